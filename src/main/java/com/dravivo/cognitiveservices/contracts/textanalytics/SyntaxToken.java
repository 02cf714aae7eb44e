/*
 * Immutable syntax token: a Response span plus an integer id and a PartOfSpeechTag.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public class SyntaxToken extends Response {

    public final int id;
    public final PartOfSpeechTag partOfSpeech;

    /**
     * The argument order differs from Response: id comes first, and the tag comes before the float
     * score, which is widened to double.
     */
    public SyntaxToken(int id, String text, int beginOffset, int endOffset, PartOfSpeechTag partOfSpeech, float confidenceScore) {
        super(text, beginOffset, endOffset, confidenceScore);
        this.id = id;
        this.partOfSpeech = partOfSpeech;
    }

}
