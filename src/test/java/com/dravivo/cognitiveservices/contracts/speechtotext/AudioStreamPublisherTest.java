/*
 * Drives the reactive-streams publisher that feeds audio buffers to a subscriber, and the
 * transcript path that translates and analyses text before calling the handler. BufferPublisher
 * passes buffers through unchanged, and Recorder queues every signal so that tests can poll for it
 * with a timeout, where a null poll means nothing arrived. Subscribing from a thread in the
 * workers group lets assertWorkerEnds check that the subscription's worker thread finishes after
 * stop or cancel. The transcript tests call onTranscript directly and capture, through mocks, what
 * reaches the handler, the text service and the translation service.
 */
package com.dravivo.cognitiveservices.contracts.speechtotext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

import com.dravivo.cognitiveservices.contracts.textanalytics.ITextAnalyticsService;
import com.dravivo.cognitiveservices.contracts.textanalytics.Request;
import com.dravivo.cognitiveservices.contracts.textanalytics.SyntaxToken;
import com.dravivo.cognitiveservices.contracts.translation.ITranslationService;
import com.dravivo.cognitiveservices.contracts.translation.TranslationRequest;
import com.dravivo.cognitiveservices.contracts.translation.TranslationResult;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

class AudioStreamPublisherTest {
	private final ITranscriptHandler handler = mock(ITranscriptHandler.class);
	private final ITextAnalyticsService textService = mock(ITextAnalyticsService.class);
	private final ITranslationService translationService = mock(ITranslationService.class);
	/**
	 * Empty token list returned by the mocked syntax call, later checked by identity on the
	 * transcript.
	 */
	private final List<SyntaxToken> tokens = List.of();
	/** subscribe() runs in a thread of this group, so the subscription's worker thread joins it. */
	private final ThreadGroup workers = new ThreadGroup("workers");

	static class BufferPublisher extends AudioStreamPublisher<ByteBuffer> {
		BufferPublisher(String languageCode, ITranscriptHandler handler, ITextAnalyticsService textService,
				ITranslationService translationService) {
			// en-GB is the language transcripts are translated into; only its base en matters, so
			// en-US needs no translation while es-ES is translated to en.
			super(1, languageCode, handler, textService, "en-GB", translationService);
		}

		@Override
		protected ByteBuffer createAudioStream(ByteBuffer buffer) {
			return buffer;
		}
	}

	static class Recorder implements Subscriber<ByteBuffer> {
		final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
		Subscription subscription;

		public void onSubscribe(Subscription subscription) {
			this.subscription = subscription;
		}

		public void onNext(ByteBuffer buffer) {
			events.add(buffer);
		}

		public void onError(Throwable error) {
			events.add(error);
		}

		public void onComplete() {
			events.add("complete");
		}

		Object next(long millis) throws InterruptedException {
			return events.poll(millis, TimeUnit.MILLISECONDS);
		}
	}

	private Recorder subscribe(AudioStreamPublisher<ByteBuffer> publisher) throws InterruptedException {
		var recorder = new Recorder();
		// Joining only waits for subscribe to return; the worker thread it starts keeps running
		// inside the group.
		var thread = new Thread(workers, () -> publisher.subscribe(recorder));
		thread.start();
		thread.join();
		return recorder;
	}

	private void assertWorkerEnds() throws InterruptedException {
		// Polls up to 50 times at 100 ms, about five seconds, for the worker thread to leave the
		// group.
		for (var i = 0; i < 50 && workers.activeCount() > 0; i++)
			Thread.sleep(100);
		assertEquals(0, workers.activeCount());
	}

	@Test
	void publishedAudioReachesTheSubscriberWithinItsDemandUntilStopped() throws InterruptedException {
		var publisher = new BufferPublisher("en-US", handler, null, null);
		var recorder = subscribe(publisher);
		var audio = ByteBuffer.wrap(new byte[] {1, 2, 3});
		// An int publishes a zeroed buffer of that many bytes, so 4 arrives equal to
		// ByteBuffer.allocate(4).
		publisher.publish(audio);
		publisher.publish(4);
		publisher.publish(ByteBuffer.wrap(new byte[] {9}));

		// A demand of 2 lets the first two items through; the third stays pending, so the 200 ms
		// poll finds nothing.
		recorder.subscription.request(2);
		assertSame(audio, recorder.next(5000));
		assertEquals(ByteBuffer.allocate(4), recorder.next(5000));
		assertNull(recorder.next(200));

		// Stopping twice and publishing after the stop deliver nothing; the pending third buffer
		// is dropped, and the next demand brings only completion.
		publisher.stop(true);
		publisher.stop(true);
		publisher.publish(audio);
		recorder.subscription.request(1);
		assertEquals("complete", recorder.next(5000));
		assertNull(recorder.next(200));
		// The handler is told once, with a null transcript and false, even though stop was called
		// twice.
		verify(handler, times(1)).onTranscript(null, false);
		assertWorkerEnds();
	}

	@Test
	void nonPositiveRequestSignalsErrorAndNothingAfter() throws InterruptedException {
		var publisher = new BufferPublisher("en-US", handler, null, null);
		var recorder = subscribe(publisher);

		// A request of zero breaks the reactive-streams rule that demand be positive, so the
		// subscriber gets IllegalArgumentException through onError and no buffer after it.
		recorder.subscription.request(0);
		publisher.publish(ByteBuffer.wrap(new byte[] {1}));

		assertInstanceOf(IllegalArgumentException.class, recorder.next(5000));
		assertNull(recorder.next(200));
		recorder.subscription.cancel();
	}

