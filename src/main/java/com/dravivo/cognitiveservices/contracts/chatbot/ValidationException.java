/*
 * Checked exception for chatbot validation errors, with a default message or a caller-supplied
 * one.
 */
package com.dravivo.cognitiveservices.contracts.chatbot;

public class ValidationException extends Exception {
    public ValidationException() {
        super("chatbot validation error");
    }

    public ValidationException(String message) {
        super(message);
    }
}
