// Stand-in for the NetEase IM SDK's send statistics (com.netease.nimlib.monitor), which no registry serves:
// how many sends were answered, by result code.
package com.netease.nimlib.monitor;

import com.netease.nimlib.session.SessionMessageImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class SendResultMonitor {
    private static final SendResultMonitor instance = new SendResultMonitor();
    private final Map<Integer, AtomicInteger> counts = new ConcurrentHashMap<>();

    public static SendResultMonitor getInstance() {
        return instance;
    }

    public void record(SessionMessageImpl message, int resultCode) {
        counts.computeIfAbsent(resultCode, k -> new AtomicInteger()).incrementAndGet();
    }
}
