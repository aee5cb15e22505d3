/*
 * Encodes variable-length integers, seven bits per byte, and uses them as count and length
 * prefixes. writeCollection writes a count and then sends each element, chosen by its runtime
 * type, to the matching PacketWriter call. readVarInt, readStringList and readMarshallable read
 * values back through a PacketReader.
 */
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.marshal.Marshallable;
import com.netease.nimlib.push.packet.pack.PacketAttrs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VarIntCodec {

    /**
     * Counts 7-bit groups: 0 needs one byte, and 300 needs two because 300 / 128 = 2 and 2 / 128 =
     * 0.
     */
    public static int varIntSize(int n) {
        int size = 0;
        do {
            n /= 0x80;
            size++;
        } while (n > 0);

        return size;
    }

    // 7 bits per byte, low-order group first; the high bit marks a following byte
    public static byte[] encodeVarInt(int n) {
        // Example: for 300, the first byte is 300 % 128 = 44 with the continuation bit set, 0xAC,
        // and the second is 2, so the result is 0xAC 0x02.
        byte[] out = new byte[4];
        int len = 0;
        do {
            byte b = (byte) (n % 0x80);
            n /= 0x80;

            if (n > 0) {
                b |= 0x80;
            }

            out[len++] = b;
        } while (n > 0);

        byte[] res = new byte[len];

        System.arraycopy(out, 0, res, 0, len);
        return res;
    }

    public static int decodeVarInt(byte[] bs) {
        int res = 0;
        int n = 1;
        int index = 0;
        do {
            byte oneByte = bs[index++];
            // Each group is scaled by n, which grows by 128 per byte, so the first byte holds the
            // lowest bits.
            res += (oneByte & 0x7f) * n;

            n *= 0x80;

            if ((oneByte & 0x80) == 0) {
                break;
            }
        } while (true);

        return res;
    }

    private static void writeObject(PacketWriter writer, Object obj) {
        // Integer, Short and Long values are written at fixed width, not as varints.
        if (obj instanceof Integer) {
            writer.writeInt((int) obj);
        } else if (obj instanceof Short) {
            writer.writeShort((short) obj);
        } else if (obj instanceof Long) {
            writer.writeLong((long) obj);
        } else if (obj instanceof String) {
            writer.writeString((String) obj);
        } else if (obj instanceof Marshallable) {
            writer.writeMarshallable((Marshallable) obj);
        } else if (obj instanceof Collection) {
            writeCollection(writer, (Collection<?>) obj);
        } else if (obj instanceof byte[]) {
            writer.writeByteArray((byte[]) obj);
        } else if (obj instanceof Byte) {
            writer.writeByte((byte) obj);
        } else {
            throw new IllegalArgumentException("unmarshallable type: " + obj.getClass());
        }
    }

    public static void writeCollection(PacketWriter writer, Collection<?> collection) {
        // A null collection is written as count 0, the same as an empty one.
        if (collection == null) {
            writer.writeVarInt(0);
            return;
        }

        writer.writeVarInt(collection.size());

        for (Object obj : collection) {
            writeObject(writer, obj);
        }
    }

    public static int readVarInt(PacketReader reader) {
        byte b;
        int res = 0, n = 1;
        do {
            b = reader.readByte();
            // Reading 0xAC 0x02 gives 44 + 2 * 128 = 300.
            res += (b & 0x7f) * n;
            n *= 0x80;
        } while ((b & 0x80) != 0);

        return res;
    }

    public static PacketAttrs readMarshallable(PacketReader reader) {
        PacketAttrs attrs = new PacketAttrs();
        reader.readInto(attrs);
        return attrs;
    }


    public static List<String> readStringList(PacketReader reader) {
        int length = reader.readVarInt();
        // Each string takes at least one byte for its length prefix, so a count larger than the
        // remaining bytes is rejected before the list is created.
        if (length < 0 || length > reader.remaining()) {
            throw new ReadException("invalid list len:" + length);
        }

        List<String> list = new ArrayList<>(length);
        for(int i = 0; i < length; i++) {
            list.add(reader.readString());
        }

        return list;
    }
}
