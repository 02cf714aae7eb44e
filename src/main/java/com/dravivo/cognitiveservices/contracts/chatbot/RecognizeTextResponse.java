/*
 * Plain data holders shaping a text recognition result as returned by
 * IExecutionService.recognizeText. It holds a list of interpretations, each with an intent, a
 * confidence score and a sentiment, and messages for the user, optionally with an image card and
 * buttons. It also carries request attributes and session state with active contexts, the next
 * dialog action and the current intent. All fields are public and mutable, and every constructor
 * stores the given references as they are, so lists and maps are shared with the caller rather
 * than copied; no-argument constructors leave object fields null and numbers at zero.
 */
package com.dravivo.cognitiveservices.contracts.chatbot;

import java.util.List;
import java.util.Map;

public class RecognizeTextResponse {
  public List<Interpretation> interpretations;
  public List<Message> messages;
  public Map<String, String> requestAttributes;
  public String sessionId;
  public SessionState sessionState;

  public RecognizeTextResponse() {}

  public RecognizeTextResponse(List<Interpretation> interpretations, List<Message> messages,
      Map<String, String> requestAttributes, String sessionId, SessionState sessionState) {
    this.interpretations = interpretations;
    this.messages = messages;
    this.requestAttributes = requestAttributes;
    this.sessionId = sessionId;
    this.sessionState = sessionState;
  }

  /**
   * One candidate reading of the input; list order is whatever the caller supplies, as nothing
   * here sorts by nluConfidence.
   */
  public static class Interpretation {
    public Intent intent;
    public ConfidenceScore nluConfidence;
    public SentimentResponse sentimentResponse;

    public Interpretation() {}

    public Interpretation(Intent intent, ConfidenceScore nluConfidence,
        SentimentResponse sentimentResponse) {
      this.intent = intent;
      this.nluConfidence = nluConfidence;
      this.sentimentResponse = sentimentResponse;
    }
  }

  /**
   * Distinct from the model Intent class: it holds state strings and slot values keyed by string,
   * not a bot definition.
   */
  public static class Intent {
    public String confirmationState;
    public String name;
    public Map<String, Slot> slots;
    public String state;

    public Intent() {}

    public Intent(String confirmationState, String name, Map<String, Slot> slots, String state) {
      this.confirmationState = confirmationState;
      this.name = name;
      this.slots = slots;
      this.state = state;
    }
  }

  /**
   * Wraps a single Value, which stays null after the no-argument constructor.
   */
  public static class Slot {
    public Value value;

    public Slot() {}

    public Slot(Value value) {
      this.value = value;
    }
  }

  /**
   * Three forms of one slot value kept side by side; resolvedValues may list several candidates.
   */
  public static class Value {
    public String interpretedValue;
    public String originalValue;
    public List<String> resolvedValues;

    public Value() {}

    public Value(String interpretedValue, String originalValue, List<String> resolvedValues) {
      this.interpretedValue = interpretedValue;
      this.originalValue = originalValue;
      this.resolvedValues = resolvedValues;
    }
  }

  /**
   * A primitive double, so an unset score reads as 0.0 and cannot be told apart from a real zero.
   */
  public static class ConfidenceScore {
    public double score;

    public ConfidenceScore() {}

    public ConfidenceScore(double score) {
      this.score = score;
    }
  }

  /**
   * Sentiment label as a string alongside its numeric breakdown.
   */
  public static class SentimentResponse {
    public String sentiment;
    public SentimentScore sentimentScore;

    public SentimentResponse() {}

    public SentimentResponse(String sentiment, SentimentScore sentimentScore) {
      this.sentiment = sentiment;
      this.sentimentScore = sentimentScore;
    }
  }

  /**
   * Four independent doubles with no range check or normalisation; each defaults to 0.0.
   */
  public static class SentimentScore {
    public double mixed;
    public double negative;
    public double neutral;
    public double positive;

    public SentimentScore() {}

    public SentimentScore(double mixed, double negative, double neutral, double positive) {
      this.mixed = mixed;
      this.negative = negative;
      this.neutral = neutral;
      this.positive = positive;
    }
  }

  /**
   * imageResponseCard may be null, as the no-argument constructor leaves it.
   */
  public static class Message {
    public String content;
    public String contentType;
    public ImageResponseCard imageResponseCard;

    public Message() {}

    public Message(String content, String contentType, ImageResponseCard imageResponseCard) {
      this.content = content;
      this.contentType = contentType;
      this.imageResponseCard = imageResponseCard;
    }
  }

  public static class ImageResponseCard {
    public List<Button> buttons;
    public String imageUrl;
    public String subtitle;
    public String title;

    public ImageResponseCard() {}

    public ImageResponseCard(List<Button> buttons, String imageUrl, String subtitle,
        String title) {
      this.buttons = buttons;
      this.imageUrl = imageUrl;
      this.subtitle = subtitle;
      this.title = title;
    }
  }

  /**
   * Label and value pair shown on an image card.
   */
  public static class Button {
    public String text;
    public String value;

    public Button() {}

    public Button(String text, String value) {
      this.text = text;
      this.value = value;
    }
  }

  /**
   * Reuses the nested Intent type, so session and interpretation intents share one shape.
   */
  public static class SessionState {
    public List<ActiveContext> activeContexts;
    public DialogAction dialogAction;
    public Intent intent;
    public String originatingRequestId;
    public Map<String, String> sessionAttributes;

    public SessionState() {}

    public SessionState(List<ActiveContext> activeContexts, DialogAction dialogAction,
        Intent intent, String originatingRequestId, Map<String, String> sessionAttributes) {
      this.activeContexts = activeContexts;
      this.dialogAction = dialogAction;
      this.intent = intent;
      this.originatingRequestId = originatingRequestId;
      this.sessionAttributes = sessionAttributes;
    }
  }

  /**
   * Named context with string attributes and a lifetime.
   */
  public static class ActiveContext {
    public Map<String, String> contextAttributes;
    public String name;
    public ActiveContextTimeToLive timeToLive;

    public ActiveContext() {}

    public ActiveContext(Map<String, String> contextAttributes, String name,
        ActiveContextTimeToLive timeToLive) {
      this.contextAttributes = contextAttributes;
      this.name = name;
      this.timeToLive = timeToLive;
    }
  }

  /**
   * Integer wrappers, unlike the double scores, so either limit can be null.
   */
  public static class ActiveContextTimeToLive {
    public Integer timeToLiveInSeconds;
    public Integer turnsToLive;

    public ActiveContextTimeToLive() {}

    public ActiveContextTimeToLive(Integer timeToLiveInSeconds, Integer turnsToLive) {
      this.timeToLiveInSeconds = timeToLiveInSeconds;
      this.turnsToLive = turnsToLive;
    }
  }

  /**
   * Two strings; nothing here ties slotToElicit to a key in the intent's slot map.
   */
  public static class DialogAction {
    public String slotToElicit;
    public String type;

    public DialogAction() {}

    public DialogAction(String slotToElicit, String type) {
      this.slotToElicit = slotToElicit;
      this.type = type;
    }
  }
}
