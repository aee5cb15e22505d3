/*
 * Decodes little-endian packet fields from a byte array or buffer that it wraps. Each read
 * advances the shared position and turns an underflow into ReadException. Strings and byte arrays
 * carry a varint length prefix, which is read through VarIntCodec. Nested objects fill themselves
 * in through readInto.
 */
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.marshal.Marshallable;

import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class PacketReader {
    public ByteBuffer buffer;

    public PacketReader(byte[] buf, int start, int len) {
        buffer = ByteBuffer.wrap(buf, start, len);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public PacketReader(byte[] buf) {
        this(buf, 0, buf.length);
    }

    /**
     * Wraps the same backing array over the span from the source's position to its limit, so the
     * bytes are read without being copied.
     */
    public PacketReader(ByteBuffer buffer) {
        this(buffer.array(), buffer.position(), buffer.limit() - buffer.position());
    }

    /**
     * Leaves buffer null; the field is public, so reads work only once it has been assigned.
     */
    public PacketReader() {
        this.buffer = null;
    }

    public int remaining() {
        return buffer.limit() - buffer.position();
    }

    public byte[] readBytes(int len) {
        byte[] bs;

        // The length is checked against the bytes left before the array is allocated, so a bad
        // length from the data fails with ReadException instead of allocating.
        if (len < 0 || len > remaining()) {
            throw new ReadException();
        }

        try {
            bs = new byte[len];
            buffer.get(bs);
        } catch (BufferUnderflowException e) {
            throw new ReadException();
        }

        return bs;
    }

    public ByteBuffer duplicate() {
        return buffer.duplicate();
    }

    public byte readByte() {
        byte b;
        try {
            b = buffer.get();
        } catch (BufferUnderflowException e) {
            throw new ReadException();
        }

        return b;
    }

    public String readString() {
        return readStringWithCharset("utf-8");
    }

    /**
     * A zero length yields an empty string.
     */
    public String readStringWithCharset(String charsetName) {
        try {
            byte[] strBytes = readByteArray();
            return new String(strBytes, charsetName);
        } catch (UnsupportedEncodingException e) {
            throw new ReadException();
        }
    }

    public byte[] readByteArray() {
        int len = readVarInt();
        return readBytes(len);
    }

    public int readInt() {
        int n;
        try {
            n = buffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new ReadException();
        }

        return n;
    }

    public long readLong() {
        long n;
        try {
            n = buffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new ReadException();
        }

        return n;
    }

    /**
     * Reads an 8-byte long and returns it in decimal, mirroring PacketWriter.writeLongString.
     */
    public String readLongString() {
        String n;
        try {
            n = String.valueOf(buffer.getLong());
        } catch (BufferUnderflowException e) {
            throw new ReadException();
        }

        return n;
    }

    public short readShort() {
        short n;
        try {
            n = buffer.getShort();
        } catch (BufferUnderflowException e) {
            throw new ReadException();
        }

        return n;
    }

    public boolean readBoolean() {
        // The byte is signed, so only values 1 to 127 read as true; 0 and any byte with the high
        // bit set, such as 0x80, read as false.
        if (readByte() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public int readVarInt() {
        return VarIntCodec.readVarInt(this);
    }

    public Marshallable readInto(Marshallable marshallable) {
        marshallable.unmarshal(this);
        return marshallable;
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
