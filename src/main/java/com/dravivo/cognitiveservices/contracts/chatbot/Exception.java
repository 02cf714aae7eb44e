/*
 * Chatbot error type extending the shared contracts exception; the no-argument form supplies a
 * default message.
 */
package com.dravivo.cognitiveservices.contracts.chatbot;

public class Exception extends com.dravivo.cognitiveservices.contracts.Exception {

  public Exception() {
    super("chatbot error");
  }

  public Exception(String message) {
    super(message);
  }
}
