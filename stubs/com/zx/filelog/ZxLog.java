// Stand-in for the zx device SDK's ZxLog (com.zx.filelog), which no registry serves: the SDK's error
// lines go to the Android log.
package com.zx.filelog;

import android.util.Log;

public final class ZxLog {
    private static final String TAG = "ZXManager";

    private ZxLog() {
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
