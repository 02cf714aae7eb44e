/*
 * Lifecycle states a bot can report, from creation through failure.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

public enum BotStatus {
  
  Creating,
  Available,
  Inactive,
  Deleting,
  Versioning,
  Failed,
  Updating;
}
