// Stand-in for the NetEase IM SDK's log wrapper (com.netease.nimlib.log.sdk.wrapper.NimLog, internal,
// served by no registry): the SDK's lines go to the Android log under their tag.
package com.netease.nimlib.log.sdk.wrapper;

import android.util.Log;

public final class NimLog {
    private NimLog() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e("NimLog", String.valueOf(message));
    }

    public static void logNotification(String message) {
        Log.i("NimNotification", String.valueOf(message));
    }

    public static void i(String message) {
        Log.i("NimLog", String.valueOf(message));
    }
}
