// Stand-in for the SVGA player library (com.opensource.svgaplayer, served only from JitPack, not Maven Central): what an SVGAImageView tells about its animation.
package com.opensource.svgaplayer;

public interface SVGACallback {
    default void onPause() {}
    default void onFinished() {}
    default void onRepeat() {}
    default void onStep(int frame, double percentage) {}
}
