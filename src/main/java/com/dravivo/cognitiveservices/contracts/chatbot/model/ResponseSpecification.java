/*
 * Ordered list of message groups plus an interrupt flag defaulting to true; addPlainTextMessage
 * appends one group per call.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

import java.util.ArrayList;
import java.util.List;

public class ResponseSpecification {

  public boolean allowInterrupt = true;
  public List<MessageGroup> messageGroups = new ArrayList<>();
  
  public void addPlainTextMessage(String plainText) {
    messageGroups.add(MessageGroup.create(plainText));
  }
}
