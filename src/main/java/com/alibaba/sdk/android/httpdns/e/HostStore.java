/*
 * Coordinates concurrent lookups so that one caller resolves a hostname for an IP type while
 * others wait for it. Claims live in a HostEntry chosen by cname token, and null or empty tokens
 * share one default entry. tryBegin claims the host and type and installs a one-count latch. The
 * claimant calls markResolved to drop the claim and release that latch, while other callers block
 * in awaitLookup until that release or their timeout. Every return path calls AppMethodBeat.o
 * before leaving, keeping it paired with AppMethodBeat.i.
 */
package com.alibaba.sdk.android.httpdns.e;

import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 当前请求状态记录
 *
 */

public class HostStore {
    /**
     * Guards entriesByHost only; each HostEntry locks its own state.
     */
    private Object lock;
    private HostEntry defaultEntry;
    private HashMap<String, HostEntry> entriesByHost;

    public HostStore() {
        AppMethodBeat.i(21532);
        lock = new Object();
        defaultEntry = new HostEntry();
        entriesByHost = new HashMap<String, HostEntry>();
        AppMethodBeat.o(21532);
    }

    /**
     * Reads under the lock, then re-reads and creates under it, so callers with the same token get
     * the same HostEntry and see each other's claims. For example, if two threads both miss token
     * "x", the second to enter the creating block finds the other's entry and reuses it.
     */
    private HostEntry entryFor(String cnameToken) {
        AppMethodBeat.i(21533);
        HostEntry entry;
        if (cnameToken == null || cnameToken.isEmpty()) {
            entry = defaultEntry;
        } else {
            synchronized (lock) {
                entry = entriesByHost.get(cnameToken);
            }
            if (entry == null) {
                synchronized (lock) {
                    entry = entriesByHost.get(cnameToken);
                    if (entry == null) {
                        entry = new HostEntry();
                        entriesByHost.put(cnameToken, entry);
                    }
                }
            }
        }

        AppMethodBeat.o(21533);
        return entry;
    }

    /**
     * Must use the same hostname, type and token as the tryBegin that returned true; if it is
     * never called, waiters run out their full timeout.
     */
    public void markResolved(String hostname, RequestIpType requestIpType, String cnameToken) {
        AppMethodBeat.i(21534);
        entryFor(cnameToken).markResolved(hostname, requestIpType);
        AppMethodBeat.o(21534);
    }

    /**
     * Returns true when the caller now owns the lookup, and false when one for the same host, type
     * and token is already running.
     */
    public boolean tryBegin(String hostname, RequestIpType requestIpType, String cnameToken) {
        AppMethodBeat.i(21535);
        boolean res = entryFor(cnameToken).beginLookup(hostname, requestIpType);
        AppMethodBeat.o(21535);
        return res;
    }

    /**
     * Returns false only if the timeout elapses before the latch is released. Returns true when
     * the latch is released or when no latch was ever installed for that key.
     */
    public boolean awaitLookup(String hostname, RequestIpType requestIpType, String cnameToken, long timeout, TimeUnit unit)
            throws InterruptedException {
        AppMethodBeat.i(21536);
        boolean res = entryFor(cnameToken).await(hostname, requestIpType, timeout, unit);
        AppMethodBeat.o(21536);
        return res;
    }

    /**
     * Keeps v4, v6 and both claims and latches in separate collections, so a claim for one type
     * never blocks another type for the same host.
     */
    public static class HostEntry {

        private HashSet<String> v4Hosts;
        private HashSet<String> v6Hosts;
        private HashSet<String> bothHosts;

        private HashMap<String, CountDownLatch> v4Latches;
        private HashMap<String, CountDownLatch> v6Latches;
        private HashMap<String, CountDownLatch> bothLatches;

        private Object lock;

        private HostEntry() {
            AppMethodBeat.i(21525);
            v4Hosts = new HashSet<String>();
            v6Hosts = new HashSet<String>();
            bothHosts = new HashSet<String>();
            v4Latches = new HashMap<String, CountDownLatch>();
            v6Latches = new HashMap<String, CountDownLatch>();
            bothLatches = new HashMap<String, CountDownLatch>();
            lock = new Object();
            AppMethodBeat.o(21525);
        }

