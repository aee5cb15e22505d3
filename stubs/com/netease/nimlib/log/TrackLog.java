// Stands in for the NetEase IM SDK's tracking log (com.netease.nimlib, internal, served by no registry): lines go to the Android log.
package com.netease.nimlib.log;

import android.util.Log;

public final class TrackLog {
    private TrackLog() {
    }

    public static void logInfo(String message) {
        Log.i("NimTrack", String.valueOf(message));
    }
}
