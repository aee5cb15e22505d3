// Stand-in for the NetEase IM SDK's log flush hook (com.netease.nimlib.response), which no registry serves:
// called once a received packet was handled.
package com.netease.nimlib.response;

public interface LogFlusher {
    void flush();
}
