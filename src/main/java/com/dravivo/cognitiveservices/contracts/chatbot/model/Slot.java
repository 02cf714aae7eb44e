/*
 * Slot definition that creates and holds its own slot type.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

public class Slot extends TaggedEntity {

  public int maxRetries = 2; // Prompt from value elicitation setting applies
  public boolean allowInterrupt;

  public SlotValueElicitationSetting valueElicitationSetting;
  private SlotType slotTypeInternal;

  public SlotType slotType() {
    return slotTypeInternal;
  }

  /**
   * Registers the new type with the bot only if this slot already has one; a second call replaces
   * slotTypeInternal, but the earlier type stays in the bot's list.
   */
  public SlotType createSlotType() {
    SlotType slotType = new SlotType();
    slotType.bot = this.bot;
    if (this.bot != null) {
      this.bot.addSlotType(slotType);
    }
    slotTypeInternal = slotType;
    return slotType;
  }
}
