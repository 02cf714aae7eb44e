/*
 * Mutable request holder pairing a bot id and input text with a session id; the no-argument
 * constructor leaves all three null.
 */
package com.dravivo.cognitiveservices.contracts.chatbot;

public class RecognizeTextRequest {
  public String botId;
  public String text;
  public String sessionId;

  public RecognizeTextRequest() {}

  public RecognizeTextRequest(String botId, String text, String sessionId) {
    this.botId = botId;
    this.text = text;
    this.sessionId = sessionId;
  }
}
