// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): a clip of a track.
package com.meicam.sdk;

public class NvsClip {
    private final String filePath;
    private final long inPoint;

    NvsClip(String filePath, long inPoint) {
        this.filePath = filePath;
        this.inPoint = inPoint;
    }

    public String getFilePath() { return filePath; }
    public long getInPoint() { return inPoint; }
    public long getOutPoint() { return inPoint; }
}
