/*
 * Contract for face work on image streams: detecting faces, or comparing a source with a target,
 * each taking a threshold, between open and close.
 */
package com.dravivo.cognitiveservices.contracts.rekognition;

import java.io.InputStream;
import java.util.List;

public interface IRekognitionService {

	void open();

	void close();

	List<FaceDetail> detectFaces(InputStream inputStream, float threshold);

	FaceComparison compareFaces(InputStream source, InputStream target, float threshold);
}
