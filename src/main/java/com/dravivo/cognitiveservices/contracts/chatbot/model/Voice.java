/*
 * Voice for a language; it adds no fields beyond those of TaggedEntity.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

public class Voice extends TaggedEntity {

}
