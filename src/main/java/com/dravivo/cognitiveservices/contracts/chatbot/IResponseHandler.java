/*
 * Callbacks receiving chatbot replies, intent results, transcripts and playback interruptions,
 * with audio given as a path.
 */
package com.dravivo.cognitiveservices.contracts.chatbot;

public interface IResponseHandler {
    void textResponse(String message);
    void audioResponse(String path);
    void intentResult(IntentResult result);
    void transcript(String message);
    void playbackInterruption();
}
