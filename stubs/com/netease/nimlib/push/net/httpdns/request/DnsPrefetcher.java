// Stand-in for the NetEase IM SDK's HTTP DNS prefetcher (com.netease.nimlib.push.net.httpdns.request), which no registry serves:
// domains queued for lookup are resolved as one batch on the DNS worker under the manager's session; finish
// marks a batch done, stop drops what is queued.
package com.netease.nimlib.push.net.httpdns.request;

import com.netease.nimlib.push.net.httpdns.HttpDnsManager;
import com.netease.nimlib.push.net.httpdns.core.TaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DnsPrefetcher {
    private static final DnsPrefetcher instance = new DnsPrefetcher();
    private final Set<String> queued = new LinkedHashSet<>();
    private final Set<String> inFlight = new LinkedHashSet<>();

    public static DnsPrefetcher getInstance() {
        return instance;
    }

    public synchronized void addHosts(List<String> hosts) {
        if (hosts != null) {
            queued.addAll(hosts);
        }
    }

    public void start() {
        final List<String> batch;
        synchronized (this) {
            batch = new ArrayList<>(queued);
            queued.clear();
            inFlight.addAll(batch);
        }
        if (batch.isEmpty()) {
            return;
        }
        final String session = HttpDnsManager.getInstance().getSession();
        TaskExecutor.execute(() -> HttpDnsManager.getInstance().handleResponse(batch, session));
    }

    public synchronized void stop() {
        queued.clear();
        inFlight.clear();
    }

    public synchronized void finish(List<String> domains) {
        inFlight.removeAll(domains);
    }
}
