// Stand-in for the NetEase IM SDK's IPC payload helper (com.netease.nimlib.ipc.payload), which no registry
// serves: a packet has a payload when its reader still holds bytes; the payload sent along is the header's
// numbers as a Bundle.
package com.netease.nimlib.ipc.payload;

import android.os.Bundle;

import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketReader;

public final class PayloadHelper {
    private static final PayloadHelper instance = new PayloadHelper();

    public static PayloadHelper instance() {
        return instance;
    }

    public static boolean hasPayload(PacketHeader packet, PacketReader reader) {
        return packet != null && reader != null && reader.buffer != null && reader.remaining() > 0;
    }

    public Bundle toPayload(PacketHeader packet) {
        Bundle bundle = new Bundle();
        bundle.putByte("sid", packet.getServiceId());
        bundle.putByte("cid", packet.getCommandId());
        bundle.putShort("serial", packet.getSerialId());
        bundle.putShort("code", packet.getResCode());
        return bundle;
    }
}
