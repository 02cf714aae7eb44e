/*
 * Turns audio pushed through publish into a Reactive Streams publisher. Buffers and sizes go into
 * one shared queue, and each subscription runs a single worker thread that waits on that queue and
 * emits subclass-built stream events while demand lasts. stop marks the publisher stopped, clears
 * the queue and wakes the worker so that it completes its subscriber. Recognized text comes back
 * through onTranscript, which may translate it and run syntax detection before passing a
 * Transcript to the handler.
 */
package com.dravivo.cognitiveservices.contracts.speechtotext;

import com.dravivo.cognitiveservices.contracts.textanalytics.ITextAnalyticsService;
import com.dravivo.cognitiveservices.contracts.textanalytics.Request;
import com.dravivo.cognitiveservices.contracts.textanalytics.SyntaxToken;
import com.dravivo.cognitiveservices.contracts.translation.ITranslationService;
import com.dravivo.cognitiveservices.contracts.translation.TranslationRequest;
import com.dravivo.cognitiveservices.contracts.translation.TranslationResult;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AudioStreamPublisher<TStream> implements Publisher<TStream>, IAudioPublisher {
	/**
	 * Holds ByteBuffer messages and Integer sizes in arrival order. Every access is synchronized
	 * on the queue itself, which also serves as the wait/notify monitor.
	 */
	private final ArrayDeque<Object> queue = new ArrayDeque<>(1024);
	/**
	 * Zero-filled buffers keyed by size, touched only under the queue lock; a repeated size reuses
	 * the same buffer instance.
	 */
	private final Map<Integer, ByteBuffer> emptyBufferCache = new HashMap<>();
	private final ITranscriptHandler transcriptHandler;
	/**
	 * Set once by stop and never reset; after that, publish calls are dropped and workers
	 * complete.
	 */
	private final AtomicBoolean isStopped = new AtomicBoolean(false);
	private final ITextAnalyticsService textService;
	private final String translateTo;
	private final ITranslationService translationService;

	public final String languageCode;
	protected final int streamId;
	protected final Logger logger = LoggerFactory.getLogger(getClass());

	public AudioStreamPublisher(int streamId, String languageCode, ITranscriptHandler transcriptHandler, ITextAnalyticsService textService, String translateTo, ITranslationService translationService) {
		this.streamId = streamId;
		this.languageCode = languageCode;
		this.transcriptHandler = transcriptHandler;
		this.textService = textService;
		// Keeps only the part before the first hyphen, so "pt-BR" becomes "pt"; a null value, a
		// value without a hyphen, or one starting with a hyphen stays as it is.
		var idx = translateTo != null ? translateTo.indexOf("-") : -1;
		this.translateTo = idx > 0 ? translateTo.substring(0, idx) : translateTo;
		this.translationService = translationService;
	}

	@Override
	public void publish(ByteBuffer message) {
		publishInternal(message);
	}

	@Override
	public void publish(int size) {
		publishInternal(size);
	}

	public void stop(boolean sendResponse) {
		// compareAndSet lets only the first call clear the queue and send the closing response;
		// later calls do nothing.
		if (isStopped.compareAndSet(false, true)) {
			//clear all queued messages
			synchronized (queue) {
				queue.clear();
				// Wakes a worker blocked in pollAudioStream so that it sees the stopped flag and
				// returns null.
				queue.notifyAll();
			}
			if (sendResponse) {
				//send response on completed
				if (transcriptHandler != null)
					transcriptHandler.onTranscript(null, false);
			}
		}
	}

	@Override
	public void subscribe(Subscriber<? super TStream> subscriber) {
		// Each call makes a new subscription with its own worker, but all of them share this
		// queue, so several subscribers would split the audio between them.
		subscriber.onSubscribe(new AudioStreamSubscription<TStream>(this, subscriber));
	}

	public void onError(Throwable e) {
		if (transcriptHandler != null)
			transcriptHandler.onError(e);
		logger.error(e.getLocalizedMessage(), e);
	}

	public void onStart() {
		logger.info(String.format("Stream (id=%s) is started%n", streamId));
	}

	public void onComplete() {
		logger.info(String.format("Stream (id=%s) is completed%n", streamId));
	}

	public void onTranscript(String transcript) {
		// Empty text is dropped; the text must not be null, since isEmpty is called on it.
		if (!transcript.isEmpty()) {
			if (transcriptHandler != null) {
				if (textService != null) {
					var code = languageCode;
					// Same region stripping as in the constructor: "de-DE" becomes "de" so that it
					// can be compared with translateTo.
					var idx = languageCode.indexOf("-");
					if (idx > 0) {
						code = languageCode.substring(0, idx);
					}
					var toDetect = transcript;
					// With languageCode "de-DE" and translateTo "en", the text is translated to
					// English and syntax detection runs on the English text with code "en";
					// matching codes skip translation.
					if (translationService != null && !code.equals(translateTo)) {
						try {
							// get() blocks the caller until translation ends. On any failure the
							// original text and code are kept, and the failure is only logged.
							TranslationResult result = translationService.translateText(new TranslationRequest(transcript,
									code, translateTo)).get();
							toDetect = result.text;
							code = translateTo;
						} catch (java.lang.Exception e) {
							logger.info(String.format("Failed to translate transcript: \"%s\" to %s due to: %s%n",
								transcript, translateTo, e.getLocalizedMessage()));
						}
					}
					CompletableFuture<List<SyntaxToken>> result = textService.detectSyntax(new Request(toDetect, code));
					final var finalToDetect = toDetect;
					// whenComplete runs on success and failure alike, and on failure tokens is
					// null, so the handler still gets a final Transcript. Its translatedText is
					// the original text when no translation happened.
					result.whenComplete((tokens, error) -> transcriptHandler.onTranscript(new Transcript(transcript,
						tokens, finalToDetect),
							true));
				}
				else {
					// Without a text service there are no tokens, and translatedText is empty.
					transcriptHandler.onTranscript(new Transcript(transcript, null, ""), true);
				}
			}

			logger.info(String.format("Stream (id=%s) transcript: %s%n", streamId, transcript));
		}
	}

	protected abstract TStream createAudioStream(ByteBuffer buffer);

	private TStream pollAudioStream() throws InterruptedException {
		synchronized (queue) {
			// Waits again after a spurious wakeup, so null is returned only once stopped with the
			// queue empty.
			while (queue.isEmpty() && !isStopped()) {
				queue.wait();
			}

			// After a stop the queue is empty, so poll gives null and this method returns null.
			var obj = queue.poll();
			if (obj instanceof ByteBuffer) {
				return createAudioStream((ByteBuffer) obj);
			} else if (obj instanceof Integer) {
				int size = (int) obj;
				var buffer = emptyBufferCache.get(size);
				// Allocated once per size and then cached; ByteBuffer.allocate zero-fills it.
				if (buffer == null) {
					buffer = ByteBuffer.allocate(size);
					emptyBufferCache.put(size, buffer);
				}
				return createAudioStream(buffer);
			}
			return null;
		}
	}

	private boolean isStopped() {
		return isStopped.get();
	}

	private void publishInternal(Object obj) {
		// Messages published after stop are ignored.
		if (!isStopped.get()) {
			synchronized (queue) {
				queue.add(obj);
				queue.notifyAll();
			}
		}
	}

	static class AudioStreamSubscription<TStream> implements Subscription {
		/**
		 * One thread per subscription, so onNext calls to a subscriber never overlap.
		 */
		private final ExecutorService threadPool = Executors.newFixedThreadPool(1);
		private final Subscriber<? super TStream> subscriber;
		private final AtomicLong demand = new AtomicLong(0);
		private final AudioStreamPublisher<TStream> publisher;

		public AudioStreamSubscription(AudioStreamPublisher<TStream> publisher,
									   Subscriber<? super TStream> subscriber) {
			this.publisher = publisher;
			this.subscriber = subscriber;
		}

		@Override
		public void request(long n) {
			// Zero or negative demand is reported to the subscriber rather than thrown.
			if (n <= 0) {
				subscriber.onError(new IllegalArgumentException("Demand must be positive"));
				return;
			}
			// A request after stop completes the subscriber at once and releases its thread.
			if (publisher.isStopped()) {
				subscriber.onComplete();
				threadPool.shutdown();
				return;
			}

			// Demand adds up across requests; the worker emits until the count reaches zero. A
			// request made while the worker runs only adds to its demand.
			if (demand.getAndAdd(n) > 0)
				return;
			threadPool.submit(() -> {
				try {
					// Example: request(3) with no earlier demand submits the worker, which emits
					// three events while demand counts down from 3 to 0, then exits. Once the
					// publisher is stopped, the loop condition skips the decrement and goes back
					// to the top to complete the subscriber.
					do {
						if (publisher.isStopped()) {
							subscriber.onComplete();
							threadPool.shutdown();
							break;
						}
						var audioEvent = publisher.pollAudioStream();
						// A null event means the publisher stopped; the loop goes back to complete.
						if (audioEvent != null)
							subscriber.onNext(audioEvent);
					} while (publisher.isStopped() || demand.decrementAndGet() > 0);
				} catch (InterruptedException e) {
					// cancel() interrupted the wait; a cancelled subscriber gets no more signals.
				} catch (java.lang.Exception e) {
					// Any other failure, such as one from createAudioStream or onNext, ends the
					// loop and is sent to the subscriber as onError.
					subscriber.onError(e);
				}
			});
		}

		@Override
		public void cancel() {
			// shutdownNow() interrupts a worker waiting for audio and accepts no new tasks.
			threadPool.shutdownNow();
		}
	}
}
