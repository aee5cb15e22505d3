/*
 * Wraps zlib deflate and inflate for packet bodies. compress puts the original length in front of
 * the deflated bytes. decompress reads that length through a PacketReader, checks it, and inflates
 * the reader's remaining bytes into a buffer of exactly that size, so the two methods form a
 * matched pair.
 */
package com.netease.nimlib.push.packet.codec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class Compressor {

    public static ByteBuffer compress(ByteBuffer buffer) {
        return compress(buffer.array(), buffer.position(), buffer.limit() - buffer.position());
    }

    // Output: uncompressed length as a little-endian int, followed by the deflated data
    public static ByteBuffer compress(byte[] bs, int offset, int length) {
        // The output array gets a small margin above the input length so that incompressible data
        // still fits in one deflate call; for 2000 bytes that is 2000 + 4 + 2 + 12 = 2018.
        byte[] out = new byte[length + 4 + length / 1000 + 12];
        Deflater compresser = new Deflater();

        compresser.setInput(bs, offset, length);

        compresser.finish();
        int size = compresser.deflate(out);
        compresser.end();

        ByteBuffer buffer = ByteBuffer.allocate(size + 4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer.putInt(length);
        buffer.put(out, 0, size);
        buffer.flip();
        return buffer;
    }

    public static ByteBuffer decompress(PacketReader reader) throws ReadException {
        final int MAX_SIZE = 10 * 1024 * 1024;

        int uncompressLength = reader.readInt();
        // The declared length is checked against the 10 MiB cap before anything is allocated.
        if (uncompressLength < 0 || uncompressLength >= MAX_SIZE) {
            throw new ReadException("invalid uncompress len:" + uncompressLength);
        }

        try {
            ByteBuffer buffer = ByteBuffer.allocate(uncompressLength);
            Inflater decompresser = new Inflater();
            try {
                // Inflating from a duplicate leaves the reader's own position just after the
                // length field.
                ByteBuffer dupBuffer = reader.duplicate();
                decompresser.setInput(dupBuffer.array(), dupBuffer.position(), dupBuffer.limit() - dupBuffer.position());
                buffer.position(decompresser.inflate(buffer.array()));
            } finally {
                decompresser.end();
            }
            buffer.flip();
            return buffer;
        } catch (Exception e) {
            throw new ReadException("uncompress error");
        }
    }
}
