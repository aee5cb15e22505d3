// Stand-in for the Tencent face SDK's WLogger (com.tencent.cloud.huiyansdkface.normal.tools), which no
// registry serves: the SDK's lines go to the Android log.
package com.tencent.cloud.huiyansdkface.normal.tools;

import android.util.Log;

public final class WLogger {
    private WLogger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
