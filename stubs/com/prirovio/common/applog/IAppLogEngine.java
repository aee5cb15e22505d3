// Stand-in for the live player SDK's IAppLogEngine (com.prirovio.common.applog), which no registry
// serves: the event log the player reports to (ids of the device and user, uploads, app life).
package com.prirovio.common.applog;

import com.prirovio.common.Parameter;

import org.json.JSONObject;

public interface IAppLogEngine {
    void addDataObserver(IApplogObserver observer);

    Parameter getConfig();

    String getDeviceID();

    String getUUID();

    void onPause();

    void onResume();

    void onUpload(String eventName, JSONObject params);
}
