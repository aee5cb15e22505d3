// Stand-in for the NetEase IM SDK's Marshallable (com.netease.nimlib.push.packet.marshal), which no
// registry serves: a value that writes itself to and reads itself from a packet.
package com.netease.nimlib.push.packet.marshal;

import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.codec.PacketWriter;

public interface Marshallable {
    void marshal(PacketWriter writer);

    void unmarshal(PacketReader reader);
}
