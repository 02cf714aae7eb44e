/*
 * Contract for speech synthesis. synthesizeSpeech returns nothing and delivers its results or
 * errors through the given IAudioHandler, unlike the future-based services.
 */
package com.dravivo.cognitiveservices.contracts.texttospeech;

import java.util.List;

public interface ITextToSpeechService {

    void open();

    void close();

    List<Voice> textToSpeechVoices();

    void synthesizeSpeech(String text, String languageCode, String voiceName, String sampleRateHertz, String translateFrom, IAudioHandler audioHandler);

}
