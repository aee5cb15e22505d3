// Stand-in for the NetEase IM SDK's PacketAttrs (com.netease.nimlib.push.packet.pack), which no
// registry serves: a packet's tagged properties (integer tag to string value), on the wire as a
// var-int count followed by (var-int tag, string) pairs.
package com.netease.nimlib.push.packet.pack;

import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.codec.PacketWriter;
import com.netease.nimlib.push.packet.marshal.Marshallable;

import java.util.Map;
import java.util.TreeMap;

public class PacketAttrs implements Marshallable {

    private final Map<Integer, String> values = new TreeMap<>();

    public String getString(int tag) {
        return values.get(tag);
    }

    public boolean has(int tag) {
        return values.containsKey(tag);
    }

    public void put(int tag, String value) {
        values.put(tag, value);
    }

    public void put(int tag, int value) {
        values.put(tag, String.valueOf(value));
    }

    /** The value as an int; 0 when absent or not a number. */
    public int getInteger(int tag) {
        try {
            return Integer.parseInt(values.get(tag));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The value as a long; 0 when absent or not a number. */
    public long getLong(int tag) {
        try {
            return Long.parseLong(values.get(tag));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void marshal(PacketWriter writer) {
        writer.writeVarInt(values.size());
        for (Map.Entry<Integer, String> entry : values.entrySet()) {
            writer.writeVarInt(entry.getKey());
            writer.writeString(entry.getValue());
        }
    }

    @Override
    public void unmarshal(PacketReader reader) {
        values.clear();
        int count = reader.readVarInt();
        for (int i = 0; i < count; i++) {
            int tag = reader.readVarInt();
            values.put(tag, reader.readString());
        }
    }
}
