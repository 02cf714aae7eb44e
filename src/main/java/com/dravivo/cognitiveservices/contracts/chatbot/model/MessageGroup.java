/*
 * Groups a primary message with optional variations; create builds one from plain text and leaves
 * variations null.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

import java.util.List;

public class MessageGroup {
  
  public Message message;
  public List<Message> variations;
  
  public static MessageGroup create(String text) {
    MessageGroup msgGroup = new MessageGroup();
    msgGroup.message = new Message();
    msgGroup.message.plainText = text;
    return msgGroup;
  }
  
}
