// Stand-in for the NetEase IM SDK's TimeUtil (com.netease.nimlib.util, internal, served by no registry):
// the wall-clock time in ms.
package com.netease.nimlib.util;

public final class TimeUtil {
    private TimeUtil() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
