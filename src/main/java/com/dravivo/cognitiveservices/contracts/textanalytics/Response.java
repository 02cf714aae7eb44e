/*
 * Abstract base for span results: text, begin and end offsets and confidence, all final and set
 * once. Entity, KeyPhrase, PiiEntity and SyntaxToken extend it.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public abstract class Response {

    public final String text;
    public final int beginOffset;
    public final int endOffset;
    public final double confidenceScore;

    protected Response(String text, int beginOffset, int endOffset, double confidenceScore) {
        this.text = text;
        this.beginOffset = beginOffset;
        this.endOffset = endOffset;
        this.confidenceScore = confidenceScore;
    }

}
