// Stands in for the NetEase IM SDK's event log writer (com.netease.nimlib, internal, served by no registry): lines go to the Android log.
package com.netease.nimlib.log.writer.event;

import android.util.Log;

public final class EventLog {
    private EventLog() {
    }

    public static void logError(String message) {
        Log.e("NimEvent", String.valueOf(message));
    }
}
