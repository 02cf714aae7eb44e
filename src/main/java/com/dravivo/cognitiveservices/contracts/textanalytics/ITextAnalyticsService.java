/*
 * Contract for a text analysis service whose detections return CompletableFutures, while open,
 * close and getSupportedLanguages are synchronous. Most single-text calls take a Request and have
 * a batch form taking a BatchRequest, whose future holds a list of the single call's result type.
 * PII detection has no batch form. Dominant language detection takes plain strings instead of
 * Request objects.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public interface ITextAnalyticsService {

    void open();

    void close();

    /**
     * Takes a FeatureFlag, so supported languages can be asked for per feature.
     */
    List<Language> getSupportedLanguages(FeatureFlag flag);

    CompletableFuture<List<DominantLanguage>> detectDominantLanguage(String text);

    CompletableFuture<List<List<DominantLanguage>>> batchDetectDominantLanguage(List<String> texts);

    CompletableFuture<Sentiment> detectSentiment(Request request);

    CompletableFuture<List<Sentiment>> batchDetectSentiment(BatchRequest batchRequest);

    CompletableFuture<List<KeyPhrase>> detectKeyPhrases(Request request);

    CompletableFuture<List<List<KeyPhrase>>> batchDetectKeyPhrases(BatchRequest batchRequest);

    CompletableFuture<List<PiiEntity>> detectPiiEntities(Request request);

    CompletableFuture<List<Entity>> detectEntities(Request request);

    CompletableFuture<List<List<Entity>>> batchDetectEntities(BatchRequest batchRequest);

    CompletableFuture<List<SyntaxToken>> detectSyntax(Request request);

    CompletableFuture<List<List<SyntaxToken>>> batchDetectSyntax(BatchRequest batchRequest);

}
