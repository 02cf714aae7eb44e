/*
 * Immutable pairing of a language's name with its code, both set once in the constructor.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public class Language {

    public final String name;
    public final String code;

    public Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

}
