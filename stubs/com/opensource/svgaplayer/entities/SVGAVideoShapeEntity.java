// Stand-in for the SVGA player library (com.opensource.svgaplayer, served only from JitPack, not Maven Central): a vector shape of a frame.
package com.opensource.svgaplayer.entities;

public class SVGAVideoShapeEntity {
    public String type;
    /** The shape's arguments (path data, sizes), or null when it has none. */
    public java.util.Map<String, Object> args;
    public SVGAVideoShapeEntity(String type) { this.type = type; }
    public String getType() { return type; }
    public java.util.Map<String, Object> getArgs() { return args; }
}
