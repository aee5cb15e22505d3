// Stand-in for the zx device SDK's ErrorReporter (com.zx.filelog), which no registry serves: a failure
// of the SDK's own work is logged with its stack instead of crashing the app.
package com.zx.filelog;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e("ZXManager", "sdk task failed", error);
    }
}
