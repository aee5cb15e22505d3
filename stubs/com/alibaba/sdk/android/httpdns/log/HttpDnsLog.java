// Stand-in for the Alibaba HTTPDNS SDK's HttpDnsLog (com.alibaba.sdk.android.httpdns.log), which no
// registry serves: the SDK's log, written to logcat.
package com.alibaba.sdk.android.httpdns.log;

import android.util.Log;

public final class HttpDnsLog {

    private static final String TAG = "HttpDnsSDK";

    private HttpDnsLog() {
    }

    public static void e(String message, Throwable t) {
        Log.e(TAG, String.valueOf(message), t);
    }
}
