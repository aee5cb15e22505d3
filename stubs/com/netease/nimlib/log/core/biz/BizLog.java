// Stand-in for the NetEase IM SDK's business log (com.netease.nimlib.log.core.biz), which no registry serves:
// lines go to the Android log.
package com.netease.nimlib.log.core.biz;

import android.util.Log;

public final class BizLog {
    private BizLog() {
    }

    public static void info(String message) {
        Log.i("NimBiz", message);
    }
}
