/*
 * Sets a global region, registers a Chatbot module whose own configuration holds the bot name,
 * then resolves that configuration through the service locator and prints the bot model built from
 * the name. The module is added before getInstance so that its binding exists when the contract is
 * resolved. The resolved configuration reads botName from the module map and falls back to the
 * global setting for region, the same module-over-global lookup that the locator tests check.
 */
package com.dravivo.cognitiveservices.contracts.example;

import com.dravivo.cognitiveservices.contracts.IConfiguration;
import com.dravivo.cognitiveservices.contracts.MapConfiguration;
import com.dravivo.cognitiveservices.contracts.ServiceLocator;
import com.dravivo.cognitiveservices.contracts.chatbot.BotUtil;
import com.dravivo.cognitiveservices.contracts.chatbot.model.Bot;
import com.dravivo.cognitiveservices.contracts.chatbot.model.Intent;
import com.dravivo.cognitiveservices.contracts.chatbot.model.Language;
import com.dravivo.cognitiveservices.contracts.chatbot.model.Slot;
import com.dravivo.cognitiveservices.contracts.chatbot.model.SlotTypeValue;

/**
 * A caller's part: configures a module, resolves its configuration and prints the order-flowers
 * bot model built from it.
 */
public class OrderFlowersExample {
    public static void main(String[] args) {
        ServiceLocator.setConfiguration("region", "local");
        ServiceLocator.addModule(new ServiceLocator.Module("Chatbot") {
            @Override
            protected void configure() {
                var config = new MapConfiguration();
                config.set("botName", "OrderFlowers");
                bind(IConfiguration.class, config);
            }
        });

        // No argument is passed, so the module's bound MapConfiguration decides the result; region
        // is not in that map, so it comes from the global value set above.
        IConfiguration config = ServiceLocator.getInstance("Chatbot", IConfiguration.class, null);
        Bot bot = BotUtil.createOrderFlowersBot(config.get("botName"));
        System.out.printf("Bot %s (region %s)%n", bot.name, config.get("region"));
        for (Language language : bot.languages()) {
            System.out.printf("Language %s, voice %s%n", language.tag, language.voice.tag);
        }
        for (Intent intent : bot.intents()) {
            System.out.printf("Intent %s: %s%n", intent.name, intent.sampleUtterances());
            for (Slot slot : intent.slots()) {
                System.out.printf("  Slot %s: %s%n", slot.name, slot.slotType().name);
                // A slot type may carry no value list, so a null list is skipped rather than
                // iterated.
                if (slot.slotType().slotValues != null) {
                    for (SlotTypeValue value : slot.slotType().slotValues) {
                        System.out.printf("    %s%n", value.sampleValue);
                    }
                }
            }
        }
    }
}
