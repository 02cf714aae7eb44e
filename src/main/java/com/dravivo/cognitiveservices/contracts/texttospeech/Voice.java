/*
 * Describes one language's voices: its name and code plus arrays of voice ids, voice names and
 * sample rates. The rates are strings, matching the sampleRateHertz argument of synthesizeSpeech.
 */
package com.dravivo.cognitiveservices.contracts.texttospeech;

public class Voice {

    public final String langName;
    public final String langCode;
    public final String[] voiceNames;
    public final String[] voiceIds;
    public final String[] sampleRateHertz;

    /**
     * Short form: sample rates come as varargs, and voiceNames is set to the same array as
     * voiceIds, so names equal ids and a change to either array shows in both.
     */
    public Voice(String langName,
                 String langCode,
                 String[] voiceIds,
                 String... sampleRateHertz)
    {
        this.langName = langName;
        this.langCode = langCode;
        this.voiceIds = voiceIds;
        this.voiceNames = voiceIds;
        this.sampleRateHertz = sampleRateHertz;
    }

    /**
     * Full form: voiceIds comes before voiceNames in the arguments, the reverse of the field
     * order.
     */
    public Voice(String langName,
                 String langCode,
                 String[] voiceIds,
                 String[] voiceNames,
                 String[] sampleRateHertz)
    {
        this.langName = langName;
        this.langCode = langCode;
        this.voiceNames = voiceNames;
        this.voiceIds = voiceIds;
        this.sampleRateHertz = sampleRateHertz;
    }

}
