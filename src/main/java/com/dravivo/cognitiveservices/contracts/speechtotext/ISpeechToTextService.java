/*
 * Contract for speech services. It covers open and close, streaming transcription that returns an
 * IAudioPublisher to feed audio while results go to an ITranscriptHandler, stopping a stream by
 * its id, listing streaming languages, batch syntax detection, speech synthesis, and one-shot
 * transcription of an audio byte array.
 */
package com.dravivo.cognitiveservices.contracts.speechtotext;

import com.dravivo.cognitiveservices.contracts.textanalytics.BatchRequest;
import com.dravivo.cognitiveservices.contracts.textanalytics.SyntaxToken;
import com.dravivo.cognitiveservices.contracts.texttospeech.IAudioHandler;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public interface ISpeechToTextService {
	void open();

	void close();

	IAudioPublisher startStreamTranscription(int streamId, int sampleRateHertz, String languageCode, String translateTo,
			boolean detectSyntax, String translateFrom, ITranscriptHandler responder);

	void stopStreamTranscription(int streamId);

	List<Language> streamTranscriptionLanguages();

	CompletableFuture<List<List<SyntaxToken>>> batchDetectSyntax(BatchRequest request);

	void synthesizeSpeech(String text, String languageCode, String translateFrom, IAudioHandler handler);

	/**
	 * Exception here resolves to this package's speechtotext Exception, not java.lang.Exception.
	 */
	String batchTranscription(byte[] audioBytes, String encoding, String languageCode) throws Exception;
}
