// Stand-in for the NetEase IM SDK's Channel (com.netease.nimlib.net.bootstrap.core, internal, served by
// no registry): one TCP connection: it connects, writes and closes on its event loop through its
// pipeline's head, each operation answered by a ChannelFuture.
package com.netease.nimlib.net.bootstrap.core;

import android.util.SparseArray;

import com.netease.nimlib.net.bootstrap.channel.EventLoop;
import com.netease.nimlib.net.bootstrap.transport.Transport;
import com.netease.nimlib.net.bootstrap.util.EventLoopUtils;

import java.net.InetSocketAddress;

public class Channel {
    private final EventLoop eventLoop;
    private final Transport transport = new Transport();
    private final SparseArray<Object> attributes = new SparseArray<>();
    private HandlerPipeline pipeline;

    public Channel(EventLoop eventLoop) {
        this.eventLoop = eventLoop;
    }

    void attach(HandlerPipeline pipeline) {
        this.pipeline = pipeline;
    }

    public EventLoop getEventLoop() {
        return eventLoop;
    }

    public Transport getTransport() {
        return transport;
    }

    /** The attribute under key that the bootstrap carried into this connection. */
    @SuppressWarnings("unchecked")
    public <T> T getAttribute(int key) {
        synchronized (attributes) {
            return (T) attributes.get(key);
        }
    }

    public ChannelFuture connect(final String host, final int port, SparseArray<Object> attrs, final ChannelConfig config,
                                 final long timeout) {
        synchronized (attrs) {
            synchronized (attributes) {
                for (int i = 0; i < attrs.size(); i++) {
                    attributes.put(attrs.keyAt(i), attrs.valueAt(i));
                }
            }
        }
        final ChannelFuture future = new ChannelFuture(pipeline);
        EventLoopUtils.execute(eventLoop, () -> {
            boolean connected;
            try {
                transport.configure(config, timeout);
                connected = pipeline.head().connect(new InetSocketAddress(host, port));
            } catch (Exception e) {
                pipeline.head().exceptionCaught(e);
                future.setFailure(e);
                return;
            }
            // Only the connect's own failure fails the future; what its listeners throw does not.
            if (connected) {
                future.setSuccess(null);
            } else {
                future.setFailure(new java.net.ConnectException("not connected: " + host + ":" + port));
            }
        });
        return future;
    }

    public ChannelFuture write(final Object msg) {
        final ChannelFuture future = new ChannelFuture(pipeline);
        EventLoopUtils.execute(eventLoop, () -> pipeline.head().write(msg, future));
        return future;
    }

    public void close(ChannelFuture future) {
        transport.close();
        future.setSuccess(null);
    }
}
