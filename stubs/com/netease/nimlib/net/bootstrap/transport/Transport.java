// Stand-in for the NetEase IM SDK's Transport (com.netease.nimlib.net.bootstrap.transport, internal,
// served by no registry): the socket under a channel: a blocking connect within the channel's timeout
// and writes of whole buffers.
package com.netease.nimlib.net.bootstrap.transport;

import com.netease.nimlib.net.bootstrap.core.ChannelConfig;
import com.netease.nimlib.net.bootstrap.core.ChannelFuture;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;

public class Transport {
    private volatile Socket socket;
    private ChannelConfig config;
    private int timeoutMs;

    public void configure(ChannelConfig config, long timeoutMs) {
        this.config = config;
        this.timeoutMs = (int) Math.max(0, Math.min(Integer.MAX_VALUE, timeoutMs));
    }

    public boolean connect(SocketAddress address) throws IOException {
        Socket s = new Socket();
        if (config != null) {
            s.setTcpNoDelay(config.tcpNoDelay);
            s.setKeepAlive(config.keepAlive);
        }
        s.connect(address, timeoutMs);
        socket = s;
        return s.isConnected();
    }

    public void write(ByteBuffer buffer, ChannelFuture future) {
        Socket s = socket;
        if (s == null) {
            future.setFailure(new IOException("not connected"));
            return;
        }
        try {
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            s.getOutputStream().write(bytes);
            s.getOutputStream().flush();
            future.setSuccess(null);
        } catch (IOException e) {
            future.setFailure(e);
        }
    }

    public void close() {
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
