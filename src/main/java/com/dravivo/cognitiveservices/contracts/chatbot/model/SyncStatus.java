/*
 * Enumerates four sync states: None, Create, Delete and Update.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

public enum SyncStatus {
  None,
  Create,
  Delete,
  Update;
}
