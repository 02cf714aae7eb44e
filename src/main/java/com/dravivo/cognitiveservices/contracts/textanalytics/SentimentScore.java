/*
 * Immutable set of four scores for positive, negative, neutral and mixed sentiment. The
 * constructor takes them in that order, so swapped arguments still compile.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public class SentimentScore {

    public final double positive;
    public final double negative;
    public final double neutral;
    public final double mixed;

    public SentimentScore(double positive, double negative, double neutral, double mixed) {
        this.positive = positive;
        this.negative = negative;
        this.neutral = neutral;
        this.mixed = mixed;
    }

}