        /**
         * Returns null when beginLookup never ran for this host and type, or for a type outside
         * v4, v6 and both.
         */
        private CountDownLatch latchFor(String hostname, RequestIpType type) {
            AppMethodBeat.i(21526);
            CountDownLatch latch = null;
            switch (type) {
                case v4:
                    latch = v4Latches.get(hostname);
                    break;
                case v6:
                    latch = v6Latches.get(hostname);
                    break;
                case both:
                    latch = bothLatches.get(hostname);
                    break;
                default:
                    break;
            }

            AppMethodBeat.o(21526);
            return latch;
        }

        /**
         * A count of one means the single countDown in releaseLatch frees all waiters; the new
         * latch replaces any earlier one for the host.
         */
        private void putLatch(String hostname, HashMap<String, CountDownLatch> latches) {
            AppMethodBeat.i(21530);
            latches.put(hostname, new CountDownLatch(1));
            AppMethodBeat.o(21530);
        }

        /**
         * The latch stays in the map after countDown, so later awaits on it return at once until
         * beginLookup installs a new one.
         */
        private void releaseLatch(String hostname, HashMap<String, CountDownLatch> latches) {
            AppMethodBeat.i(21531);
            CountDownLatch latch = latches.get(hostname);
            if (latch != null) {
                latch.countDown();
            }
            AppMethodBeat.o(21531);
        }

        /**
         * Removing the claim lets the next beginLookup succeed, and releasing the latch wakes
         * threads waiting on this lookup.
         */
        public void markResolved(String hostname, RequestIpType requestIpType) {
            AppMethodBeat.i(21527);
            synchronized (lock) {
            switch (requestIpType) {
                case v4:
                    v4Hosts.remove(hostname);
                    releaseLatch(hostname, v4Latches);
                    break;
                case v6:
                    v6Hosts.remove(hostname);
                    releaseLatch(hostname, v6Latches);
                    break;
                case both:
                    bothHosts.remove(hostname);
                    releaseLatch(hostname, bothLatches);
                    break;
                default:
                    break;
            }
            }
            AppMethodBeat.o(21527);
        }

        /**
         * The unlocked contains check is a fast refusal; the check repeats inside the lock so
         * that, of two racing callers, only one adds the host. Example: A and B both pass the fast
         * check, A enters the lock and adds the host, then B sees it there and returns false.
         */
        public boolean beginLookup(String hostname, RequestIpType requestIpType) {
            AppMethodBeat.i(21528);
            if (requestIpType == RequestIpType.both) {
                if (bothHosts.contains(hostname)) {
                    AppMethodBeat.o(21528);
                    return false;
                }
                synchronized (lock) {
                    if (bothHosts.contains(hostname)) {
                        AppMethodBeat.o(21528);
                        return false;
                    }
                    bothHosts.add(hostname);
                    putLatch(hostname, bothLatches);
                    AppMethodBeat.o(21528);
                    return true;
                }
            } else if (requestIpType == RequestIpType.v4) {
                if (v4Hosts.contains(hostname)) {
                    AppMethodBeat.o(21528);
                    return false;
                }
                synchronized (lock) {
                    if (v4Hosts.contains(hostname)) {
                        AppMethodBeat.o(21528);
                        return false;
                    }
                    v4Hosts.add(hostname);
                    putLatch(hostname, v4Latches);
                    AppMethodBeat.o(21528);
                    return true;
                }
            } else if (requestIpType == RequestIpType.v6) {
                if (v6Hosts.contains(hostname)) {
                    AppMethodBeat.o(21528);
                    return false;
                }
                synchronized (lock) {
                    if (v6Hosts.contains(hostname)) {
                        AppMethodBeat.o(21528);
                        return false;
                    }
                    v6Hosts.add(hostname);
                    putLatch(hostname, v6Latches);
                    AppMethodBeat.o(21528);
                    return true;
                }
            }
            // Any other type claims nothing and returns false.
            AppMethodBeat.o(21528);
            return false;
        }

        public boolean await(String hostname, RequestIpType requestIpType, long timeout, TimeUnit unit) throws InterruptedException {
            AppMethodBeat.i(21529);
            CountDownLatch latch = latchFor(hostname, requestIpType);
            boolean timeoutLatch;
            if (latch != null) {
                timeoutLatch = latch.await(timeout, unit);
            } else {
                // With no latch there is nothing to wait for, so the lookup is reported as
                // finished.
                timeoutLatch = true;
            }

            AppMethodBeat.o(21529);
            return timeoutLatch;
        }
    }
}
