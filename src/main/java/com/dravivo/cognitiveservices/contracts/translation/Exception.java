/*
 * Translation error; within this package, a bare Exception means this class, not
 * java.lang.Exception.
 */
package com.dravivo.cognitiveservices.contracts.translation;

public class Exception extends com.dravivo.cognitiveservices.contracts.Exception {

    public Exception() {
        super("translation error");
    }

    public Exception(String message) {
        super(message);
    }

}
