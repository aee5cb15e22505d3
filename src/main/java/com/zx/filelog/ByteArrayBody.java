/*
 * Immutable RequestBody2 that holds a ByteCodec, an int mode, a byte array and a separate length,
 * all set once in the constructor and exposed as public final fields.
 */
package com.zx.filelog;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ByteArrayBody extends RequestBody2 {
    public final ByteCodec codec;
    public final int mode;
    public final byte[] data;
    public final int length;

    public ByteArrayBody(ByteCodec codec, int mode, byte[] data, int length) {
        this.codec = codec;
        this.mode = mode;
        this.data = data;
        this.length = length;
        AppMethodBeat.i(304326);
        AppMethodBeat.o(304326);
    }
}
