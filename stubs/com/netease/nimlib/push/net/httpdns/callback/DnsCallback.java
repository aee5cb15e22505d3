// Stand-in for the NetEase IM SDK's HTTP DNS callback (com.netease.nimlib.push.net.httpdns.callback), which no registry serves:
// one answered lookup: the server asked, the domains, how long it took, the raw answer and each live domain's
// addresses.
package com.netease.nimlib.push.net.httpdns.callback;

import java.util.List;
import java.util.Map;

public interface DnsCallback {
    void onResult(String server, String domains, long elapsed, String response, Map<String, List<String>> aliveHosts);
}
