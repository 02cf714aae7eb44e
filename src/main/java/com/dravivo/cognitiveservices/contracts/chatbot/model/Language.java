/*
 * Locale entry for a bot with a voice and confidence threshold defaulting to 0.4.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

public class Language extends TaggedEntity {

  public Voice voice;
  public double intentConfidenceThreshold = 0.4;
  
}
