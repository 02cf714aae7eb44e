/*
 * Sink for outgoing chatbot text and audio, plus playback and stop signals.
 */
package com.dravivo.cognitiveservices.contracts.chatbot;

import java.nio.ByteBuffer;

public interface IEventsPublisher {
    void publishText(String text);
    void publishAudio(ByteBuffer buff);
    void playbackFinished();
    void stop();
}
