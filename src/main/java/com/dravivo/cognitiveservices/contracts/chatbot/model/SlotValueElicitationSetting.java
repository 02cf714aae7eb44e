/*
 * How a slot is prompted for: required by default, with sample utterances and default values left
 * null.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

import java.util.List;

public class SlotValueElicitationSetting {

  public SlotConstraint constraint = SlotConstraint.Required;
  public List<String> sampleUtterances;
  public List<String> slotDefaultValues;

  public PromptSpecification promptSpecification; // Used to elicit the slot value

}
