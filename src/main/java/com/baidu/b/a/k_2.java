/*
 * Computes a 32-bit xxHash incrementally. Callers pass byte ranges to a(byte[],int,int) any number
 * of times, then call a() for the unsigned result in a long. The lanes in b hold the stripe state,
 * e counts all bytes fed, and f counts the bytes pending in c. a() reads this state without
 * changing it, so it can be called between updates, and nothing resets the state after
 * construction.
 */
package com.baidu.b.a;

import com.tencent.matrix.trace.core.AppMethodBeat;

// Streaming xxHash32: input is mixed in 16-byte stripes, the unmixed tail is kept in c until a() finishes the hash.
public class k_2 {
    private final int d;
    /**
     * Four accumulator lanes, one per 4-byte word of a 16-byte stripe.
     */
    private final int[] b;
    private final byte[] c;
    /**
     * Number of buffered bytes in c, below 16 whenever a(byte[],int,int) returns.
     */
    private int f;
    /**
     * Total bytes fed, kept as an int, so the final hash uses its low 32 bits.
     */
    private int e;
    private final byte[] a;

    public k_2() {
        this(0);
    }

    public k_2(int seed) {
        AppMethodBeat.i(23593);
        this.a = new byte[1];
        this.b = new int[4];
        this.c = new byte[16];
        this.d = seed;
        b();
        AppMethodBeat.o(23593);
    }

    private void b() {
        // Lanes start as seed+P1+P2, seed+P2, seed and seed-P1, with the primes written as signed
        // ints; int wraparound gives the same bits as unsigned 32-bit arithmetic.
        this.b[0] = (this.d - 1640531535) - 2048144777;
        this.b[1] = this.d + -2048144777;
        this.b[2] = this.d;
        this.b[3] = this.d - -1640531535;
    }

    private static int a(byte[] bytes, int offset) {
        AppMethodBeat.i(23595);
        // Reads four bytes little-endian, so bytes 01 02 03 04 give 0x04030201.
        int value = (int) (b(bytes, offset, 4) & 4294967295L);
        AppMethodBeat.o(23595);
        return value;
    }

    private static long b(byte[] bytes, int offset, int count) {
        AppMethodBeat.i(23598);
        if (count > 8) {
            AppMethodBeat.o(23598);
            throw new IllegalArgumentException("can't read more than eight bytes into a long value");
        }
        long value = 0;
        for (int i = 0; i < count; i++) {
            // Masking with 255 stops negative bytes from sign-extending, and byte i lands at bits
            // 8i.
            value |= (((long) bytes[offset + i]) & 255) << (i * 8);
        }
        AppMethodBeat.o(23598);
        return value;
    }

    public void a(byte[] blob, int offset, int length) {
        AppMethodBeat.i(23596);
        // Empty or negative lengths change nothing, not even the total e.
        if (length <= 0) {
            AppMethodBeat.o(23596);
            return;
        }
        this.e += length;
        int end = offset + length;
        // Too few bytes for a full stripe, so they are appended to c to wait for more input.
        if (this.f + length < 16) {
            System.arraycopy(blob, offset, this.c, this.f, length);
            this.f += length;
            AppMethodBeat.o(23596);
            return;
        }
        // The partial stripe is topped up first so stripes stay aligned to the whole stream, not
        // to each call; with f=10, the first 6 bytes of blob complete it.
        if (this.f > 0) {
            int missing = 16 - this.f;
            System.arraycopy(blob, offset, this.c, this.f, missing);
            b(this.c, 0);
            offset += missing;
        }
        // Full stripes are mixed straight from blob without being copied.
        for (int blockEnd = end - 16; offset <= blockEnd; offset += 16) {
            b(blob, offset);
        }
        // Leftover bytes become the new buffer; if none remain, f stays 0 because b(byte[],int)
        // cleared it.
        if (offset < end) {
            this.f = end - offset;
            System.arraycopy(blob, offset, this.c, 0, this.f);
        }
        AppMethodBeat.o(23596);
    }

    private void b(byte[] blob, int offset) {
        AppMethodBeat.i(23597);
        int lane0 = this.b[0];
        int lane1 = this.b[1];
        int lane2 = this.b[2];
        int lane3 = this.b[3];
        // Each lane adds word*P2, rotates left by 13, then multiplies by P1.
        this.b[0] = Integer.rotateLeft(lane0 + (a(blob, offset) * -2048144777), 13) * -1640531535;
        this.b[1] = Integer.rotateLeft(lane1 + (a(blob, offset + 4) * -2048144777), 13) * -1640531535;
        this.b[2] = Integer.rotateLeft(lane2 + (a(blob, offset + 8) * -2048144777), 13) * -1640531535;
        this.b[3] = Integer.rotateLeft(lane3 + (a(blob, offset + 12) * -2048144777), 13) * -1640531535;
        // Clearing f here marks the buffer empty after a top-up in a(byte[],int,int).
        this.f = 0;
        AppMethodBeat.o(23597);
    }

    public long a() {
        AppMethodBeat.i(23594);
        int base;
        // Merged lanes are used only after 16 or more bytes were fed in total.
        if (this.e >= 16) {
            base = Integer.rotateLeft(this.b[0], 1) + Integer.rotateLeft(this.b[1], 7) + Integer.rotateLeft(this.b[2], 12) + Integer.rotateLeft(this.b[3], 18);
        } else {
            // Short input skips the lanes and uses seed plus P5, since b[2] still holds the seed.
            base = this.b[2] + 374761393;
        }
        int hash = base + this.e;
        int i = 0;
        // Pending bytes go 4 at a time, then one by one; with f=7, there is one word step at 0 and
        // byte steps at 4, 5 and 6.
        while (i <= this.f - 4) {
            hash = Integer.rotateLeft((a(this.c, i) * -1028477379) + hash, 17) * 668265263;
            i += 4;
        }
        while (i < this.f) {
            hash = Integer.rotateLeft(hash + ((this.c[i] & 255) * 374761393), 11) * -1640531535;
            i++;
        }
        // The final mix alternates xor-shifts by 15, 13 and 16 with multiplies, so each input bit
        // spreads over the output.
        int step1 = (hash ^ (hash >>> 15)) * -2048144777;
        int step2 = (step1 ^ (step1 >>> 13)) * -1028477379;
        AppMethodBeat.o(23594);
        // The mask keeps the result unsigned, from 0 to 4294967295.
        return (((long) (step2 ^ (step2 >>> 16))) & 4294967295L);
    }
}
