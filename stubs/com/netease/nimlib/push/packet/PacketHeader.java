// Stand-in for the NetEase IM SDK's packet header (com.netease.nimlib.push.packet.PacketHeader), which no
// registry serves: service id, command id, serial id and result code, on the wire in that order.
package com.netease.nimlib.push.packet;

import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.codec.PacketWriter;
import com.netease.nimlib.push.packet.marshal.Marshallable;

public class PacketHeader implements Marshallable {
    private byte serviceId;
    private byte commandId;
    private short serialId;
    private short resCode;

    public PacketHeader() {
    }

    public PacketHeader(byte serviceId, byte commandId, short serialId) {
        this.serviceId = serviceId;
        this.commandId = commandId;
        this.serialId = serialId;
    }

    public byte getServiceId() {
        return serviceId;
    }

    public byte getCommandId() {
        return commandId;
    }

    public short getSerialId() {
        return serialId;
    }

    public short getResCode() {
        return resCode;
    }

    public void setResCode(short resCode) {
        this.resCode = resCode;
    }

    @Override
    public void marshal(PacketWriter writer) {
        writer.writeByte(serviceId);
        writer.writeByte(commandId);
        writer.writeShort(serialId);
        writer.writeShort(resCode);
    }

    @Override
    public void unmarshal(PacketReader reader) {
        serviceId = reader.readByte();
        commandId = reader.readByte();
        serialId = reader.readShort();
        resCode = reader.readShort();
    }
}
