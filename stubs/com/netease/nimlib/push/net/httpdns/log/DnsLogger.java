// Stand-in for the NetEase IM SDK's HTTP DNS log (com.netease.nimlib.push.net.httpdns.log), which no registry serves: lines go
// to the Android log.
package com.netease.nimlib.push.net.httpdns.log;

import android.util.Log;

public final class DnsLogger {
    private DnsLogger() {
    }

    public static void log(String message) {
        Log.i("HttpDns", String.valueOf(message));
    }
}
