/*
 * Keeps its own copy of a buffer's first size bytes, so later writes to the source array do not
 * change it.
 */
package com.netease.nimlib.push.net.data;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ByteSnapshot {

    private byte[] data;

    public ByteSnapshot(byte[] data, int size) {
        AppMethodBeat.i(228619);
        // arraycopy throws unless 0 <= size <= data.length; e.g. size 4 from a 10-byte array keeps
        // bytes 0 to 3.
        byte[] copy = new byte[size];
        System.arraycopy(data, 0, copy, 0, size);
        this.data = copy;
        AppMethodBeat.o(228619);
    }

    public byte[] getData() {
        return this.data;
    }

    public int size() {
        byte[] bytes = this.data;
        if (bytes == null) {
            return 0;
        }
        return bytes.length;
    }
}
