/*
 * Immutable holder for the translated text returned by translateText.
 */
package com.dravivo.cognitiveservices.contracts.translation;

public class TranslationResult {

    public final String text;

    public TranslationResult(String text) {
        this.text = text;
    }

}
