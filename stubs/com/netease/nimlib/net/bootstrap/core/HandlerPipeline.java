// Stand-in for the NetEase IM SDK's HandlerPipeline (com.netease.nimlib.net.bootstrap.core, internal,
// served by no registry): a connection's layers: the head (CryptoUtil, which hands bytes to the
// transport) first, then the layers added, in order; failures go from the head to the layers after it.
package com.netease.nimlib.net.bootstrap.core;

import com.netease.nimlib.net.bootstrap.channel.ChannelHandler;

public class HandlerPipeline implements ChannelPipeline {
    private final Channel channel;
    private final CryptoUtil head;
    private ChannelHandlerContext tail;

    public HandlerPipeline(Channel channel) {
        this.channel = channel;
        this.head = new CryptoUtil(this);
        this.tail = head;
        channel.attach(this);
    }

    @Override
    public Channel getChannel() {
        return channel;
    }

    public CryptoUtil head() {
        return head;
    }

    public synchronized HandlerPipeline addLast(String name, ChannelHandler handler) {
        HandlerContext ctx = new HandlerContext(this, name, handler);
        tail.next = ctx;
        tail = ctx;
        handler.handlerAdded(ctx);
        return this;
    }
}
