/*
 * Builds an in-memory Bot definition for ordering flowers. It has one US English language and one
 * intent with two sample utterances plus confirmation, declination and closing messages. The
 * intent has three slots, for flower type, pickup date and pickup time. Each slot creates its own
 * slot type, which is also registered in the bot's slot type list, so the returned bot lists three
 * slot types in slot order. Nothing is sent anywhere; the caller receives the finished bot.
 */
package com.dravivo.cognitiveservices.contracts.chatbot;

import com.dravivo.cognitiveservices.contracts.chatbot.model.Bot;
import com.dravivo.cognitiveservices.contracts.chatbot.model.BuiltinSlotType;
import com.dravivo.cognitiveservices.contracts.chatbot.model.Intent;
import com.dravivo.cognitiveservices.contracts.chatbot.model.Language;
import com.dravivo.cognitiveservices.contracts.chatbot.model.PromptSpecification;
import com.dravivo.cognitiveservices.contracts.chatbot.model.ResponseSpecification;
import com.dravivo.cognitiveservices.contracts.chatbot.model.Slot;
import com.dravivo.cognitiveservices.contracts.chatbot.model.SlotType;
import com.dravivo.cognitiveservices.contracts.chatbot.model.SlotValueElicitationSetting;
import com.dravivo.cognitiveservices.contracts.chatbot.model.SlotValueResolutionStrategy;
import com.dravivo.cognitiveservices.contracts.chatbot.model.Voice;

public class BotUtil {
  
  /**
   * Create a bot model for a lex bot that can take orders for flowers
   */
  public static Bot createOrderFlowersBot(String botName) {
    Bot bot = new Bot();
    bot.name = botName;
    bot.description = "OrderFlowers Bot";
    
    Language language = new Language();
    bot.addLanguage(language);
    language.tag = "en_US";
    language.description = "US English locale";
    language.voice = new Voice();
    language.voice.tag = "Joanna";
    // Same as the Language default of 0.4, so this line only makes the value explicit.
    language.intentConfidenceThreshold = 0.4;
    
    Intent intent = new Intent();
    // The intent must be added to the bot before createSlot is called: addSlot copies the intent's
    // bot into each slot, and createSlotType registers the slot type with the bot only when that
    // reference is set, so reversing the order would leave bot.slotTypes() empty.
    bot.addIntent(intent);
    intent.name = "OrderFlowers";
    intent.description = "Intent to order a bouquet of flowers for pick up";
    intent.addSampleUtterance("I would like to pick up flowers");
    intent.addSampleUtterance("I would like to order some flowers");
    intent.confirmationPrompt = new PromptSpecification();
    // Braced names such as {FlowerType}, {PickupDate} and {PickupTime} match the slot names
    // defined below.
    intent.confirmationPrompt.addPlainTextMessage("Okay, your {FlowerType} will be ready for pickup by {PickupTime} on {PickupDate}.  Does this sound okay?");
    intent.declinationResponse = new ResponseSpecification();
    intent.declinationResponse.addPlainTextMessage("Okay, I will not place your order.");
    intent.closingResponse = new ResponseSpecification();
    intent.closingResponse.addPlainTextMessage("thank you, have a good day");
    
    Slot slot = intent.createSlot();
    slot.name = "FlowerType";
    slot.description = "The type of flowers to pick up";
    slot.valueElicitationSetting = new SlotValueElicitationSetting();
    slot.valueElicitationSetting.promptSpecification = new PromptSpecification();
    slot.valueElicitationSetting.promptSpecification.addPlainTextMessage("What type of flowers would you like to order?");
    SlotType slotType = slot.createSlotType();
    slotType.name = "FlowerTypes";
    slotType.description = "Types of flowers to pick up";
    // Already the SlotType default; the three values below are appended in order, and the first
    // call creates the value list.
    slotType.resolutionStrategy = SlotValueResolutionStrategy.OriginalValue;
    slotType.addValue("lilies");
    slotType.addValue("roses");
    slotType.addValue("tulips");
    
    // Reusing the variable leaves the previous slot in place, as the intent's list already holds
    // it.
    slot = intent.createSlot();
    slot.name = "PickupDate";
    slot.description = "The date to pick up the flowers";
    slot.valueElicitationSetting = new SlotValueElicitationSetting();
    slot.valueElicitationSetting.promptSpecification = new PromptSpecification();
    slot.valueElicitationSetting.promptSpecification.addPlainTextMessage("What day do you want the {FlowerType} to be picked up?");
    slotType = slot.createSlotType();
    slotType.name = "Date";
    slotType.description = "Date";
    // The Date and Time types add no values of their own and instead point at built-in types.
    slotType.parentSlotType = BuiltinSlotType.Date;
    
    slot = intent.createSlot();
    slot.name = "PickupTime";
    slot.description = "The time to pick up the flowers";
    slot.valueElicitationSetting = new SlotValueElicitationSetting();
    slot.valueElicitationSetting.promptSpecification = new PromptSpecification();
    slot.valueElicitationSetting.promptSpecification.addPlainTextMessage("At what time do you want the {FlowerType} to be picked up?");
    slotType = slot.createSlotType();
    slotType.name = "Time";
    slotType.description = "Time";
    slotType.parentSlotType = BuiltinSlotType.Time;
    
    return bot;
  }

}
