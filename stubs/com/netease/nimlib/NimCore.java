// Stand-in for the NetEase IM SDK's core state (com.netease.nimlib.NimCore), which no registry serves: whether
// the SDK's core finished starting (logged in and synced), and what it started with (context, options, texts).
package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public final class NimCore {
    private static volatile boolean ready;
    private static final NimStrings strings = new NimStrings();

    private NimCore() {
    }

    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean isReady) {
        ready = isReady;
    }

    public static Context getContext() {
        return SdkContextHolder.getContext();
    }

    public static SDKOptions getOptions() {
        return SDKCache.getOptions();
    }

    public static NimStrings getStrings() {
        return strings;
    }

    /** The customer-service module's user info; that module is not part of this build (null). */
    public static UserInfoProvider getYsfUserInfoProvider() {
        return null;
    }
}
