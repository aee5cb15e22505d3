/*
 * Forwards each static call to Logger2 at one level, with several names per level: v and verbose
 * log at verbose; d, debug and log at debug; i, info and record at info; w and warn at warn; e,
 * error and f at error.
 */
package app.core.base.log;

import app.core.util.Logger2;

/** Static logger used by older modules; writes through {@link Logger2} to logcat. */
public final class Logger {

    /**
     * Only the static methods are used; no instance is made.
     */
    private Logger() {
    }

    public static Logger2.Printer get() {
        return Logger2.get();
    }

    public static void v(String tag, String msg) {
        Logger2.v(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        Logger2.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Logger2.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        Logger2.d(tag, msg, tr);
    }

    public static void debug(String tag, String msg) {
        Logger2.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        Logger2.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Logger2.i(tag, msg);
    }

    public static void info(String tag, String msg) {
        Logger2.i(tag, msg);
    }

    public static void record(String tag, String msg) {
        Logger2.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Logger2.w(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Logger2.w(tag, msg);
    }

    /**
     * The keep flag does not change the output; this logs exactly like warn.
     */
    public static void warn(String tag, String msg, boolean keep) {
        Logger2.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Logger2.e(tag, msg);
    }

    public static void error(String tag, String msg) {
        Logger2.e(tag, msg);
    }

    /**
     * f logs at error level, the same as e.
     */
    public static void f(String tag, String msg) {
        Logger2.e(tag, msg);
    }
}
