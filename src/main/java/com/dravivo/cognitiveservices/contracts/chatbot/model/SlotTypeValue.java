/*
 * Fixed sample value with an optional synonym list that starts null.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

import java.util.List;

public class SlotTypeValue {

  public final String sampleValue;
  public List<String> synonyms;

  public SlotTypeValue(String sampleValue) {
    this.sampleValue = sampleValue;
  }
}
