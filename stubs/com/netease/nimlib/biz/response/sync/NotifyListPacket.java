// Stand-in for the NetEase IM SDK's synced notice list (com.netease.nimlib.biz.response.sync), which no
// registry serves: the notices received while offline; its body is a var-int count of tagged attribute sets.
package com.netease.nimlib.biz.response.sync;

import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.PacketAttrs;

import java.util.ArrayList;
import java.util.List;

public class NotifyListPacket extends BasePacket {
    private final List<PacketAttrs> attrsList = new ArrayList<>();

    public List<PacketAttrs> getAttrsList() {
        return attrsList;
    }

    @Override
    public void unpackBody(PacketReader reader) {
        int count = reader.readVarInt();
        for (int i = 0; i < count; i++) {
            PacketAttrs attrs = new PacketAttrs();
            reader.readInto(attrs);
            attrsList.add(attrs);
        }
    }
}
