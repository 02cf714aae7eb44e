/*
 * The four sentiment outcomes a text can be classified with, MIXED among them.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public enum SentimentType {

    POSITIVE,
    NEGATIVE,
    NEUTRAL,
    MIXED,
    ;

}
