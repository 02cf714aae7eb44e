/*
 * Holds synthesized audio as a list of ByteBuffers; the constructor keeps the given list reference
 * without copying it.
 */
package com.dravivo.cognitiveservices.contracts.texttospeech;

import java.nio.ByteBuffer;
import java.util.List;

public class Audio {

    public final List<ByteBuffer> data;

    public Audio(List<ByteBuffer> audio) {
        this.data = audio;
    }

}
