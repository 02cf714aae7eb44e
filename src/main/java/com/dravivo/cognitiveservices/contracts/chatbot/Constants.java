/*
 * Holds the fixed chatbot service identifier string.
 */
package com.dravivo.cognitiveservices.contracts.chatbot;

public interface Constants {

  public static final String CHATBOT_SERVICE_ID = "BF8F2568-1B3C-4EED-8E32-8C3BC08D43B0";
}
