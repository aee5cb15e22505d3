// Stand-in for the SVGA player library (com.opensource.svgaplayer, served only from JitPack, not Maven Central): one frame of a sprite.
package com.opensource.svgaplayer.entities;

public class SVGAVideoSpriteFrameEntity {
    public double alpha;
    public SVGAVideoSpriteFrameEntity(double alpha) { this.alpha = alpha; }
    public double getAlpha() { return alpha; }
}
