// Stand-in for the NetEase IM SDK's server clock (com.netease.nimlib.biz.TimeSync), which no registry serves:
// the offset of the server's time from the device's, from the last time a packet carried it.
package com.netease.nimlib.biz;

public final class TimeSync {
    private static volatile long offset;

    private TimeSync() {
    }

    public static void updateServerTime(long serverTime) {
        if (serverTime > 0) {
            offset = serverTime - System.currentTimeMillis();
        }
    }

    public static long getServerTime() {
        return System.currentTimeMillis() + offset;
    }
}
