// Stand-in for the SVGA player library (com.opensource.svgaplayer, served only from JitPack, not Maven Central): one frame of a sprite.
package com.opensource.svgaplayer.entities;

public class SVGAVideoSpriteFrameEntity {
    public double alpha;
    /** The frame's vector shapes (1.x movies: the frame's "shapes"). */
    public final java.util.List<SVGAVideoShapeEntity> shapes = new java.util.ArrayList<>();
    public SVGAVideoSpriteFrameEntity(double alpha) { this.alpha = alpha; }
    public double getAlpha() { return alpha; }
    public java.util.List<SVGAVideoShapeEntity> getShapes() { return shapes; }
}
