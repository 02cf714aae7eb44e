/*
 * Plain carrier for one recognition result: interpretations and session state typed from
 * RecognizeTextResponse, alongside request attributes and the session id. The constructor stores
 * each reference as given, and all fields stay public and writable.
 */
package com.dravivo.cognitiveservices.contracts.chatbot;

import com.dravivo.cognitiveservices.contracts.chatbot.RecognizeTextResponse.Interpretation;
import com.dravivo.cognitiveservices.contracts.chatbot.RecognizeTextResponse.SessionState;

import java.util.List;
import java.util.Map;

public class IntentResult {
    public List<Interpretation> interpretations;
    public Map<String, String> requestAttributes;
    public String sessionId;
    public SessionState sessionState;
    
    public IntentResult (List<Interpretation> interpretations,
			 Map<String, String> requestAttributes,
			 String sessionId,
			 SessionState sessionState) {
	this.interpretations = interpretations;
	this.requestAttributes = requestAttributes;
	this.sessionId = sessionId;
	this.sessionState = sessionState;
	}
}
