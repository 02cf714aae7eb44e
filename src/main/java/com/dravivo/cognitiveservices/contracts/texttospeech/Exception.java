/*
 * Text to speech error; within this package, a bare Exception means this class, not
 * java.lang.Exception.
 */
package com.dravivo.cognitiveservices.contracts.texttospeech;

public class Exception extends com.dravivo.cognitiveservices.contracts.Exception {

    public Exception() {
        super("text to speech error");
    }

    public Exception(String message) {
        super(message);
    }

}
