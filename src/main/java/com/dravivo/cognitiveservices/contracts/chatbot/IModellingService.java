/*
 * Contract for managing Bot definitions: look up by name, create and delete, each returning a
 * CompletableFuture, plus open and close calls.
 */
package com.dravivo.cognitiveservices.contracts.chatbot;

import com.dravivo.cognitiveservices.contracts.chatbot.model.Bot;

import java.util.concurrent.CompletableFuture;

public interface IModellingService {
  void open();
  CompletableFuture<Void> deleteBot(Bot bot);
  CompletableFuture<Bot> getBotByName(String botName);
  CompletableFuture<Bot> createBot(Bot bot);
  void close();
}
