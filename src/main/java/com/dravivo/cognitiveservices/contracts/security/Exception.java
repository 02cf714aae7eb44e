/*
 * Lets security failures be caught apart from other contract errors; the no-argument form supplies
 * a fixed message.
 */
package com.dravivo.cognitiveservices.contracts.security;

public class Exception extends com.dravivo.cognitiveservices.contracts.Exception {
    public Exception() {
        super("security error");
    }

    public Exception(String message) {
        super(message);
    }
}
