/*
 * Root of the bot definition, holding version, status and lists of intents, slot types and
 * languages. Each add method sets the child's bot back-reference, appends it and returns it; the
 * accessors return the live lists, so adding through them skips that back-reference.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

import java.util.ArrayList;
import java.util.List;

public class Bot extends TaggedEntity {
  
  public String version;

  public BotStatus status;
  
  private List<Intent> intentList = new ArrayList<>();
  private List<SlotType> slotTypeList = new ArrayList<>();
  private List<Language> languageList = new ArrayList<>();
  
  public List<Intent> intents() {
    return intentList;
  }
  
  public List<SlotType> slotTypes() {
    return slotTypeList;
  }
  
  public List<Language> languages() {
    return languageList;
  }
  
  /**
   * Points the inherited bot field at itself, so the root matches its children.
   */
  public Bot() {
    super.bot = this;
  }
  
  public Language addLanguage(Language language) {
    language.bot = this;
    languageList.add(language);
    return language;
  }

  public Intent addIntent(Intent intent) {
    intent.bot = this;
    intentList.add(intent);
    return intent;
  }
  
  public SlotType addSlotType(SlotType slotType) {
    slotType.bot = this;
    slotTypeList.add(slotType);
    return slotType;
  }
}
