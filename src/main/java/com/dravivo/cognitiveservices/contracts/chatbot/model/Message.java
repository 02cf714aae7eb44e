package com.dravivo.cognitiveservices.contracts.chatbot.model;

/**
 * Holds only plain text; MessageGroup wraps one as its main message.
 */
public class Message {
  
  /**
   * A plain text message to send to the user.
   */
  public String plainText;
}
