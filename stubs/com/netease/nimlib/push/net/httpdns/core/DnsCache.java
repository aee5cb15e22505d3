// Stand-in for the NetEase IM SDK's HTTP DNS cache (com.netease.nimlib.push.net.httpdns.core), which no registry serves: the
// resolved records by domain, and which domains were resolved on each kind of network (kept across clear(),
// so the previous network's domains can be fetched again).
package com.netease.nimlib.push.net.httpdns.core;

import com.netease.nimlib.push.net.httpdns.model.DnsRecord;
import com.netease.nimlib.push.net.httpdns.util.NetworkUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DnsCache {
    private static final Map<String, DnsRecord> records = new LinkedHashMap<>();
    private static final Map<String, Set<String>> hostsByNetwork = new LinkedHashMap<>();

    private DnsCache() {
    }

    public static synchronized void put(String host, DnsRecord record) {
        records.put(host, record);
        String network = NetworkUtil.getNetworkType();
        Set<String> hosts = hostsByNetwork.get(network);
        if (hosts == null) {
            hosts = new LinkedHashSet<>();
            hostsByNetwork.put(network, hosts);
        }
        hosts.add(host);
    }

    public static synchronized void remove(String host) {
        records.remove(host);
    }

    public static synchronized void clear() {
        records.clear();
    }

    public static synchronized List<String> getHosts(String networkType) {
        Set<String> hosts = hostsByNetwork.get(networkType);
        return hosts == null ? new ArrayList<>() : new ArrayList<>(hosts);
    }
}
