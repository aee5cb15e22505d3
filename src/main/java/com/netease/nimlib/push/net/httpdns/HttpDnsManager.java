/*
 * Singleton that fills a host-to-address cache from an HTTP DNS service and rebuilds it when the
 * network type changes. Initialization stores the config, registers a network monitor and starts a
 * resolve request tagged with a fresh session hash. handleResponse drops results whose session no
 * longer matches, filters each record's addresses by the resolver's IP stack type, caches the
 * usable ones, tells the prefetcher the domains are finished and passes the surviving hosts to the
 * callback. onNetworkChanged clears the cache, stops the prefetcher and schedules a new request
 * after a short delay.
 */
package com.netease.nimlib.push.net.httpdns;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.push.net.httpdns.callback.DnsCallback;
import com.netease.nimlib.push.net.httpdns.core.DnsCache;
import com.netease.nimlib.push.net.httpdns.core.DnsConfig;
import com.netease.nimlib.push.net.httpdns.core.TaskExecutor;
import com.netease.nimlib.push.net.httpdns.log.DnsLogger;
import com.netease.nimlib.push.net.httpdns.model.DnsRecord;
import com.netease.nimlib.push.net.httpdns.model.DnsResult;
import com.netease.nimlib.push.net.httpdns.request.DnsPrefetcher;
import com.netease.nimlib.push.net.httpdns.request.DnsResolver;
import com.netease.nimlib.push.net.httpdns.stat.DnsStatReporter;
import com.netease.nimlib.push.net.httpdns.util.DeviceUtil2;
import com.netease.nimlib.push.net.httpdns.util.HashUtil;
import com.netease.nimlib.push.net.httpdns.util.NetworkMonitor;
import com.netease.nimlib.push.net.httpdns.util.NetworkUtil;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class HttpDnsManager {
    /**
     * Created lazily by getInstance; volatile so other threads see a fully constructed object.
     */
    private static volatile HttpDnsManager instance;
    private String networkType = "";
    /**
     * Type before the latest change; stays empty until a second distinct type arrives, and is the
     * key prefetch asks the cache for.
     */
    private String previousNetworkType = "";
    private Context appContext;
    private NetworkMonitor networkMonitor;
    /**
     * Set by prefetch and cleared only in onNetworkChanged, so prefetch does its work at most once
     * between network changes.
     */
    private static boolean requesting;
    private DnsConfig dnsProvider;
    private DnsCallback callback;
    /**
     * True means no network type has been recorded yet: the first onNetworkChanged only stores the
     * type and clears this flag, and reportNetworkType reports only once it is false.
     */
    private static boolean initialized = true;
    /**
     * Hash of device id plus current time, replaced before each resolve request; handleResponse
     * discards responses that carry a different session.
     */
    private String session = "";

    private HttpDnsManager() {
    }

    /**
     * Stores a new DnsRecord built from the given one under its host; null records and records
     * without a host are skipped.
     */
    private void cacheRecord(DnsRecord record) {
        AppMethodBeat.i(228743);
        if (record != null && !TextUtils.isEmpty(record.getHost())) {
            DnsRecord copy = new DnsRecord(record);
            DnsCache.put(copy.getHost(), copy);
        }
        AppMethodBeat.o(228743);
    }

    /**
     * Sends a resolve request on the calling thread under a new session; when the network is
     * unavailable nothing is sent and the old session stays.
     */
    private void refreshSession() {
        AppMethodBeat.i(228748);
        if (NetworkUtil.isUnavailable()) {
            AppMethodBeat.o(228748);
            return;
        }
        session = HashUtil.hash(DeviceUtil2.getDeviceId() + System.currentTimeMillis());
        DnsResolver.getInstance().request(callback, session);
        AppMethodBeat.o(228748);
    }

    /**
     * Hands the prefetcher the cached hosts of the previous network type and starts it; repeat
     * calls return early until onNetworkChanged resets requesting.
     */
    public void prefetch() {
        AppMethodBeat.i(228745);
        if (requesting) { //避免频繁请求
            AppMethodBeat.o(228745);
            return;
        }

        requesting = true;
        List<String> hosts = DnsCache.getHosts(previousNetworkType);
        DnsPrefetcher.getInstance().addHosts(hosts);
        DnsPrefetcher.getInstance().start();
        AppMethodBeat.o(228745);
    }

    public String getSession() {
        return session;
    }


    /**
     * Falls back to a default config when initWithConfig has not set one, and keeps it for later
     * calls.
     */
    public DnsConfig getDnsConfig() {
        AppMethodBeat.i(228737);
        if (dnsProvider == null) {
            dnsProvider = DnsConfig.Factory.createDefault();
        }
        DnsConfig config = dnsProvider;
        AppMethodBeat.o(228737);
        return config;
    }

    /**
     * Double-checked locking with volatile on instance.
     */
    public static HttpDnsManager getInstance() {
        AppMethodBeat.i(228707);
        // The unlocked check skips the lock once the instance exists; the second check inside
        // stops two threads that both saw null from creating two managers.
        if (instance == null) {
            synchronized (HttpDnsManager.class) {
                if (instance == null) {
                    instance = new HttpDnsManager();
                }
            }
        }
        HttpDnsManager manager = instance;
        AppMethodBeat.o(228707);
        return manager;
    }

    /**
     * Narrows the record's ips to what the resolver's IP stack supports, marks it valid and caches
     * it. Stack type 1 keeps only IPv4, 2 only IPv6, 3 adds both with the preferred type first;
     * any other value leaves ips as they are.
     */
    private void applyPolicy(DnsRecord inDnsRecord) {
        AppMethodBeat.i(228738);
        if (inDnsRecord == null || TextUtils.isEmpty(inDnsRecord.getHost())) {
            AppMethodBeat.o(228738);
            return;
        }

        int currIpStackType = DnsResolver.getInstance().getIpStackType();
        switch (currIpStackType) {
            case 1:
                inDnsRecord.setIps(inDnsRecord.getIpv4List());
                break;
            case 2:
                inDnsRecord.setIps(inDnsRecord.getIpv6List());
                break;
            case 3:
                if (TextUtils.equals(inDnsRecord.getPreferredIpType(), "ipv6")) { //双栈情况先使用优先类型的ip
                    inDnsRecord.addIpv6();
                    inDnsRecord.addIpv4();
                } else {
                    inDnsRecord.addIpv4();
                    inDnsRecord.addIpv6();
                }
                break;
            default:
                break;
        }
        inDnsRecord.setValid(true);
        cacheRecord(inDnsRecord);
        AppMethodBeat.o(228738);
    }

    public void onNetworkChanged() {
        AppMethodBeat.i(228742);
        String newNetworkType = NetworkUtil.getNetworkType();
        if (TextUtils.isEmpty(newNetworkType) || newNetworkType.equals(networkType)) {
            AppMethodBeat.o(228742);
            return;
        }

        // First accepted change: only the type is recorded; nothing is reported, cleared or
        // requested.
        if (initialized) {
            initialized = false;
            networkType = newNetworkType;
            AppMethodBeat.o(228742);
            return;
        }

        DnsLogger.log("networkType : " + newNetworkType + "  preNetworkType : " + networkType);
        previousNetworkType = networkType;
        networkType = newNetworkType;

        reportNetworkType(previousNetworkType);

        // Resetting requesting after stopping the prefetcher lets the next prefetch call start it
        // again; the cleared cache is refilled by the request scheduled 500 ms later under a new
        // session.
        DnsPrefetcher.getInstance().stop();
        requesting = false; // request停止了，重置状态
        DnsCache.clear();
        scheduleRefresh(500);
        AppMethodBeat.o(228742);
    }

    public void initWithConfig(Context context, DnsConfig config, boolean isAsync) {
        AppMethodBeat.i(228709);
        // A null context leaves the manager untouched; a null config is replaced by the default.
        if (context != null) {
            this.appContext = context.getApplicationContext();
            if (config != null) {
                this.dnsProvider = config;
            } else {
                this.dnsProvider = DnsConfig.Factory.createDefault();
            }
            networkMonitor = new NetworkMonitor();
            networkMonitor.register(context);
            // With isAsync true the request goes out at once on the calling thread through
            // refreshSession; otherwise scheduleRefresh sends it from the executor through a timer
            // with zero delay.
            if (isAsync) {
                refreshSession();
            } else {
                scheduleRefresh(0L);
            }
        }
        AppMethodBeat.o(228709);
    }

    public void init(Context context, boolean isAsync) {
        AppMethodBeat.i(228710);
        initWithConfig(context, DnsConfig.Factory.createDefault(), isAsync);
        AppMethodBeat.o(228710);
    }

    /**
     * A null callback is ignored, keeping any earlier one.
     */
    public void setCallback(DnsCallback inCallback) {
        if (inCallback != null) {
            this.callback = inCallback;
        }
    }

    /**
     * Processes one resolve for the given domains; every path past the empty-list check calls
     * finish on the prefetcher for these domains, including stale-session and empty-result
     * returns.
     */
    public void handleResponse(List<String> domainList, String inSession) {
        AppMethodBeat.i(228714);
        if (domainList == null || domainList.isEmpty()) {
            AppMethodBeat.o(228714);
            return;
        }

        // resolve is called before the session check, so a response for an outdated session is
        // still resolved and only then discarded.
        DnsResult inDnsResult = DnsResolver.getInstance().resolve(domainList, callback);
        if (!TextUtils.equals(this.session, inSession)) { // session发生了变化
            DnsLogger.log("HttpDns /d\uff1a session has changed!");
            DnsPrefetcher.getInstance().finish(domainList);
            AppMethodBeat.o(228714);
            return;
        }

        if (inDnsResult == null) {
            DnsPrefetcher.getInstance().finish(domainList);
            AppMethodBeat.o(228714);
            return;
        }

        String jsonStr = inDnsResult.getResponse();
        DnsLogger.log("HttpDns /d response:  " + jsonStr);

        List<DnsRecord> dnsRecordList = DnsRecord.parseList(jsonStr); // 获取解析回来的DNSRecord，可能为空
        Map<String, List<String>> aliveHosts = new HashMap<String, List<String>>(8); //请求成功返回的domain

        if (dnsRecordList == null || dnsRecordList.isEmpty()) {
            DnsPrefetcher.getInstance().finish(domainList);
            AppMethodBeat.o(228714);
            return;
        }

        for (final DnsRecord record : dnsRecordList) {
            if (record == null) {
                continue;
            }

            if (countAddresses(record) == 0) { //没有可用的ip时移除缓存
                DnsCache.remove(record.getHost());
                continue;
            }

            // Records that need a report are cached and reported on the executor without going
            // through applyPolicy, so their ips are stored as parsed.
            if (record.needsReport()) {
                TaskExecutor.execute(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        AppMethodBeat.i(228704);
                        cacheRecord(record);
                        DnsStatReporter.getInstance().reportRecord(record);
                        AppMethodBeat.o(228704);
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                });
            } else {
                applyPolicy(record);
            }
            // getIps is read now, possibly before this record's background task runs; for
            // applyPolicy records it already holds the filtered list.
            aliveHosts.put(record.getHost(), record.getIps());
        }
        DnsPrefetcher.getInstance().finish(domainList);
        // The callback receives server, the domain list as text, the elapsed value, the raw JSON
        // and the host-to-ips map; it is skipped when no callback is set.
        if (callback != null) {
            callback.onResult(inDnsResult.getServer(), domainList.toString(), inDnsResult.getElapsed(), jsonStr, aliveHosts);
        }
        AppMethodBeat.o(228714);
    }

    /**
     * Counts addresses usable under the current IP stack type. E.g. type 3 with 2 IPv4 and 1 IPv6
     * gives 3; type 1 with no IPv4 gives 0 even if IPv6 exists. Any other stack type gives 0, so
     * handleResponse then drops every record's host from the cache.
     */
    private int countAddresses(DnsRecord inDnsRecord) {
        AppMethodBeat.i(228712);
        int currIpStackType = DnsResolver.getInstance().getIpStackType();
        int addressListSize = 0;
        int ipv4Size = (inDnsRecord.getIpv4List() == null) ? 0 : inDnsRecord.getIpv4List().size();
        int ipv6Size = (inDnsRecord.getIpv6List() == null) ? 0 : inDnsRecord.getIpv6List().size();

        switch (currIpStackType) {
            case 1:
                addressListSize = ipv4Size;
                break;
            case 2:
                addressListSize = ipv6Size;
                break;
            case 3:
                addressListSize = ipv4Size + ipv6Size;
                break;
        }

        AppMethodBeat.o(228712);
        return addressListSize;
    }

    private void scheduleRefresh(final long inTimeout) {
        AppMethodBeat.i(228708);
        if (NetworkUtil.isUnavailable()) {
            AppMethodBeat.o(228708);
            return;
        }
        // The session is replaced now on the calling thread, but the timer task reads the field
        // when it fires, so a newer session set in between is the one sent.
        session = HashUtil.hash(DeviceUtil2.getDeviceId() + System.currentTimeMillis());

        TaskExecutor.execute(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                AppMethodBeat.i(228706);
                // A new Timer per call runs the request once after inTimeout milliseconds, then
                // cancels itself so its thread ends.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(228705);
                        DnsResolver.getInstance().request(callback, session);
                        timer.cancel();
                        AppMethodBeat.o(228705);
                    }
                }, inTimeout);
                AppMethodBeat.o(228706);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
        AppMethodBeat.o(228708);
    }

    /**
     * Only onNetworkChanged calls this, after its first-call branch has cleared initialized, so
     * each accepted change is reported.
     */
    private void reportNetworkType(final String networkTypeStr) {
        AppMethodBeat.i(228713);
        if (!initialized) {
            DnsStatReporter.getInstance().reportNetworkChange(networkTypeStr);
        }
        AppMethodBeat.o(228713);
    }
}
