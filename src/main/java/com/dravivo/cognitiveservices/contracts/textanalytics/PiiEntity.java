/*
 * Immutable personal-information entity: a Response span and score plus its PiiEntityType, shaped
 * like Entity.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public class PiiEntity extends Response {

    public final PiiEntityType type;

    public PiiEntity(String text, PiiEntityType type, int beginOffset, int endOffset, double confidenceScore) {
        super(text, beginOffset, endOffset, confidenceScore);
        this.type = type;
    }

}
