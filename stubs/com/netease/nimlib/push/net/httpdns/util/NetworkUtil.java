// Stand-in for the NetEase IM SDK's HTTP DNS network probe (com.netease.nimlib.push.net.httpdns.util), which no registry serves:
// the active network's kind ("wifi", "mobile", "other"; "" with none or before init).
package com.netease.nimlib.push.net.httpdns.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {
    private static volatile Context context;

    private NetworkUtil() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    private static NetworkInfo active() {
        Context ctx = context;
        if (ctx == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isUnavailable() {
        NetworkInfo info = active();
        return info == null || !info.isConnected();
    }

    public static String getNetworkType() {
        NetworkInfo info = active();
        if (info == null || !info.isConnected()) {
            return "";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            default:
                return "other";
        }
    }
}
