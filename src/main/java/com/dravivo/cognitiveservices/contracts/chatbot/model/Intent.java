package com.dravivo.cognitiveservices.contracts.chatbot.model;

import java.util.ArrayList;
import java.util.List;

public class Intent extends TaggedEntity {
  
  public BuiltinIntent parentIntent;
  public ResponseSpecification closingResponse; // Agent responds with this message
  public ResponseSpecification declinationResponse; // Agent responds with this due to the user rejecting a confirmation prompt.
  public PromptSpecification confirmationPrompt;  // Agent responds with this prompt for confirmation of the intent slots.

  /**
   * Public, unlike slotList, so utterances can also be changed without addSampleUtterance.
   */
  public List<String> utteranceList = new ArrayList<>();
  private List<Slot> slotList = new ArrayList<>();
    
  public List<String> sampleUtterances() {
    return utteranceList;
  }
  
  public void addSampleUtterance(String text) {
    utteranceList.add(text);
  }
  
  public List<Slot> slots() {
    return slotList;
  }
  
  /**
   * Copies the intent's current bot into the slot; an intent not yet added to a bot yields slots
   * with a null bot, and attaching the intent later does not update them.
   */
  public Slot addSlot(Slot slot) {
    slot.bot = bot;
    slotList.add(slot);
    return slot;
  }

  public Slot createSlot() {
    return addSlot(new Slot());
  }
}
