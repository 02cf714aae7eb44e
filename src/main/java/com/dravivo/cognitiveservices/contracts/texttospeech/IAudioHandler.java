/*
 * Callback that receives synthesized Audio with an isLast flag, or a Throwable on failure.
 */
package com.dravivo.cognitiveservices.contracts.texttospeech;

public interface IAudioHandler {

    void onSynthesize(Audio audio, boolean isLast);

    void onError(Throwable throwable);

}
