/*
 * Names of standard intents a model Intent can set as its parent.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

public enum BuiltinIntent {
  
  Cancel,
  Fallback,
  Help,
  Pause,
  Repeat,
  Resume,
  StartOver,
  Stop;
}
