/*
 * Builds packets from a header with service 7, command 3 and serial 42, plus a body and type 5. It
 * checks three paths: splitting a large body into parcels and reading them back, encoding such a
 * packet, and encoding a NotifyAckRequest. Each parcel round trip writes one chunk, rewinds the
 * parcel and reads it through CREATOR. The first two reads give nothing and the third gives the
 * whole packet, so the reading side keeps state across chunks.
 */
package com.netease.nimlib.ipc.payload

import android.os.Parcel
import com.netease.nimlib.biz.request.sync.NotifyAckRequest
import com.netease.nimlib.biz.response.BasePacket
import com.netease.nimlib.net.transport.codec.EncodeException
import com.netease.nimlib.push.net.Sender
import com.netease.nimlib.push.net.codec.RequestEncoder
import com.netease.nimlib.push.packet.PacketHeader
import com.netease.nimlib.push.packet.codec.PacketReader
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An IPC packet larger than one parcel chunk crosses as several parcels and is put together again on the
 *  other side; the request encoder frames it, and a request, as its header followed by its body and refuses other types. */
@RunWith(RobolectricTestRunner::class)
class ChunkedPacketTest {

    private fun packet(body: ByteArray) =
        ChunkedPacket(BasePacket.Part(PacketHeader(7, 3, 42), PacketReader(body), 5))

    @Test
    fun aLargePacketIsSplitIntoParcelsAndReassembled() {
        // 300 000 bytes of a repeating 0 to 250 pattern, so a lost or misordered chunk would
        // change the bytes compared below. This body splits into three chunks.
        val body = ByteArray(300_000) { (it % 251).toByte() }
        val chunks = packet(body).split()
        assertEquals(3, chunks.size)

        val received = chunks.map { chunk ->
            val parcel = Parcel.obtain()
            chunk.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            ChunkedPacket.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        }
        // The first two chunks give null because the packet is not yet complete; only the third
        // returns the rebuilt packet.
        assertNull(received[0])
        assertNull(received[1])
        val whole = received[2]!!
        assertEquals(5, whole.type)
        val bytes = ByteArray(whole.body.remaining()).also { whole.body.get(it) }
        assertArrayEquals(body, bytes)
        val header = whole.toPacket()
        assertEquals(7.toByte(), header.serviceId)
        assertEquals(3.toByte(), header.commandId)
        assertEquals(42.toShort(), header.serialId)
    }

    @Test(expected = EncodeException::class)
    fun theEncoderFramesHeaderAndBodyAndRefusesOtherTypes() {
        val encoder = RequestEncoder(Sender())
        val frame = encoder.encode(packet(byteArrayOf(1, 2, 3)))
        // The frame is the 6-byte header followed by the 3 body bytes.
        assertEquals(6 + 3, frame.remaining())
        // Any object that is neither a packet nor a request makes encode throw EncodeException,
        // which this test expects.
        encoder.encode("not a request")
    }

    @Test
    fun theEncoderFramesARequestAsItsHeaderFollowedByItsPayload() {
        val request = NotifyAckRequest().apply { setServiceId(7); setCommandId(3); setIds(listOf(9L)) }
        val payload = request.payload.toByteArray()
        val frame = RequestEncoder(Sender()).encode(request)
        assertEquals(6 + payload.size, frame.remaining())
        // Skipping past the 6 header bytes leaves exactly the request's payload in the frame.
        frame.position(frame.position() + 6)
        assertArrayEquals(payload, ByteArray(frame.remaining()).also { frame.get(it) })
    }
}
