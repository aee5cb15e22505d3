/*
 * Wraps one handler in a pipeline context and marks the context inbound, outbound or both
 * according to which handler interfaces the handler implements.
 */
package com.netease.nimlib.net.bootstrap.core;

import com.netease.nimlib.net.bootstrap.channel.ChannelHandler;
import com.netease.nimlib.net.bootstrap.channel.InboundHandler;
import com.netease.nimlib.net.bootstrap.channel.OutboundHandler;

/**
 * 协议处理器的上下文
 */
public class HandlerContext extends ChannelHandlerContext {
    private ChannelHandler handler;

    public HandlerContext(HandlerPipeline stack, String tag, ChannelHandler handler) {
        super(stack, tag, handler instanceof InboundHandler, handler instanceof OutboundHandler);
        this.handler = handler;
    }

    @Override
    public ChannelHandler getHandler() {
        return handler;
    }
}
