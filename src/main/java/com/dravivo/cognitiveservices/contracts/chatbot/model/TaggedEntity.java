/*
 * Common fields for model objects, including a protected back-reference to the owning bot.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

import java.time.Instant;

public class TaggedEntity {

  public String tag;

  public String name;

  public String description;

  public Instant lastModifiedTime;

  protected Bot bot;
}
