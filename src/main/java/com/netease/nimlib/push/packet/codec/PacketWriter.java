/*
 * Builds a little-endian packet in a growable heap buffer. Each write first calls ensureCapacity,
 * which grows the buffer up to a 1 MiB cap, and turns an overflow into WriteOverflowException.
 * Strings and byte arrays get a varint length prefix, and nested objects write themselves through
 * Marshallable. toBuffer exposes what has been written so far.
 */
package com.netease.nimlib.push.packet.codec;

import android.text.TextUtils;

import com.netease.nimlib.push.packet.marshal.Marshallable;

import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class PacketWriter {
    private ByteBuffer buffer;

    /**
     * Hard upper bound in bytes on the buffer capacity; ensureCapacity never grows past it.
     */
    private int maxSize = 1024 * 1024;

    public PacketWriter() {
        buffer = BufferAllocator.allocate(1024);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public int getPosition() {
        return buffer.position();
    }

    public ByteBuffer toBuffer() {
        // The duplicate shares content but has its own position, so flipping it yields bytes 0 up
        // to the current position while the writer can keep appending.
        ByteBuffer buf = buffer.duplicate();
        buf.flip();
        return buf;
    }

    public void ensureCapacity(int len) throws BufferOverflowException {
        // A fresh buffer's limit equals its capacity, so remaining is the free space after the
        // current position.
        if (buffer.remaining() >= len) {
            return;
        }

        // 需要的最小长度
        int minLength = buffer.capacity() + len - buffer.remaining();

        // minLength equals position plus len. For capacity 1024, position 1000 and len 100 it is
        // 1100, which becomes max(1100, 2048) = 2048 below.
        if (minLength > maxSize) {
            throw new BufferOverflowException();
        }

        // 计算buffer扩大一倍后的长度
        int newCap = Math.max(minLength, buffer.capacity() * 2);
        newCap = Math.min(newCap, maxSize);

        ByteBuffer buf = ByteBuffer.allocate(newCap);
        buf.order(buffer.order());
        // Flipping and then copying moves only the written bytes and leaves the new buffer
        // positioned after them, so writing continues where it stopped.
        buffer.flip();
        buf.put(buffer);

        buffer = buf;
    }

    @Override
    public String toString() {
        return buffer.toString() + " Size " + getPosition();
    }

    public PacketWriter writeBytes(byte[] bs) {
        try {
            ensureCapacity(bs.length);
            buffer.put(bs);
        } catch (BufferOverflowException e) {
            throw new WriteOverflowException();
        }

        return this;
    }

    public PacketWriter writeVarInt(int n) {
        return writeBytes(VarIntCodec.encodeVarInt(n));
    }

    public PacketWriter writeByte(byte b) {
        try {
            ensureCapacity(1);
            buffer.put(b);
        } catch (BufferOverflowException e) {
            throw new WriteOverflowException();
        }

        return this;
    }

    public PacketWriter writeInt(int n) {
        try {
            ensureCapacity(4);
            buffer.putInt(n);
        } catch (BufferOverflowException e) {
            throw new WriteOverflowException();
        }

        return this;
    }

    public PacketWriter writeLong(long n) {
        try {
            ensureCapacity(8);
            buffer.putLong(n);
        } catch (BufferOverflowException e) {
            throw new WriteOverflowException();
        }

        return this;
    }

    public PacketWriter writeLongString(String text){
        try {
            // Text that does not parse as a long is also reported as WriteOverflowException.
            long value = Long.valueOf(text);
            writeLong(value);
        } catch (Exception e) {
            throw new WriteOverflowException();
        }

        return this;
    }

    public PacketWriter writeString(String s) {

        try {
            // Null and empty strings both become a zero length prefix with no bytes after it.
            byte[] bs = TextUtils.isEmpty(s) ? null : s.getBytes("utf-8");
            return writeByteArray(bs);
        } catch (UnsupportedEncodingException e) {
            throw new WriteOverflowException();
        }
    }

    public PacketWriter writeByteArray(byte[] bs) {
        try {
            if (bs == null) {
                return writeVarInt(0);
            }

            if (bs.length > 0x7ffffffd) {
                throw new WriteOverflowException();
            }

            // Room for the prefix and the data is reserved in one call, so an overflow throws
            // before either of them is written.
            ensureCapacity(bs.length + VarIntCodec.varIntSize(bs.length));

            buffer.put(VarIntCodec.encodeVarInt(bs.length));
            buffer.put(bs);
        } catch (BufferOverflowException e) {
            throw new WriteOverflowException();
        }

        return this;
    }

    public PacketWriter writeBuffer(ByteBuffer buf) {
        try {
            ensureCapacity(buf.remaining());
            // Copies all remaining bytes of buf and advances buf's position to its limit.
            buffer.put(buf);
        } catch (BufferOverflowException e) {
            throw new WriteOverflowException();
        }

        return this;
    }

    public PacketWriter writeMarshallable(Marshallable m) {
        m.marshal(this);
        return this;
    }

    public PacketWriter writeShort(short n) {
        try {
            ensureCapacity(2);
            buffer.putShort(n);
        } catch (BufferOverflowException e) {
            throw new WriteOverflowException();
        }

        return this;
    }

    public PacketWriter writeBoolean(boolean b) {
        try {
            ensureCapacity(1);
            buffer.put(b ? (byte)1 : (byte)0);
        } catch (BufferOverflowException e) {
            throw new WriteOverflowException();
        }

        return this;
    }

}
