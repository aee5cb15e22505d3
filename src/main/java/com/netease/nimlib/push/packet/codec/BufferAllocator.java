/*
 * Hands out heap byte buffers of the requested length for the packet writer.
 */
package com.netease.nimlib.push.packet.codec;

import java.nio.ByteBuffer;

public class BufferAllocator {

    public static BufferAllocator instance = new BufferAllocator();

    public static ByteBuffer allocate(int minLength) {
        return ByteBuffer.allocate(minLength);
    }

}
