// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): a track of a timeline.
package com.meicam.sdk;

public class NvsTrack {
    private float leftGain = 1f, rightGain = 1f;

    public void setVolumeGain(float leftVolumeGain, float rightVolumeGain) {
        leftGain = leftVolumeGain;
        rightGain = rightVolumeGain;
    }

    public float getLeftVolumeGain() { return leftGain; }
    public float getRightVolumeGain() { return rightGain; }
}
