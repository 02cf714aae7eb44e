/*
 * Contract for running a bot: open and close, asynchronous connect by bot id, and synchronous text
 * recognition returning a structured response.
 */
package com.dravivo.cognitiveservices.contracts.chatbot;

import java.util.concurrent.CompletableFuture;

public interface IExecutionService {
  void open();
  void close();
  CompletableFuture<Boolean> connect(String botId);
  RecognizeTextResponse recognizeText(String botId, String text);
  void recognizeUtterance(String text);
}
