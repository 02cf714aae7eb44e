/*
 * Checks the fixed order-flowers model built by BotUtil. The name passed in becomes the bot name,
 * and the bot has one en_US language using the Joanna voice and one OrderFlowers intent with two
 * sample utterances. The intent has three slots, whose types are also listed on the bot in the
 * same order.
 */
package com.dravivo.cognitiveservices.contracts.chatbot;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dravivo.cognitiveservices.contracts.chatbot.model.Bot;
import com.dravivo.cognitiveservices.contracts.chatbot.model.Intent;
import com.dravivo.cognitiveservices.contracts.chatbot.model.SlotType;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class BotUtilTest {

  @Test
  void createsTheOrderFlowersBot() {
    Bot bot = BotUtil.createOrderFlowersBot("Flowers");

    assertEquals("Flowers", bot.name);
    assertEquals(1, bot.languages().size());
    assertEquals("en_US", bot.languages().get(0).tag);
    assertEquals("Joanna", bot.languages().get(0).voice.tag);
    assertEquals(1, bot.intents().size());
    Intent intent = bot.intents().get(0);
    assertEquals("OrderFlowers", intent.name);
    assertEquals(List.of("I would like to pick up flowers", "I would like to order some flowers"),
        intent.sampleUtterances());
    // Each slot is rendered as name:type, so slot order and type assignment are checked in one
    // comparison.
    assertEquals(List.of("FlowerType:FlowerTypes", "PickupDate:Date", "PickupTime:Time"),
        intent.slots().stream().map(s -> s.name + ":" + s.slotType().name).collect(Collectors.toList()));
    assertEquals(List.of("FlowerTypes", "Date", "Time"),
        bot.slotTypes().stream().map(t -> t.name).collect(Collectors.toList()));
    // The first slot's type is FlowerTypes; its values come back in the listed order lilies,
    // roses, tulips.
    SlotType flowerTypes = intent.slots().get(0).slotType();
    assertEquals(List.of("lilies", "roses", "tulips"),
        flowerTypes.slotValues.stream().map(v -> v.sampleValue).collect(Collectors.toList()));
  }
}
