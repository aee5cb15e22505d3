// Stand-in for the NetEase IM SDK's request (com.netease.nimlib.biz.request.Message2), which no registry
// serves: a request of one type with its header and a body it packs itself, the callback or transaction
// waiting for its answer; Header is what the sender frames (a packet header with its body, or a type with
// the size of its payload).
package com.netease.nimlib.biz.request;

import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketWriter;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public abstract class Message2 {
    public static class Header {
        public final int type;
        public final int length;
        public final PacketHeader packet;
        public final ByteBuffer body;

        public Header(int type, int length) {
            this.type = type;
            this.length = length;
            this.packet = null;
            this.body = null;
        }

        public Header(PacketHeader packet, ByteBuffer body) {
            this.type = 0;
            this.length = body == null ? 0 : body.remaining();
            this.packet = packet;
            this.body = body;
        }
    }

    private final PacketHeader header;
    private Object callback;
    private Object transaction;

    protected Message2(PacketHeader header) {
        this.header = header;
    }

    public PacketHeader getHeader() {
        return header;
    }

    public abstract int getType();

    /** The body written to a new writer; null when the request has none. */
    public abstract PacketWriter packBody() throws Exception;

    /** The packed body's bytes. */
    public ByteArrayOutputStream getPayload() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PacketWriter body = packBody();
        if (body != null) {
            ByteBuffer buffer = body.toBuffer();
            out.write(buffer.array(), buffer.position(), buffer.remaining());
        }
        return out;
    }

    public Object getCallback() {
        return callback;
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public Object getTransaction() {
        return transaction;
    }

    public void setTransaction(Object transaction) {
        this.transaction = transaction;
    }
}
