/*
 * Lets rekognition failures be caught apart from other contract errors; the no-argument form
 * supplies a fixed message.
 */
package com.dravivo.cognitiveservices.contracts.rekognition;

public class Exception extends com.dravivo.cognitiveservices.contracts.Exception {
    public Exception() {
        super("rekognition error");
    }

    public Exception(String message) {
        super(message);
    }
}
