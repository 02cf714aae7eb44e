/*
 * Text analytics error; within this package, a bare Exception means this class, not
 * java.lang.Exception.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public class Exception extends com.dravivo.cognitiveservices.contracts.Exception {

    public Exception() {
        super("text analytical error");
    }

    public Exception(String message) {
        super(message);
    }

}
