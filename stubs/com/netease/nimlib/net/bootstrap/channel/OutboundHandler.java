// Stand-in for the NetEase IM SDK's OutboundHandler (com.netease.nimlib.net.bootstrap.channel, internal,
// served by no registry): a layer that handles what goes out: connecting, writing, closing.
package com.netease.nimlib.net.bootstrap.channel;

import com.netease.nimlib.net.bootstrap.core.ChannelFuture;

import java.net.SocketAddress;

public interface OutboundHandler extends ChannelHandler {
    boolean connect(SocketAddress address) throws Exception;

    void close(ChannelFuture future);

    void write(Object msg, ChannelFuture future);
}
