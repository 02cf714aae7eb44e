/*
 * Immutable request carrying the text plus source and target language codes; the speech publisher
 * fills the codes with base codes such as es and en, cut before the hyphen.
 */
package com.dravivo.cognitiveservices.contracts.translation;

public class TranslationRequest {

    public final String text;
    public final String sourceLanguageCode;
    public final String targetLanguageCode;

    public TranslationRequest(String text, String sourceLanguageCode, String targetLanguageCode) {
        this.text = text;
        this.sourceLanguageCode = sourceLanguageCode;
        this.targetLanguageCode = targetLanguageCode;
    }

}
