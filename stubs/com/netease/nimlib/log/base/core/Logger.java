// Stand-in for the NetEase IM SDK's core Logger (com.netease.nimlib.log.base.core, internal, served by no
// registry): error and debug lines go to the Android log under
// their tag.
package com.netease.nimlib.log.base.core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void d(String tag, String message, Throwable error) {
        Log.d(tag, String.valueOf(message), error);
    }
}
