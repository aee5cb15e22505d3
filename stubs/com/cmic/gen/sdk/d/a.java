// Stand-in for the CMCC auth SDK's event log (obfuscated com.cmic.gen.sdk.d.a), which no registry serves: events go to the Android
// log.
package com.cmic.gen.sdk.d;

import android.util.Log;

public class a {
    public static void a(String event) {
        Log.i("CmccAuth", "event " + event);
    }
}
