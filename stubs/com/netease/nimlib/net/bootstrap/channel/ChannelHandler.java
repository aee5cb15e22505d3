// Stand-in for the NetEase IM SDK's ChannelHandler (com.netease.nimlib.net.bootstrap.channel, internal,
// served by no registry): one layer of a connection's pipeline, told when it joins and of failures.
package com.netease.nimlib.net.bootstrap.channel;

import com.netease.nimlib.net.bootstrap.core.ChannelHandlerContext;

public interface ChannelHandler {
    void handlerAdded(ChannelHandlerContext ctx);

    void exceptionCaught(Throwable tr);
}
