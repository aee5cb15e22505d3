// Stand-in for the NetEase IM SDK's IPC dispatcher (com.netease.nimlib.ipc), which no registry serves: this
// build runs the SDK in the app's one process, so a packet record goes to the listeners registered here.
package com.netease.nimlib.ipc;

import com.netease.nimlib.biz.response.BasePacket;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IpcDispatcher {
    public interface Listener {
        void onRecord(BasePacket.Record record);
    }

    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private IpcDispatcher() {
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public static void dispatch(BasePacket.Record record) {
        for (Listener listener : listeners) {
            listener.onRecord(record);
        }
    }
}
