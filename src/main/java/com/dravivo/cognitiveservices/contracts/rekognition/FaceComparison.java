/*
 * Result of a face comparison: the face found in the source plus each matched face with its
 * similarity score. Both types have public mutable fields and a no-argument constructor for
 * filling them in one by one.
 */
package com.dravivo.cognitiveservices.contracts.rekognition;

import java.util.List;

public class FaceComparison {
	public FaceDetail sourceFace;
	public List<MatchedFace> matchedFaces;

	public FaceComparison() {
	}

	public FaceComparison(FaceDetail sourceFace, List<MatchedFace> matchedFaces) {
		this.sourceFace = sourceFace;
		this.matchedFaces = matchedFaces;
	}

	public static class MatchedFace {
		public float similarity;
		public FaceDetail face;

		public MatchedFace() {
		}

		public MatchedFace(float similarity, FaceDetail face) {
			this.similarity = similarity;
			this.face = face;
		}
	}
}
