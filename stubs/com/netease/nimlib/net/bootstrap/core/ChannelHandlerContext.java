// Stand-in for the NetEase IM SDK's ChannelHandlerContext (com.netease.nimlib.net.bootstrap.core,
// internal, served by no registry): a layer's place in its pipeline: its name, whether it handles what
// arrives and what goes out, and the layer after it.
package com.netease.nimlib.net.bootstrap.core;

import com.netease.nimlib.net.bootstrap.channel.ChannelHandler;

public abstract class ChannelHandlerContext {
    protected final HandlerPipeline pipeline;
    private final String name;
    private final boolean inbound;
    private final boolean outbound;
    volatile ChannelHandlerContext next;

    public ChannelHandlerContext(HandlerPipeline pipeline, String name, boolean inbound, boolean outbound) {
        this.pipeline = pipeline;
        this.name = name;
        this.inbound = inbound;
        this.outbound = outbound;
    }

    public abstract ChannelHandler getHandler();

    public ChannelHandlerContext next() {
        return next;
    }

    public String getName() {
        return name;
    }

    public boolean isInbound() {
        return inbound;
    }

    public boolean isOutbound() {
        return outbound;
    }
}
