// Stand-in for the NetEase IM SDK's base of received packets (com.netease.nimlib.biz.response.BasePacket),
// which no registry serves: the header (whose result code 200 is success) and the body a packet reads for
// itself. Record is a packet as it goes to the SDK's other consumers; Part is one packet as it crosses
// between the SDK's processes (header, the body still to read, and the packet's type).
package com.netease.nimlib.biz.response;

import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketReader;

public class BasePacket {
    public static final short RES_SUCCESS = 200;

    public static class Record {
        public PacketHeader packet;
        public PacketReader reader;
        public Object extra;
    }

    public static class Part {
        public PacketHeader header;
        public PacketReader body;
        public int type;

        public Part(PacketHeader header, PacketReader body, int type) {
            this.header = header;
            this.body = body;
            this.type = type;
        }
    }

    private PacketHeader header;

    public PacketHeader getHeader() {
        return header;
    }

    public void setHeader(PacketHeader header) {
        this.header = header;
    }

    public short getResCode() {
        return header == null ? 0 : header.getResCode();
    }

    public int getResultCode() {
        return getResCode();
    }

    public boolean isSuccess() {
        return getResCode() == RES_SUCCESS;
    }

    /** Reads the body; packets whose body the app reads override this. */
    public void unpackBody(PacketReader reader) throws Exception {
    }
}
