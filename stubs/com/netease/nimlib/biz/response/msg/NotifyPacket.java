// Stand-in for the NetEase IM SDK's NotifyPacket (com.netease.nimlib.biz.response.msg), which no registry serves: one system or custom notice; its body is one tagged
// attribute set (the layout of PacketAttrs).
package com.netease.nimlib.biz.response.msg;

import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.PacketAttrs;

public class NotifyPacket extends BasePacket {
    private final PacketAttrs attrs = new PacketAttrs();

    public PacketAttrs getAttrs() {
        return attrs;
    }

    @Override
    public void unpackBody(PacketReader reader) {
        reader.readInto(attrs);
    }
}
