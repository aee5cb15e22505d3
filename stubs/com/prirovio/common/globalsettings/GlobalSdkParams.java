// Stand-in for the live player SDK's GlobalSdkParams (com.prirovio.common.globalsettings), which no
// registry serves: the settings the SDK fetches from its settings service. Nothing fetches them
// here, so there are none (null), which the player code reads as "use the defaults".
package com.prirovio.common.globalsettings;

import org.json.JSONObject;

public final class GlobalSdkParams {

    private static final GlobalSdkParams INSTANCE = new GlobalSdkParams();

    private volatile JSONObject settings;

    private GlobalSdkParams() {
    }

    public static GlobalSdkParams getInstance() {
        return INSTANCE;
    }

    /** The fetched settings ({"sdk_params": {...}}), or null when none were fetched. */
    public JSONObject getSettings() {
        return settings;
    }
}
