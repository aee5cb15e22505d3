// Stand-in for Tencent Cloud's face-verification SDK (huiyansdkface) event reporter
// (facelight.common), which no registry serves: the SDK's page events go to the Android log.
package com.tencent.cloud.huiyansdkface.facelight.common;

import android.content.Context;
import android.util.Log;

import java.util.Properties;

public final class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void reportEvent(Context context, String event, String value, Properties properties) {
        Log.i("WbFaceEvent", event + (value == null ? "" : " " + value) + (properties == null ? "" : " " + properties));
    }

    public void report(Context context, String event, String value, Properties properties) {
        reportEvent(context, event, value, properties);
    }
}
