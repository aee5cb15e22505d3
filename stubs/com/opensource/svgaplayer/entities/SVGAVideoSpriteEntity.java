// Stand-in for the SVGA player library (com.opensource.svgaplayer, served only from JitPack, not Maven Central): a layer of the movie: its image key and frames.
package com.opensource.svgaplayer.entities;

import java.util.ArrayList;
import java.util.List;

public class SVGAVideoSpriteEntity {
    public final String imageKey;
    public final String matteKey;
    public final List<SVGAVideoSpriteFrameEntity> frames = new ArrayList<>();

    public SVGAVideoSpriteEntity(String imageKey, String matteKey) {
        this.imageKey = imageKey;
        this.matteKey = matteKey;
    }

    public String getImageKey() { return imageKey; }
    public String getMatteKey() { return matteKey; }
    public List<SVGAVideoSpriteFrameEntity> getFrames() { return frames; }
}
