/*
 * Immutable detected entity: the inherited Response text, offsets and score, plus an EntityType.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public class Entity extends Response {

    public final EntityType type;

    public Entity(String text, EntityType type, int beginOffset, int endOffset, double confidenceScore) {
        super(text, beginOffset, endOffset, confidenceScore);
        this.type = type;
    }

}
