// Stand-in for the NetEase IM SDK's HTTP DNS statistics (com.netease.nimlib.push.net.httpdns.stat), which no registry serves:
// reported records and network changes go to the DNS log.
package com.netease.nimlib.push.net.httpdns.stat;

import com.netease.nimlib.push.net.httpdns.log.DnsLogger;
import com.netease.nimlib.push.net.httpdns.model.DnsRecord;

public final class DnsStatReporter {
    private static final DnsStatReporter instance = new DnsStatReporter();

    public static DnsStatReporter getInstance() {
        return instance;
    }

    public void reportRecord(DnsRecord record) {
        DnsLogger.log("stat record " + record.getHost() + " " + record.getIps());
    }

    public void reportNetworkChange(String previousNetworkType) {
        DnsLogger.log("stat network change from " + previousNetworkType);
    }
}
