// Stand-in for the NetEase IM SDK's transport encoder base (com.netease.nimlib.net.transport.codec), which no
// registry serves: turns messages of one type into the bytes to send.
package com.netease.nimlib.net.transport.codec;

import java.nio.ByteBuffer;

public abstract class MessageEncoder<T> {
    private final Class<T> type;

    protected MessageEncoder(Class<T> type) {
        this.type = type;
    }

    public boolean accepts(Object message) {
        return type.isInstance(message);
    }

    public abstract ByteBuffer encode(T message) throws Exception;
}
