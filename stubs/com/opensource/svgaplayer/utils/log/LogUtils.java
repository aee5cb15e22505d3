// Stand-in for the SVGA player library (com.opensource.svgaplayer, served only from JitPack, not Maven Central): the library's log; writes to logcat while SVGALogger is enabled (errors always).
package com.opensource.svgaplayer.utils.log;

import android.util.Log;

public class LogUtils {
    public static final LogUtils INSTANCE = new LogUtils();

    public static void verbose(String tag, String msg) { if (SVGALogger.isLogEnabled()) Log.v(tag, msg); }
    public static void debug(String tag, String msg) { if (SVGALogger.isLogEnabled()) Log.d(tag, msg); }
    public static void info(String tag, String msg) { if (SVGALogger.isLogEnabled()) Log.i(tag, msg); }
    public static void warn(String tag, String msg) { if (SVGALogger.isLogEnabled()) Log.w(tag, msg); }
    public static void error(String tag, String msg) { Log.e(tag, msg); }
    public static void error(String tag, Throwable error) { Log.e(tag, String.valueOf(error), error); }
    public static void error(String tag, String msg, Throwable error) { Log.e(tag, msg, error); }
}
