// Stand-in for the SVGA player library (com.opensource.svgaplayer, served only from JitPack, not Maven Central): a vector shape of a frame.
package com.opensource.svgaplayer.entities;

public class SVGAVideoShapeEntity {
    public String type;
    public SVGAVideoShapeEntity(String type) { this.type = type; }
    public String getType() { return type; }
}
