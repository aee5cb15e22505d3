// Stand-in for the NetEase IM SDK's MsgNotifyPacket (com.netease.nimlib.biz.response.msg), which no registry serves: a
// session's newest message as the recent list shows it; its body is one tagged attribute set (1 session
// "type|id", 2 time, 3 sender, 4 content, 5 kind: 0 text, 1 revoke notice), the tags of the session list.
package com.netease.nimlib.biz.response.msg;

import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.PacketAttrs;

public class MsgNotifyPacket extends BasePacket {
    private final PacketAttrs attrs = new PacketAttrs();

    @Override
    public void unpackBody(PacketReader reader) {
        reader.readInto(attrs);
    }

    public String getSessionId() { return attrs.getString(1); }
    public long getTime() { return attrs.getLong(2); }
    public String getFromAccount() { return attrs.getString(3); }
    public String getContent() { return attrs.getString(4); }
    public int getMsgType() { return attrs.getInteger(5); }
}
