// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): a sound clip.
package com.meicam.sdk;

public class NvsAudioClip extends NvsClip {
    NvsAudioClip(String filePath, long inPoint) {
        super(filePath, inPoint);
    }
}
