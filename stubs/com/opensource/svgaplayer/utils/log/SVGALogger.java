// Stand-in for the SVGA player library (com.opensource.svgaplayer, served only from JitPack, not Maven Central): switches the library's log on and off.
package com.opensource.svgaplayer.utils.log;

public class SVGALogger {
    public static final SVGALogger INSTANCE = new SVGALogger();
    private static boolean enabled;

    public static SVGALogger setLogEnabled(boolean isEnabled) {
        enabled = isEnabled;
        return INSTANCE;
    }

    public static boolean isLogEnabled() { return enabled; }
}
