/*
 * Checks the shared behaviour of SpeechToTextServiceBase through a minimal subclass whose
 * streaming methods do nothing and whose batch transcription always throws. The base is given
 * mocks of the text analytics, translation and text-to-speech services. The tests confirm how it
 * picks a voice and sample rate, rewrites language codes to their base form, passes open and close
 * on to each service, and surfaces batch failures.
 */
package com.dravivo.cognitiveservices.contracts.speechtotext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.dravivo.cognitiveservices.contracts.textanalytics.BatchRequest;
import com.dravivo.cognitiveservices.contracts.textanalytics.ITextAnalyticsService;
import com.dravivo.cognitiveservices.contracts.texttospeech.IAudioHandler;
import com.dravivo.cognitiveservices.contracts.texttospeech.ITextToSpeechService;
import com.dravivo.cognitiveservices.contracts.texttospeech.Voice;
import com.dravivo.cognitiveservices.contracts.translation.ITranslationService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

class SpeechToTextServiceBaseTest {
    private final ITextAnalyticsService textService = mock(ITextAnalyticsService.class);
    private final ITranslationService translationService = mock(ITranslationService.class);
    private final ITextToSpeechService textToSpeechService = mock(ITextToSpeechService.class);
    /**
     * Built per test instance, and JUnit creates a new instance for each test, so every test
     * starts with fresh mocks.
     */
    private final ISpeechToTextService speech = new SpeechService(textService, translationService, textToSpeechService);

    static class SpeechService extends SpeechToTextServiceBase {
        SpeechService(ITextAnalyticsService textService, ITranslationService translationService,
                      ITextToSpeechService textToSpeechService) {
            super(textService, translationService, textToSpeechService);
        }

        public IAudioPublisher startStreamTranscription(int streamId, int sampleRateHertz, String languageCode,
                String translateTo, boolean detectSyntax, String translateFrom, ITranscriptHandler responder) {
            return null;
        }

        public void stopStreamTranscription(int streamId) {
        }

        public List<Language> streamTranscriptionLanguages() {
            return List.of();
        }

        /**
         * Fails on every call, so the test can check that the exception reaches the caller with
         * its message.
         */
        public String batchTranscription(byte[] audioBytes, String encoding, String languageCode) throws Exception {
            throw new Exception("no audio");
        }
    }

    @Test
    void synthesizeSpeechHandsOnTheVoiceOfTheLanguage() {
        // The first id and the first rate of a matching voice are what the base hands on: Joanna
        // and 16000 for en-US, Vicki and 22050 for de-DE.
        when(textToSpeechService.textToSpeechVoices()).thenReturn(List.of(
                new Voice("English", "en-US", new String[] {"Joanna", "Matthew"}, "16000", "8000"),
                new Voice("German", "de-DE", new String[] {"Vicki"}, "22050")));
        var handler = mock(IAudioHandler.class);

        speech.synthesizeSpeech("hallo", "de-DE", "en", handler);
        // fr-FR matches no listed voice, and the call still goes out with the en-US voice, Joanna
        // at 16000.
        speech.synthesizeSpeech("bonjour", "fr-FR", "en", handler);

        verify(textToSpeechService).synthesizeSpeech("hallo", "de-DE", "Vicki", "22050", "en", handler);
        verify(textToSpeechService).synthesizeSpeech("bonjour", "fr-FR", "Joanna", "16000", "en", handler);
        // The voice list is fetched once across both calls, so the base keeps it after the first
        // lookup.
        verify(textToSpeechService).textToSpeechVoices();
    }

    @Test
    void batchDetectSyntaxSendsTheBaseLanguage() {
        var request = new BatchRequest();
        request.languageCode = "pt-BR";

        // pt-BR reaches the text service as pt, with the region part trimmed before forwarding.
        speech.batchDetectSyntax(request);

        var sent = ArgumentCaptor.forClass(BatchRequest.class);
        verify(textService).batchDetectSyntax(sent.capture());
        assertEquals("pt", sent.getValue().languageCode);
    }

    @Test
    void openAndCloseReachTheThreeServices() {
        speech.open();
        speech.close();

        // open and close reach the text, translation and text-to-speech services in that order,
        // with all opens before any close.
        var order = inOrder(textService, translationService, textToSpeechService);
        order.verify(textService).open();
        order.verify(translationService).open();
        order.verify(textToSpeechService).open();
        order.verify(textService).close();
        order.verify(translationService).close();
        order.verify(textToSpeechService).close();
    }

    @Test
    void batchTranscriptionFailureIsACognitiveServicesException() {
        // The full name pins the package's own Exception type, and its message must come through
        // unchanged.
        var error = assertThrows(com.dravivo.cognitiveservices.contracts.Exception.class,
                () -> speech.batchTranscription(new byte[0], "pcm", "en-US"));

        assertEquals("no audio", error.getMessage());
    }
}
