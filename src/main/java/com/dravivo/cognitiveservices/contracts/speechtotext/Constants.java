/*
 * Declares one shared string constant that identifies the speech service.
 */
package com.dravivo.cognitiveservices.contracts.speechtotext;

public interface Constants {
	String SPEECH_SERVICE_ID = "EC2D324E-E683-4488-95E4-975AC9CB5F66";
}
