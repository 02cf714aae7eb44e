package com.dravivo.cognitiveservices.contracts;

/**
 * Checked base of the package Exception classes; inside this package, unqualified Exception names
 * this class, not java.lang.Exception.
 */
public class Exception extends java.lang.Exception {
    public Exception(String message) {
        super(message);
    }
}
