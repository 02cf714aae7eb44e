/*
 * Immutable sentiment result pairing an overall SentimentType with its per-category
 * SentimentScore.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public class Sentiment {

    public final SentimentType type;
    public final SentimentScore score;

    public Sentiment(SentimentType type, SentimentScore score) {
        this.type = type;
        this.score = score;
    }

}
