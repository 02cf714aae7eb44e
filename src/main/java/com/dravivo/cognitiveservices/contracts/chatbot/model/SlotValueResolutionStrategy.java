/*
 * How a slot type resolves values; SlotType defaults to OriginalValue.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

public enum SlotValueResolutionStrategy {
  OriginalValue,
  TopResolution;
}
