/*
 * Slot type that inherits a built-in type or lists its own values, resolved by original value
 * unless changed.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

import java.util.ArrayList;
import java.util.List;

public class SlotType extends TaggedEntity {

  public BuiltinSlotType parentSlotType;
  public SlotValueResolutionStrategy resolutionStrategy = SlotValueResolutionStrategy.OriginalValue;
  public String regexFilter;
  public List<SlotTypeValue> slotValues;

  /**
   * Creates the list lazily, so slotValues stays null until the first value; duplicate values are
   * kept.
   */
  public void addValue(String sampleValue) {
    if (slotValues == null) {
      slotValues = new ArrayList<SlotTypeValue>();
    }

    slotValues.add(new SlotTypeValue(sampleValue));
  }

}
