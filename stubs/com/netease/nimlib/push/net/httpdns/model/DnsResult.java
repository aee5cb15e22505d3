// Stand-in for the NetEase IM SDK's HTTP DNS answer (com.netease.nimlib.push.net.httpdns.model), which no registry serves: the
// server asked, its raw answer and how long it took (ms).
package com.netease.nimlib.push.net.httpdns.model;

public class DnsResult {
    private final String server;
    private final String response;
    private final long elapsed;

    public DnsResult(String server, String response, long elapsed) {
        this.server = server;
        this.response = response;
        this.elapsed = elapsed;
    }

    public String getServer() { return server; }
    public String getResponse() { return response; }
    public long getElapsed() { return elapsed; }
}
