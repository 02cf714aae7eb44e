/*
 * Lets speech-to-text failures be caught apart from other contract errors; the no-argument form
 * supplies a fixed message.
 */
package com.dravivo.cognitiveservices.contracts.speechtotext;

public class Exception extends com.dravivo.cognitiveservices.contracts.Exception {
    public Exception() {
        super("speech to text error");
    }

    public Exception(String message) {
        super(message);
    }
}
