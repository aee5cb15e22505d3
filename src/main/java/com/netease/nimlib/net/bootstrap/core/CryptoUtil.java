/*
 * Acts as the final outbound stage of a handler pipeline and registers under the tag
 * "HeadContext". connect and write go to the channel's transport, and close goes to the channel.
 * write only accepts ByteBuffer. Exceptions are handed on to the next context's handler. The
 * context is its own handler.
 */
package com.netease.nimlib.net.bootstrap.core;

import com.netease.nimlib.net.bootstrap.channel.ChannelHandler;
import com.netease.nimlib.net.bootstrap.channel.OutboundHandler;
import com.netease.nimlib.net.bootstrap.transport.Transport;

import java.net.SocketAddress;
import java.nio.ByteBuffer;

/**
 * 最后一层：将输入的ByteBuffer交给传输层发送
 */
public final class  CryptoUtil extends ChannelHandlerContext implements OutboundHandler {
    public CryptoUtil(HandlerPipeline pipeline) {
        // Not inbound, outbound only.
        super(pipeline, "HeadContext", false, true);
    }

    private Transport getTransport() {
        return pipeline.getChannel().getTransport();
    }

    @Override
    public boolean connect(SocketAddress localAddress) throws Exception {
        return getTransport().connect(localAddress);
    }

    @Override
    public void close(ChannelFuture future) {
        pipeline.getChannel().close(future);
    }

    @Override
    public void write(Object msg, ChannelFuture future) {
        // Messages must already be encoded into a ByteBuffer by this point; a String, for example,
        // is not sent and its future fails.
        if (msg instanceof ByteBuffer) {
            getTransport().write((ByteBuffer) msg, future);
        } else {
            future.setFailure(new UnsupportedOperationException("Only ByteBuffer is supported"));
        }
    }

    @Override
    public void exceptionCaught(Throwable tr) {
        // The exception is passed on only when a next context with a handler exists; otherwise it
        // stops here.
        if (next() != null && next().getHandler() != null) {
            next().getHandler().exceptionCaught(tr);
        }
    }

    @Override
    public ChannelHandler getHandler() {
        return this;
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) {}
}
