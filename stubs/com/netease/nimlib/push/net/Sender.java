// Stand-in for the NetEase IM SDK's link sender (com.netease.nimlib.push.net.Sender), which no registry
// serves: frames a request header as the link sends it: a packet header followed by its body, or a type and
// the payload's size.
package com.netease.nimlib.push.net;

import com.netease.nimlib.biz.request.Message2;
import com.netease.nimlib.push.packet.codec.PacketWriter;

import java.nio.ByteBuffer;

public class Sender {
    public static class Frame {
        private final PacketWriter writer;

        Frame(PacketWriter writer) {
            this.writer = writer;
        }

        public ByteBuffer toByteBuffer() {
            return writer.toBuffer();
        }
    }

    public Frame encode(Message2.Header header) {
        PacketWriter writer = new PacketWriter();
        if (header.packet != null) {
            header.packet.marshal(writer);
            if (header.body != null) {
                writer.writeBuffer(header.body.duplicate());
            }
        } else {
            writer.writeVarInt(header.type);
            writer.writeVarInt(header.length);
        }
        return new Frame(writer);
    }
}
