// Stand-in for the NetEase IM SDK's session list page (com.netease.nimlib.biz.response.msg), which no registry
// serves: the page's info (tag 5 "1": more pages follow) and then a var-int count of sessions, each a tagged
// attribute set.
package com.netease.nimlib.biz.response.msg;

import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.PacketAttrs;

import java.util.ArrayList;
import java.util.List;

public class SessionListPacket extends BasePacket {
    private final PacketAttrs info = new PacketAttrs();
    private final List<PacketAttrs> sessionAttrsList = new ArrayList<>();

    public PacketAttrs getInfo() {
        return info;
    }

    public List<PacketAttrs> getSessionAttrsList() {
        return sessionAttrsList;
    }

    @Override
    public void unpackBody(PacketReader reader) {
        reader.readInto(info);
        int count = reader.readVarInt();
        for (int i = 0; i < count; i++) {
            PacketAttrs attrs = new PacketAttrs();
            reader.readInto(attrs);
            sessionAttrsList.add(attrs);
        }
    }
}
