// Stands in for the NetEase IM SDK's handler provider (com.netease.nimlib, internal, served by no registry): one Handler on the context's main looper.
package com.netease.nimlib.concurrent.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class HandlerProvider {
    private static Handler handler;

    private HandlerProvider() {
    }

    public static synchronized Handler getHandler(Context context) {
        if (handler == null) {
            // The main looper is the same for every context of the process (and the SDK's context may not be set).
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
