/*
 * Request naming a source and a target as strings, plus a threshold, for comparing faces.
 */
package com.dravivo.cognitiveservices.contracts.rekognition;

public class FaceRequest {
	public String source;
	public String target;
	public float threshold;

	public FaceRequest() {
	}

	public FaceRequest(String source, String target, float threshold) {
		this.source = source;
		this.target = target;
		this.threshold = threshold;
	}
}
