/*
 * Callback that receives transcripts with a final flag, and errors from transcription.
 */
package com.dravivo.cognitiveservices.contracts.speechtotext;

public interface ITranscriptHandler {
	void onTranscript(Transcript recognized, boolean isFinal);

	void onError(Throwable exception);
}
