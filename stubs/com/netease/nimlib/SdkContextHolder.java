// Stands in for the NetEase IM SDK's context holder (com.netease.nimlib, internal, served by no registry): the context the SDK's start stores (setContext); until then it is null and trackers finish their events at once.
package com.netease.nimlib;

import android.content.Context;

public final class SdkContextHolder {
    private static Context context;

    private SdkContextHolder() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context sdkContext) {
        context = sdkContext;
    }
}
