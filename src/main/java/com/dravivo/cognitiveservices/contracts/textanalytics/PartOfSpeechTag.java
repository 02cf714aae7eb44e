/*
 * Fixed set of part-of-speech labels that syntax analysis can attach to a token.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public enum PartOfSpeechTag {

    ADJ,
    ADP,
    ADV,
    AUX,
    CCONJ,
    CONJ,
    DET,
    INTJ,
    NOUN,
    NUM,
    O,
    PART,
    PRON,
    PROPN,
    PUNCT,
    SCONJ,
    SYM,
    VERB,
    ;

}
