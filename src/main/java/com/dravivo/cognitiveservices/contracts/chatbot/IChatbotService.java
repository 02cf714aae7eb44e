/*
 * Contract for a chatbot service exposing modelling and execution sub-services plus lifecycle
 * calls.
 */
package com.dravivo.cognitiveservices.contracts.chatbot;

public interface IChatbotService {
  void open();
  void close();
  IModellingService modeller();
  IExecutionService executor();
}
