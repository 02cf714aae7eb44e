/*
 * Holds the fixed identifier string for the text to speech service.
 */
package com.dravivo.cognitiveservices.contracts.texttospeech;

public interface Constants {

    String TEXT_TO_SPEECH_SERVICE_ID = "1182B0DC-7B20-4B32-B3C6-4A658532330F";

}
