// Stands in for the NetEase IM SDK's IPC event sender (com.netease.nimlib, internal, served by no registry): this build runs the SDK in the app's own process, so a finished event is written to the log instead of crossing to another process.
package com.netease.nimlib.ipc;

import android.util.Log;

public final class IpcEventSender {
    private IpcEventSender() {
    }

    public static void sendEvent(Object event) {
        if (event != null) {
            Log.i("NimIpc", "event " + event.getClass().getSimpleName());
        }
    }
}
