package app.core.util;

import android.util.Log;

import app.di.AppContext;
import com.zx.filelog.FileKeyStore;
import com.zx.filelog.LogWriter;

/**
 * The app's logger: every call goes to logcat under the caller's tag. The short names are the
 * debug (a, b, c), info (g), warning (h) and error (f) levels; {@code record}, {@code writeLog} and
 * {@code fd} mark lines worth keeping, which also go to the app's log file ({@link #keep}).
 */
public final class Logger2 {

    private static final Printer PRINTER = new Printer();

    /** The app's log file (one a day), which the settings' log upload sends. */
    private static LogWriter fileLog;

    private Logger2() {
    }

    /** The same logger as an object, for callers that hold one. */
    public static Printer getLogger() {
        return PRINTER;
    }

    public static Printer get() {
        return PRINTER;
    }

    public static Printer logger() {
        return PRINTER;
    }

    public static Printer getInstance() {
        return PRINTER;
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void verbose(String tag, String msg) {
        v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, String.valueOf(msg), tr);
    }

    /** Debug line worth keeping. */
    public static void fd(String tag, String msg) {
        keep(Log.DEBUG, tag, msg);
    }

    /** A line worth keeping: to logcat at {@code level} and to the app's log file. */
    public static void keep(int level, String tag, String msg) {
        Log.println(level, String.valueOf(tag), String.valueOf(msg));
        synchronized (Logger2.class) {
            if (fileLog == null) fileLog = new FileKeyStore(AppContext.getContext());
        }
        fileLog.log(level, tag, tag + ": " + msg);
    }

    public static void b(String tag, String msg) {
        d(tag, msg);
    }

    public static void c(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void a(String tag, String msg) {
        d(tag, msg);
    }

    public static void a(String tag, String msg, Throwable tr) {
        d(tag, msg, tr);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    /** A failure: message (its start) and the throwable's message, at error level with the stack. */
    public static void log(Throwable tr, CharSequence message) {
        Log.e("Logger2", String.valueOf(message) + (tr == null ? "" : tr.getMessage()), tr);
    }

    /** {@code keep} asks to keep the line beyond logcat, in the app's log file. */
    public static void log(String tag, String msg, boolean keep) {
        if (keep) keep(Log.DEBUG, tag, msg); else d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void info(String tag, String msg, boolean keep) {
        if (keep) keep(Log.INFO, tag, msg); else i(tag, msg);
    }

    public static void g(String tag, String msg) {
        i(tag, msg);
    }

    public static void record(String tag, String msg) {
        keep(Log.INFO, tag, msg);
    }

    public static void writeLog(String tag, String msg, boolean keep) {
        if (keep) keep(Log.INFO, tag, msg); else i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void h(String tag, String msg) {
        w(tag, msg);
    }

    public static void warn(String tag, String msg, boolean keep) {
        if (keep) keep(Log.WARN, tag, msg); else w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        e(tag, msg, tr);
    }

    public static void f(String tag, String msg) {
        e(tag, msg);
    }

    /** Instance face of {@link Logger2}. */
    public static final class Printer {
        public void v(String tag, String msg) {
            Logger2.v(tag, msg);
        }

        public void d(String tag, String msg) {
            Logger2.d(tag, msg);
        }

        public void i(String tag, String msg) {
            Logger2.i(tag, msg);
        }

        public void w(String tag, String msg) {
            Logger2.w(tag, msg);
        }

        public void e(String tag, String msg) {
            Logger2.e(tag, msg);
        }
    }
}
