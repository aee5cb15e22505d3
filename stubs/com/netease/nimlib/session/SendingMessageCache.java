// Stand-in for the NetEase IM SDK's sending cache (com.netease.nimlib.session.SendingMessageCache), which no
// registry serves: the messages sent and not yet answered, by uuid.
package com.netease.nimlib.session;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SendingMessageCache {
    private static final SendingMessageCache instance = new SendingMessageCache();
    private final Map<String, SessionMessageImpl> sending = new ConcurrentHashMap<>();

    public static SendingMessageCache getInstance() {
        return instance;
    }

    public void add(SessionMessageImpl message) {
        sending.put(message.getUuid(), message);
    }

    public void remove(String uuid) {
        if (uuid != null) {
            sending.remove(uuid);
        }
    }
}
