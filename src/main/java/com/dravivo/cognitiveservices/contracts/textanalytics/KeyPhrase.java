/*
 * Immutable key phrase span; its float confidence is widened to Response's double field.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public class KeyPhrase extends Response {

    public KeyPhrase(String text, int beginOffset, int endOffset, float confidenceScore) {
        super(text, beginOffset, endOffset, confidenceScore);
    }

}
