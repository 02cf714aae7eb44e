/*
 * Entry points for pushing audio, either as a filled buffer or as only a message size.
 */
package com.dravivo.cognitiveservices.contracts.speechtotext;

import java.nio.ByteBuffer;

public interface IAudioPublisher {
	void publish(ByteBuffer message);

	void publish(int messageSize);
}
