// Stand-in for the live player SDK's AppLogWrapper (com.prirovio.common.applog), which no registry
// serves: the applog SDK is not in this app, so there is no device or user id (null), and an event goes
// to the Android log under "AppLog" as "name app-id params".
package com.prirovio.common.applog;

import android.util.Log;

import org.json.JSONObject;

public final class AppLogWrapper {
    private static final String TAG = "AppLog";

    private AppLogWrapper() {
    }

    public static String getDid() {
        return null;
    }

    public static String getUserUniqueID() {
        return null;
    }

    public static void onInternalEventV3(String eventName, JSONObject params, String appId, String secondAppId,
                                         String label) {
        Log.i(TAG, eventName + " " + appId + " " + params);
    }
}
