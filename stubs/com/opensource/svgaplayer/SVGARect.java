// Stand-in for the SVGA player library (com.opensource.svgaplayer, served only from JitPack, not Maven Central): a size in the movie's view box.
package com.opensource.svgaplayer;

public class SVGARect {
    public final double x, y, width, height;

    public SVGARect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getWidth() { return width; }
    public double getHeight() { return height; }
}
