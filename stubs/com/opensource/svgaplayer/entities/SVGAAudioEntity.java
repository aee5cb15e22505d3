// Stand-in for the SVGA player library (com.opensource.svgaplayer, served only from JitPack, not Maven Central): a sound of the movie and the frames it plays over.
package com.opensource.svgaplayer.entities;

public class SVGAAudioEntity {
    public final String audioKey;
    public final int startFrame, endFrame, startTime, totalTime;

    public SVGAAudioEntity(String audioKey, int startFrame, int endFrame, int startTime, int totalTime) {
        this.audioKey = audioKey;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startTime = startTime;
        this.totalTime = totalTime;
    }

    public String getAudioKey() { return audioKey; }
    public int getStartFrame() { return startFrame; }
    public int getEndFrame() { return endFrame; }
}
