/*
 * Collects connection settings (int-keyed attributes, a ChannelConfig and a timeout) through
 * chained setters that each return this, then opens a connection with them. The constructor
 * creates one event loop, and every connect call builds a new connector on that same loop.
 * shutdown acts on this shared loop.
 */
package com.netease.nimlib.net.bootstrap;

import android.util.SparseArray;

import com.netease.nimlib.net.bootstrap.channel.EventLoop;
import com.netease.nimlib.net.bootstrap.core.ChannelConfig;
import com.netease.nimlib.net.bootstrap.core.ChannelConnector;
import com.netease.nimlib.net.bootstrap.core.ChannelFuture;
import com.netease.nimlib.net.bootstrap.core.ChannelPipeline;

/**
 * Bootstrap
 */
public final class ChannelBootstrap {
    /**
     * Every write locks on the array itself.
     */
    private final SparseArray<Object> attributes = new SparseArray<>();
    private ChannelConfig config;
    private EventLoop eventLoop;
    private long timeout;

    public ChannelBootstrap() {
        // Created once here and handed to every connector made by newConnector.
        this.eventLoop = new EventLoop();
    }

    /**
     * 新建一个Connector
     */
    private ChannelPipeline newConnector() {
        return new ChannelConnector(this.eventLoop);
    }

    /**
     * 设置一个属性，连接时携带属性值到channel中
     */
    public <T> ChannelBootstrap setAttribute(int key, T value) {
        // A null value deletes the key, so the map never holds null entries; for example,
        // setAttribute(3, "x") followed by setAttribute(3, null) leaves key 3 absent.
        if (value == null) {
            synchronized (this.attributes) {
                this.attributes.remove(key);
            }
        } else {
            synchronized (this.attributes) {
                this.attributes.put(key, value);
            }
        }
        return this;
    }

    /**
     * 设置配置项
     */
    public ChannelBootstrap setConfig(ChannelConfig config) {
        this.config = config;
        return this;
    }

    /**
     * 设置 timeout
     */
    public ChannelBootstrap setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * 发起连接
     */
    public ChannelFuture connect(final String serverHost, final int serverPort) {
        // Each call makes a fresh connector and passes the attributes map itself with the current
        // config and timeout; a bootstrap never configured passes a null config and a timeout of
        // 0.
        return newConnector().getChannel().connect(serverHost, serverPort, attributes, config, timeout);
    }

    /**
     * 停止服务
     */
    public void shutdown() {
        if (this.eventLoop != null) {
            this.eventLoop.shutdown();
        }
    }
}
