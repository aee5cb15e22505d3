// Stand-in for the NetEase IM SDK's ChannelConfig (com.netease.nimlib.net.bootstrap.core, internal,
// served by no registry): a connection's socket options.
package com.netease.nimlib.net.bootstrap.core;

public class ChannelConfig {
    public boolean tcpNoDelay = true;
    public boolean keepAlive = true;
}
