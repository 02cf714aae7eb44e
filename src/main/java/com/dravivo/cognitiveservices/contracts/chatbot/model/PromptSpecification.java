/*
 * Response specification that also carries a retry count, defaulting to two.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

public class PromptSpecification extends ResponseSpecification {

  public int maxRetries = 2;
  
}
