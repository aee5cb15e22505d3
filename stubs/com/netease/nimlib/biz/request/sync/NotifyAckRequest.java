// Stand-in for the NetEase IM SDK's notice ack (com.netease.nimlib.biz.request.sync), which no registry
// serves: tells the server which synced notices arrived; the body is a var-int count of the ids (longs).
package com.netease.nimlib.biz.request.sync;

import com.netease.nimlib.biz.request.Message2;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketWriter;

import java.util.ArrayList;
import java.util.List;

public class NotifyAckRequest extends Message2 {
    private byte serviceId;
    private byte commandId;
    private List<Long> ids = new ArrayList<>();

    public NotifyAckRequest() {
        super(null);
    }

    public void setServiceId(byte serviceId) {
        this.serviceId = serviceId;
    }

    public void setCommandId(byte commandId) {
        this.commandId = commandId;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    @Override
    public PacketHeader getHeader() {
        return new PacketHeader(serviceId, commandId, (short) 0);
    }

    @Override
    public int getType() {
        return serviceId;
    }

    @Override
    public PacketWriter packBody() {
        PacketWriter writer = new PacketWriter();
        writer.writeVarInt(ids.size());
        for (Long id : ids) {
            writer.writeLong(id);
        }
        return writer;
    }
}
