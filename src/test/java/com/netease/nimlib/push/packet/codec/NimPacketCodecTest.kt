/*
 * Round-trips packet bodies through the codec. PacketWriter builds a buffer, and
 * Compressor.compress and decompress each work on a PacketReader view of it. A fresh reader must
 * give back every field in write order, with nothing left over. Other cases pin the var-int byte
 * layout and expect a negative length prefix to be refused.
 */
package com.netease.nimlib.push.packet.codec

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The IM client's packet codec: var-ints, strings, and the deflated packet body. */
@RunWith(RobolectricTestRunner::class)
class NimPacketCodecTest {

    @Test
    fun aPacketSurvivesCompression() {
        val body = PacketWriter().writeVarInt(300).writeString("hello").writeLong(42L).toBuffer()

        // Fields are read in the order they were written; remaining() of 0 shows no trailing bytes
        // came through.
        val inflated = PacketReader(Compressor.decompress(PacketReader(Compressor.compress(body))))

        assertEquals(300, inflated.readVarInt())
        assertEquals("hello", inflated.readString())
        assertEquals(42L, inflated.readLong())
        assertEquals(0, inflated.remaining())
    }

    @Test
    fun varIntsAreSevenBitGroupsLowFirst() {
        // 300 is 0b1_0010_1100: its low seven bits are 0x2C, which becomes 0xAC with the continue
        // bit set, then 300 >> 7 = 2 gives the last byte 0x02.
        assertArrayEquals(byteArrayOf(0xAC.toByte(), 0x02), VarIntCodec.encodeVarInt(300))
        assertEquals(300, VarIntCodec.decodeVarInt(byteArrayOf(0xAC.toByte(), 0x02)))
        // 127 still fits in seven bits, so it takes one byte.
        assertEquals(1, VarIntCodec.varIntSize(127))
    }

    @Test(expected = ReadException::class)
    fun aNegativeUncompressedLengthIsRejected() {
        // Eight little-endian bytes: a leading length of -1, then a zero int.
        val bad = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(-1).putInt(0)
        bad.flip()
        Compressor.decompress(PacketReader(bad))
    }
}
