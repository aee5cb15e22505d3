/*
 * Implements the IAppLogEngine contract with a minimal engine: device and user IDs are read
 * straight from AppLogWrapper, and each onUpload call is forwarded through onLogMonitor as an
 * internal V3 event tagged with a fixed second app id. Observer registration, config, pause and
 * resume do nothing. isValid lets callers choose this class only when the full AppLog engine class
 * cannot be loaded. Each traced method brackets its body with AppMethodBeat.i and o using one
 * shared id, so every return path must reach the matching o call.
 */
package com.prirovio.live.player;

import com.prirovio.common.Parameter;
import com.prirovio.common.applog.AppLogWrapper;
import com.prirovio.common.applog.IAppLogEngine;
import com.prirovio.common.applog.IApplogObserver;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultAppLogMonitor implements IAppLogEngine {
    private final String TAG;

    public DefaultAppLogMonitor() {
        AppMethodBeat.i(232403);
        TAG = DefaultAppLogMonitor.class.getName();
        AppMethodBeat.o(232403);
    }

    // Only valid when the AppLog engine class is not on the classpath.
    public static boolean isValid() {
        AppMethodBeat.i(232406);
        boolean valid;
        try {
            // Class.forName never returns null, so a found class yields false here; only the
            // ClassNotFoundException branch yields true.
            valid = Class.forName("com.prirovio.applog.AppLogEngine") == null;
        } catch (ClassNotFoundException unused) {
            valid = true;
        }
        AppMethodBeat.o(232406);
        return valid;
    }

    @Override // com.prirovio.common.applog.IAppLogEngine
    public void addDataObserver(IApplogObserver observer) {
    }

    @Override // com.prirovio.common.applog.IAppLogEngine
    public Parameter getConfig() {
        // No Parameter object is kept; callers always get null and must handle it.
        return null;
    }

    @Override // com.prirovio.common.applog.IAppLogEngine
    public String getDeviceID() {
        AppMethodBeat.i(232404);
        String did = AppLogWrapper.getDid();
        AppMethodBeat.o(232404);
        return did;
    }

    @Override // com.prirovio.common.applog.IAppLogEngine
    public String getUUID() {
        AppMethodBeat.i(232405);
        String userUniqueID = AppLogWrapper.getUserUniqueID();
        AppMethodBeat.o(232405);
        return userUniqueID;
    }

    @Override // com.prirovio.common.applog.IAppLogEngine
    public void onPause() {
    }

    @Override // com.prirovio.common.applog.IAppLogEngine
    public void onResume() {
    }

    private void onLogMonitor(String eventName, JSONObject params) {
        AppMethodBeat.i(232407);
        try {
            // Writes into the caller's JSONObject, so the entry stays on the caller's params; a
            // null params throws NullPointerException, which is not caught here.
            params.put("second_appid", "YOUR_SECOND_APPID");
            // The same app id string fills three arguments as well as the key above; if put
            // throws, this call is skipped and no event is sent.
            AppLogWrapper.onInternalEventV3(eventName, params, "YOUR_SECOND_APPID", "YOUR_SECOND_APPID", eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(232407);
    }

    @Override // com.prirovio.common.applog.IAppLogEngine
    public void onUpload(String eventName, JSONObject params) {
        AppMethodBeat.i(232408);
        onLogMonitor(eventName, params);
        AppMethodBeat.o(232408);
    }
}
