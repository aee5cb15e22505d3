// Stand-in for the NetEase IM SDK's HTTP DNS settings (com.netease.nimlib.push.net.httpdns.core), which no registry serves: the
// lookup server (empty: none) and the domains looked up when a session starts.
package com.netease.nimlib.push.net.httpdns.core;

import java.util.ArrayList;
import java.util.List;

public class DnsConfig {
    public final String server;
    public final List<String> hosts;
    public final int timeoutMillis;

    public DnsConfig(String server, List<String> hosts, int timeoutMillis) {
        this.server = server == null ? "" : server;
        this.hosts = hosts == null ? new ArrayList<>() : new ArrayList<>(hosts);
        this.timeoutMillis = timeoutMillis;
    }

    public static class Factory {
        public static DnsConfig createDefault() {
            return new DnsConfig("", null, 5000);
        }
    }
}
