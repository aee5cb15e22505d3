// Stand-in for the Alibaba HTTPDNS SDK's error reporter (com.alibaba.sdk.android.httpdns.g), which
// no registry serves: the SDK's crash/error channel. No reporting endpoint exists here, so the
// messages are written to the log.
package com.alibaba.sdk.android.httpdns.g;

import android.util.Log;

public final class ErrorReporter {

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void reportMessage(String message) {
        Log.w("HttpDnsReport", String.valueOf(message));
    }
}
