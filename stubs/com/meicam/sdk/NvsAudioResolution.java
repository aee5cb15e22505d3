// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): a timeline's sound format.
package com.meicam.sdk;

public class NvsAudioResolution {
    public int sampleRate, channelCount, sampleFormat;
}
