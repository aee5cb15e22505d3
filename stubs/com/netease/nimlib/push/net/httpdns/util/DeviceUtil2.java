// Stand-in for the NetEase IM SDK's device id (com.netease.nimlib.push.net.httpdns.util), which no registry serves: a random id
// made once per process (it only seeds lookup session names).
package com.netease.nimlib.push.net.httpdns.util;

import java.util.UUID;

public final class DeviceUtil2 {
    private static final String deviceId = UUID.randomUUID().toString();

    private DeviceUtil2() {
    }

    public static String getDeviceId() {
        return deviceId;
    }
}
