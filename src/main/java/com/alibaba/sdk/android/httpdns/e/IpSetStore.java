/*
 * Records which hostnames have a lookup in progress for each IP type. It offers no way to wait, so
 * a caller that gets false only learns that another lookup is running. Claims live in an
 * IpSetEntry chosen by sdnsGlobalParamsKey; the overloads without a key pass null and so share the
 * default entry. Unlike HostStore, a both claim and single-type claims for the same host block
 * each other. A claim taken with tryBegin or beginLookup is cleared by markResolved with the same
 * host, type and key.
 */
package com.alibaba.sdk.android.httpdns.e;

import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.HashSet;

/**
 *
 * 当前请求状态记录
 */

public class IpSetStore {
    private Object lock;
    private IpSetEntry defaultEntry;
    private HashMap<String, IpSetEntry> entriesByHost;

    public IpSetStore() {
        AppMethodBeat.i(21541);
        lock = new Object();
        defaultEntry = new IpSetEntry();
        entriesByHost = new HashMap<String, IpSetEntry>();
        AppMethodBeat.o(21541);
    }

    /**
     * The argument is the params key passed by callers, not a lookup hostname. Null or empty maps
     * to defaultEntry, and the double-checked creation under the lock keeps one entry per key.
     */
    private IpSetEntry entryFor(String hostname) {
        AppMethodBeat.i(21542);
        IpSetEntry entry;
        if (hostname == null || hostname.isEmpty()) {
            entry = defaultEntry;
        } else {
            synchronized (lock) {
                entry = entriesByHost.get(hostname);
            }
            if (entry == null) {
                synchronized (lock) {
                    entry = entriesByHost.get(hostname);
                    if (entry == null) {
                        entry = new IpSetEntry();
                        entriesByHost.put(hostname, entry);
                    }
                }
            }
        }
        AppMethodBeat.o(21542);
        return entry;
    }

    /**
     * Pairs with tryBegin(hostname, type), since both use the default entry.
     */
    public void markResolved(String hostname, RequestIpType requestIpType) {
        AppMethodBeat.i(21543);
        markResolved(hostname, requestIpType, null);
        AppMethodBeat.o(21543);
    }


    public void markResolved(String hostname, RequestIpType requestIpType, String sdnsGlobalParamsKey) {
        AppMethodBeat.i(21545);
        entryFor(sdnsGlobalParamsKey).markResolved(hostname, requestIpType);
        AppMethodBeat.o(21545);
    }

    public boolean tryBegin(String hostname, RequestIpType requestIpType) {
        AppMethodBeat.i(21544);
        boolean res = beginLookup(hostname, requestIpType, null);
        AppMethodBeat.o(21544);
        return res;
    }

    public boolean beginLookup(String hostname, RequestIpType requestIpType, String sdnsGlobalParamsKey) {
        AppMethodBeat.i(21546);
        boolean res = entryFor(sdnsGlobalParamsKey).beginLookup(hostname, requestIpType);
        AppMethodBeat.o(21546);
        return res;
    }

    /**
     * Holds only claim sets; the blocking between types is enforced in beginLookup.
     */
    public static class IpSetEntry {

        private HashSet<String> v4Hosts;
        private HashSet<String> v6Hosts;
        private HashSet<String> bothHosts;

        private Object lock;

        private IpSetEntry() {
            AppMethodBeat.i(21538);
            v4Hosts = new HashSet<String>();
            v6Hosts = new HashSet<String>();
            bothHosts = new HashSet<String>();
            lock = new Object();
            AppMethodBeat.o(21538);
        }

        /**
         * Clears only the given type, so a both claim is released only by markResolved with both.
         */
        public void markResolved(String hostname, RequestIpType requestIpType) {
            AppMethodBeat.i(21539);
            synchronized (lock) {
            switch (requestIpType) {
                case v4:
                    v4Hosts.remove(hostname);
                    break;
                case v6:
                    v6Hosts.remove(hostname);
                    break;
                case both:
                    bothHosts.remove(hostname);
                    break;
                default:
                    break;
            }
            }
            AppMethodBeat.o(21539);
        }

        public boolean beginLookup(String hostname, RequestIpType requestIpType) {
            AppMethodBeat.i(21540);

            // a "both" lookup is blocked while one is running or while v4 and v6 lookups both are
            if (requestIpType == RequestIpType.both) {
                if (bothHosts.contains(hostname) || (v4Hosts.contains(hostname) && v6Hosts.contains(hostname))) {
                    AppMethodBeat.o(21540);
                    return false;
                }
                // Repeats the fast-path test under the lock so that two racing callers cannot both
                // add the host.
                synchronized (lock) {
                    if (bothHosts.contains(hostname) || (v4Hosts.contains(hostname) && v6Hosts.contains(hostname))) {
                        AppMethodBeat.o(21540);
                        return false;
                    }
                    // Example: with only v4 claimed for a host, both still succeeds and leaves the
                    // host in bothHosts and v4Hosts; a later v6 is then refused because of
                    // bothHosts.
                    bothHosts.add(hostname);
                    AppMethodBeat.o(21540);
                    return true;
                }
            } else if (requestIpType == RequestIpType.v4) {
                // A v4 lookup is refused while a v4 or both lookup runs. Example: with both
                // claimed for a host, v4 returns false until markResolved(host, both); with only
                // v6 claimed, v4 succeeds.
                if (v4Hosts.contains(hostname) || bothHosts.contains(hostname)) {
                    AppMethodBeat.o(21540);
                    return false;
                }
                synchronized (lock) {
                    if (v4Hosts.contains(hostname) || bothHosts.contains(hostname)) {
                        AppMethodBeat.o(21540);
                        return false;
                    }
                    v4Hosts.add(hostname);
                    AppMethodBeat.o(21540);
                    return true;
                }
            } else if (requestIpType == RequestIpType.v6) {
                // Mirrors the v4 rule, using v6Hosts.
                if (v6Hosts.contains(hostname) || bothHosts.contains(hostname)) {
                    AppMethodBeat.o(21540);
                    return false;
                }
                synchronized (lock) {
                    if (v6Hosts.contains(hostname) || bothHosts.contains(hostname)) {
                        AppMethodBeat.o(21540);
                        return false;
                    }
                    v6Hosts.add(hostname);
                    AppMethodBeat.o(21540);
                    return true;
                }
            }

            // Types other than v4, v6 and both claim nothing.
            AppMethodBeat.o(21540);
            return false;
        }
    }
}
