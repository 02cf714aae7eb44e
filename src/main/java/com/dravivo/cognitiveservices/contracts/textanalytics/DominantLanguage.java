/*
 * Immutable pair of a detected Language and its confidence score, returned in lists by the
 * dominant language calls.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public class DominantLanguage {

    public final Language language;
    public final double confidenceScore;

    public DominantLanguage(Language language, double confidenceScore) {
        this.language = language;
        this.confidenceScore = confidenceScore;
    }

}
