/*
 * Whether a slot must be filled; elicitation settings default to Required.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

public enum SlotConstraint {
  Required,
  Optional;
}
