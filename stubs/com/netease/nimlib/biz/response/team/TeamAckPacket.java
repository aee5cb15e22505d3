// Stand-in for the NetEase IM SDK's team read-count packet (com.netease.nimlib.biz.response.team), which no
// registry serves: a var-int count of (team id, message id, read, unread) entries, strings and ints as the
// packet reader reads them (this stand-in's own layout; the SDK's is not known).
package com.netease.nimlib.biz.response.team;

import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;

import java.util.ArrayList;
import java.util.List;

public class TeamAckPacket extends BasePacket {
    private final List<TeamMsgAckInfo> ackInfos = new ArrayList<>();

    public List<TeamMsgAckInfo> getAckInfos() {
        return ackInfos;
    }

    @Override
    public void unpackBody(PacketReader reader) {
        int count = reader.readVarInt();
        for (int i = 0; i < count; i++) {
            String teamId = reader.readString();
            String msgId = reader.readString();
            int ack = reader.readInt();
            int unAck = reader.readInt();
            ackInfos.add(new TeamMsgAckInfo(teamId, msgId, ack, unAck));
        }
    }
}
