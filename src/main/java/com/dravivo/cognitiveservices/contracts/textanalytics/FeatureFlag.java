/*
 * Bit flags that select text analysis features, one bit per constant; toString gives the number in
 * decimal, so DETECT_SYNTAX prints 8.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public enum FeatureFlag {

    DETECT_KEY_PHRASES(1 << 0),
    DETECT_ENTITIES(1 << 1),
    DETECT_PII_ENTITIES(1 << 2),
    DETECT_SYNTAX(1 << 3),
    DETECT_SENTIMENT(1 << 4),
    DETECT_DOMINANT_LANGUAGE(1 << 5),
    /**
     * 63 is all six bits above combined: 1+2+4+8+16+32.
     */
    DETECT_ALL(63),
    ;

    private final int value;

    private FeatureFlag(int value) { this.value = value; }

    public String toString() { return String.valueOf(this.value); }

}
