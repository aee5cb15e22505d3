// Stand-in for the NetEase IM SDK's state cache (com.netease.nimlib.SDKCache), which no registry serves: the
// options the SDK was started with (defaults until it is).
package com.netease.nimlib;

import com.netease.nimlib.sdk.SDKOptions;

public final class SDKCache {
    private static volatile SDKOptions options = new SDKOptions();

    private SDKCache() {
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static void setOptions(SDKOptions sdkOptions) {
        options = sdkOptions == null ? new SDKOptions() : sdkOptions;
    }
}
