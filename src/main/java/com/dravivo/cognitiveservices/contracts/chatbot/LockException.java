/*
 * Checked exception; the no-argument constructor supplies a fixed chatbot modelling message, the
 * other takes the caller's.
 */
package com.dravivo.cognitiveservices.contracts.chatbot;

public class LockException extends Exception {
    public LockException() {
        super("chatbot modelling error");
    }

    public LockException(String message) {
        super(message);
    }
}
