// Stand-in for the NetEase IM SDK's HTTP DNS resolver (com.netease.nimlib.push.net.httpdns.request), which no registry serves:
// asks the configured server for domains (GET server?dn=a,b), tells which address families this device has
// (1 IPv4, 2 IPv6, 3 both), and on a new session looks up the configured domains.
package com.netease.nimlib.push.net.httpdns.request;

import android.text.TextUtils;

import com.netease.nimlib.push.net.httpdns.HttpDnsManager;
import com.netease.nimlib.push.net.httpdns.callback.DnsCallback;
import com.netease.nimlib.push.net.httpdns.core.DnsConfig;
import com.netease.nimlib.push.net.httpdns.log.DnsLogger;
import com.netease.nimlib.push.net.httpdns.model.DnsResult;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

public final class DnsResolver {
    private static final DnsResolver instance = new DnsResolver();

    public static DnsResolver getInstance() {
        return instance;
    }

    public void request(DnsCallback callback, String session) {
        DnsConfig config = HttpDnsManager.getInstance().getDnsConfig();
        HttpDnsManager.getInstance().handleResponse(config.hosts, session);
    }

    public int getIpStackType() {
        boolean v4 = false;
        boolean v6 = false;
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        v4 = true;
                    } else if (address instanceof Inet6Address && !address.isLinkLocalAddress()) {
                        v6 = true;
                    }
                }
            }
        } catch (Exception e) {
            DnsLogger.log("ip stack unknown: " + e);
        }
        return v4 && v6 ? 3 : v6 ? 2 : 1;
    }

    /** The server's answer for the domains; null when no server is set or the request fails. */
    public DnsResult resolve(List<String> domains, DnsCallback callback) {
        DnsConfig config = HttpDnsManager.getInstance().getDnsConfig();
        if (TextUtils.isEmpty(config.server)) {
            return null;
        }
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            URL url = new URL(config.server + "?dn=" + URLEncoder.encode(TextUtils.join(",", domains), "UTF-8"));
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(config.timeoutMillis);
            connection.setReadTimeout(config.timeoutMillis);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[2048];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new DnsResult(config.server, out.toString("UTF-8"), System.currentTimeMillis() - start);
            }
        } catch (Exception e) {
            DnsLogger.log("resolve failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
