// Stand-in for the NetEase IM SDK's MsgSendAckPacket (com.netease.nimlib.biz.response.msg), which no registry serves: the server's answer to a sent message (times and server ids); its body is one tagged
// attribute set (the layout of PacketAttrs).
package com.netease.nimlib.biz.response.msg;

import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.PacketAttrs;

public class MsgSendAckPacket extends BasePacket {
    private final PacketAttrs attrs = new PacketAttrs();

    public PacketAttrs getAttrs() {
        return attrs;
    }

    @Override
    public void unpackBody(PacketReader reader) {
        reader.readInto(attrs);
    }
}
