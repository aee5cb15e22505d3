// Stand-in for the NetEase IM SDK's synced message intake (com.netease.nimlib.session.SyncMessageReceiver),
// which no registry serves: each message sent from another of the account's devices, as its attributes, goes
// to the registered listeners (the SDK's message store).
package com.netease.nimlib.session;

import com.netease.nimlib.push.packet.pack.PacketAttrs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SyncMessageReceiver {
    public interface Listener {
        void onReceive(PacketAttrs attrs);
    }

    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private SyncMessageReceiver() {
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public static void receive(PacketAttrs attrs) {
        for (Listener listener : listeners) {
            listener.onReceive(attrs);
        }
    }
}
