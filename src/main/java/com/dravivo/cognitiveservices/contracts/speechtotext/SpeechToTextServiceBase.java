/*
 * Shared base for speech-to-text services. It forwards open and close to the text analytics,
 * translation and text-to-speech services it is built with, shortens language codes before batch
 * syntax detection, and picks a voice for speech synthesis from a map filled on first use.
 * Streaming and batch transcription are left to subclasses.
 */
package com.dravivo.cognitiveservices.contracts.speechtotext;

import com.dravivo.cognitiveservices.contracts.textanalytics.BatchRequest;
import com.dravivo.cognitiveservices.contracts.textanalytics.ITextAnalyticsService;
import com.dravivo.cognitiveservices.contracts.textanalytics.SyntaxToken;
import com.dravivo.cognitiveservices.contracts.texttospeech.IAudioHandler;
import com.dravivo.cognitiveservices.contracts.texttospeech.ITextToSpeechService;
import com.dravivo.cognitiveservices.contracts.texttospeech.Voice;
import com.dravivo.cognitiveservices.contracts.translation.ITranslationService;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public abstract class SpeechToTextServiceBase implements ISpeechToTextService {
    protected final ITextAnalyticsService textAnalyticalService;
    protected final ITranslationService translationService;
    protected final ITextToSpeechService textToSpeechService;
    /**
     * Voices keyed by language code, filled lazily and guarded by locking on the map itself.
     */
    private final HashMap<String, Voice> _voiceMap = new HashMap<>();

    protected SpeechToTextServiceBase(ITextAnalyticsService textAnalyticalService,
                                      ITranslationService translationService, ITextToSpeechService textToSpeechService) {
        this.textAnalyticalService = textAnalyticalService;
        this.translationService = translationService;
        this.textToSpeechService = textToSpeechService;
    }

    /**
     * Opens the services in a fixed order; if one throws, the later ones are not opened.
     */
    public void open() {
        textAnalyticalService.open();
        translationService.open();
        textToSpeechService.open();
    }

    public void close() {
        textAnalyticalService.close();
        translationService.close();
        textToSpeechService.close();
    }

    /**
     * Rewrites request.languageCode in place, so the caller's request keeps the short code
     * afterwards: "en-US" becomes "en".
     */
    public final CompletableFuture<List<List<SyntaxToken>>> batchDetectSyntax(BatchRequest request) {
        var code = request.languageCode;
        var idx = request.languageCode.indexOf("-");
        if (idx > 0) {
            code = request.languageCode.substring(0, idx);
        }
        request.languageCode = code;
        return textAnalyticalService.batchDetectSyntax(request);
    }

    @Override
    public void synthesizeSpeech(String text, String languageCode, String translateFrom, IAudioHandler handler) {
        String code = languageCode;
        Voice voice;
        synchronized (_voiceMap) {
            // An empty voice list leaves the map empty, so the list is fetched again on the next
            // call.
            if (_voiceMap.isEmpty()) {
                var voiceList = textToSpeechService.textToSpeechVoices();
                for (Voice v : voiceList) {
                    // A later voice with the same langCode replaces an earlier one.
                    _voiceMap.put(v.langCode, v);
                }
            }
            if (!_voiceMap.containsKey(code)) {
                // A code with no voice falls back to the en-US voice.
                code = "en-US";
            }
            voice = _voiceMap.get(code);
        }
        // Uses the first voice id and the first sample rate of the chosen voice.
        var voiceId = voice.voiceIds[0];
        var sampleRate = voice.sampleRateHertz[0];
        // Passes the caller's original languageCode, not the fallback code, along with the chosen
        // voice.
        textToSpeechService.synthesizeSpeech(text, languageCode, voiceId, sampleRate, translateFrom, handler);
    }
}
