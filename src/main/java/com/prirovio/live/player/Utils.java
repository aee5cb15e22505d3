/*
 * Holds static helpers for the live player; isSupportSR decides super-resolution support from the
 * Android version and a nested server settings string.
 */
package com.prirovio.live.player;

import android.os.Build;
import android.text.TextUtils;

import com.prirovio.common.globalsettings.GlobalSdkParams;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    private static final String TAG = "LivePlayerUtils";

    private Utils() {
    }

    /**
     * 是否支持超分
     */
    public static boolean isSupportSR() {
        AppMethodBeat.i(232454);
        // API level 24 and below never supports it, and no settings are read in that case.
        if (Build.VERSION.SDK_INT <= 24) {
            AppMethodBeat.o(232454);
            return false;
        }
        JSONObject settings = GlobalSdkParams.getInstance().getSettings();
        if (settings != null) {
            JSONObject sdkParams = settings.optJSONObject("sdk_params");
            if (sdkParams != null) {
                // live_pull_settings holds a JSON object stored as a string, so it is parsed again
                // below; a missing or empty value falls through to false.
                String pullSettings = sdkParams.optString("live_pull_settings");
                if (!TextUtils.isEmpty(pullSettings)) {
                    try {
                        JSONObject pullSettingsJson = new JSONObject(pullSettings);
                        if (pullSettingsJson.has("live_sdk_support_sr")) {
                            boolean supported = true;
                            // Only the value 1 enables it: {"live_sdk_support_sr":1} gives true,
                            // while 0 or a non-numeric value, which optInt turns into 0, gives
                            // false.
                            if (pullSettingsJson.optInt("live_sdk_support_sr") != 1) {
                                supported = false;
                            }
                            AppMethodBeat.o(232454);
                            return supported;
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only printed, and the method falls through to return
                        // false.
                        e.printStackTrace();
                    }
                }
            }
        }
        // Reached whenever any level of the settings is missing or the key is absent.
        AppMethodBeat.o(232454);
        return false;
    }

}
