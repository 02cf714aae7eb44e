/*
 * Contract for text translation: open, close and language listing are synchronous, and
 * translateText returns its TranslationResult through a CompletableFuture.
 */
package com.dravivo.cognitiveservices.contracts.translation;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public interface ITranslationService {

    void open();

    void close();

    List<Language> translationLanguages();

    CompletableFuture<TranslationResult> translateText(TranslationRequest request);

}