	@Test
	void stopWhileTheWorkerWaitsCompletesAndEndsIt() throws InterruptedException {
		var publisher = new BufferPublisher("en-US", handler, null, null);
		var recorder = subscribe(publisher);

		recorder.subscription.request(1);
		assertNull(recorder.next(200));
		// stop(false) reaches the worker while it is blocked waiting for a buffer; the worker
		// completes the subscriber and exits.
		publisher.stop(false);

		assertEquals("complete", recorder.next(5000));
		assertWorkerEnds();
	}

	@Test
	void requestsWhileTheWorkerWaitsAddUpToOneDemand() throws InterruptedException {
		var publisher = new BufferPublisher("en-US", handler, null, null);
		var recorder = subscribe(publisher);

		// Three single requests made while the worker waits add up to a demand of three, so
		// exactly three of the four published buffers arrive.
		recorder.subscription.request(1);
		recorder.subscription.request(1);
		recorder.subscription.request(1);
		for (var i = 0; i < 4; i++)
			publisher.publish(i + 1);

		for (var i = 0; i < 3; i++)
			assertInstanceOf(ByteBuffer.class, recorder.next(5000));
		assertNull(recorder.next(200));
		recorder.subscription.cancel();
	}

	@Test
	void cancelWhileTheWorkerWaitsEndsItQuietly() throws InterruptedException {
		var publisher = new BufferPublisher("en-US", handler, null, null);
		var recorder = subscribe(publisher);

		recorder.subscription.request(1);
		assertNull(recorder.next(200));
		// Cancel ends the worker without onComplete or onError, and a buffer published afterwards
		// is not delivered.
		recorder.subscription.cancel();
		assertWorkerEnds();
		publisher.publish(ByteBuffer.wrap(new byte[] {1}));

		assertNull(recorder.next(200));
	}

	/**
	 * Builds a fresh publisher for each call and returns the transcript that the handler received
	 * with true as its second argument.
	 */
	private Transcript transcribe(String languageCode, ITextAnalyticsService textService, String text) {
		new BufferPublisher(languageCode, handler, textService, translationService).onTranscript(text);
		var transcript = ArgumentCaptor.forClass(Transcript.class);
		verify(handler).onTranscript(transcript.capture(), eq(true));
		return transcript.getValue();
	}

	private List<String> syntaxRequest() {
		var request = ArgumentCaptor.forClass(Request.class);
		verify(textService).detectSyntax(request.capture());
		return List.of(request.getValue().text, request.getValue().languageCode);
	}

	@Test
	void transcriptIsTranslatedToTheBaseLanguageAndAnalysed() {
		// The mocks answer with already completed futures, which the verifications made right
		// after onTranscript rely on.
		when(translationService.translateText(any())).thenReturn(CompletableFuture.completedFuture(new TranslationResult("hello")));
		when(textService.detectSyntax(any())).thenReturn(CompletableFuture.completedFuture(tokens));

		var transcript = transcribe("es-ES", textService, "hola");

		var translation = ArgumentCaptor.forClass(TranslationRequest.class);
		verify(translationService).translateText(translation.capture());
		// es-ES is sent with source es and target en, both base codes taken before the hyphen.
		assertEquals(List.of("hola", "es", "en"), List.of(translation.getValue().text,
				translation.getValue().sourceLanguageCode, translation.getValue().targetLanguageCode));
		// Syntax is detected on the translated text, in the base target language en.
		assertEquals(List.of("hello", "en"), syntaxRequest());
		assertEquals("hola", transcript.text);
		assertSame(tokens, transcript.syntaxTokens);
		assertEquals("hello", transcript.translatedText);
	}

	@Test
	void failedTranslationAnalysesTheOriginalText() {
		// After a failed translation, syntax runs on the original text in its own base language,
		// and the transcript's translated text is the original.
		when(translationService.translateText(any())).thenReturn(CompletableFuture.failedFuture(new IllegalStateException("down")));
		when(textService.detectSyntax(any())).thenReturn(CompletableFuture.completedFuture(tokens));

		var transcript = transcribe("es-ES", textService, "hola");

		assertEquals(List.of("hola", "es"), syntaxRequest());
		assertEquals("hola", transcript.translatedText);
	}

	@Test
	void sameBaseLanguageIsNotTranslated() {
		// en-US and the target en-GB share the base en, so translation is never called and syntax
		// runs on the raw text.
		when(textService.detectSyntax(any())).thenReturn(CompletableFuture.completedFuture(tokens));

		transcribe("en-US", textService, "hi");

		verifyNoInteractions(translationService);
		assertEquals(List.of("hi", "en"), syntaxRequest());
	}

	@Test
	void withoutTextServiceTheHandlerGetsNoTokens() {
		// Without a text service there are no tokens and no translation; translatedText ends up
		// empty rather than null.
		var transcript = transcribe("es-ES", null, "hola");

		assertNull(transcript.syntaxTokens);
		assertEquals("", transcript.translatedText);
		verifyNoInteractions(translationService);
	}

	@Test
	void emptyTranscriptReachesNobody() {
		// An empty transcript is dropped before it reaches the handler or any service.
		new BufferPublisher("es-ES", handler, textService, translationService).onTranscript("");

		verifyNoInteractions(handler, textService, translationService);
	}
}
