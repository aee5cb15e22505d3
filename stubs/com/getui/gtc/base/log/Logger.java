// Stand-in for the Getui GTC SDK's Logger (com.getui.gtc.base.log), not served by any registry:
// lines go to logcat when enabled, and to a file in the app's files folder when the system
// property named by setFileEnableProperty is "true".
package com.getui.gtc.base.log;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class Logger {

    private final Context context;
    private String globalTag = "gtc";
    private String fileEnableProperty;
    private boolean logcatEnable = true;
    private String logFileNameSuffix = "log";
    private int stackOffset;

    public Logger(Context context) {
        this.context = context;
    }

    public void setGlobalTag(String tag) {
        globalTag = tag;
    }

    public void setFileEnableProperty(String property) {
        fileEnableProperty = property;
    }

    public void setLogcatEnable(boolean enable) {
        logcatEnable = enable;
    }

    public void setLogFileNameSuffix(String suffix) {
        logFileNameSuffix = suffix;
    }

    public void setStackOffset(int offset) {
        stackOffset = offset;
    }

    public void d(String message) {
        print(Log.DEBUG, message, null);
    }

    public void w(String message) {
        print(Log.WARN, message, null);
    }

    public void w(Throwable t) {
        print(Log.WARN, null, t);
    }

    public void e(String message) {
        print(Log.ERROR, message, null);
    }

    public void e(Throwable t) {
        print(Log.ERROR, null, t);
    }

    /** Writes one line to the log file only; type 2 is an error line, others plain. */
    public void filelog(int type, String tag, String message, Throwable t) {
        writeFile((type == 2 ? "E/" : "D/") + (tag == null ? globalTag : tag), message, t);
    }

    private void print(int priority, String message, Throwable t) {
        if (logcatEnable) {
            Log.println(priority, globalTag, text(message, t));
        }
        writeFile(globalTag, message, t);
    }

    private void writeFile(String tag, String message, Throwable t) {
        if (context == null || fileEnableProperty == null
                || !"true".equals(System.getProperty(fileEnableProperty))) {
            return;
        }
        File file = new File(context.getFilesDir(), "gtc_" + logFileNameSuffix + ".log");
        try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
            out.println(System.currentTimeMillis() + " " + tag + ": " + text(message, t));
        } catch (IOException ignored) {
            // logging must never break the caller
        }
    }

    private static String text(String message, Throwable t) {
        if (t == null) {
            return String.valueOf(message);
        }
        return (message == null ? "" : message + "\n") + Log.getStackTraceString(t);
    }
}
