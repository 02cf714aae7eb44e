/*
 * Immutable result handed to ITranscriptHandler: the recognized text, its syntax tokens (null when
 * none were produced), and the text that syntax detection ran on, which is the translation when
 * one succeeded.
 */
package com.dravivo.cognitiveservices.contracts.speechtotext;

import com.dravivo.cognitiveservices.contracts.textanalytics.SyntaxToken;

import java.util.List;

public class Transcript {
	public final String text;
	public final List<SyntaxToken> syntaxTokens;
	public final String translatedText;

	public Transcript(String transcript, List<SyntaxToken> syntaxTokens, String translatedText) {
		this.text = transcript;
		this.syntaxTokens = syntaxTokens;
		this.translatedText = translatedText;
	}
}
