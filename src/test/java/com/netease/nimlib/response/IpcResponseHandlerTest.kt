package com.netease.nimlib.response

import com.netease.nimlib.NimCore
import com.netease.nimlib.biz.BizManager
import com.netease.nimlib.biz.request.Message2
import com.netease.nimlib.biz.response.BasePacket
import com.netease.nimlib.core.Transaction
import com.netease.nimlib.ipc.IpcDispatcher
import com.netease.nimlib.push.packet.PacketHeader
import com.netease.nimlib.push.packet.codec.PacketReader
import com.netease.nimlib.push.packet.codec.PacketWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The push process's dispatcher: a link status packet (service 4, command 1) is passed on to the other
 *  consumers even before the core is ready, and its handler answers the request waiting on its serial id;
 *  a packet no handler is registered for is dropped. */
@RunWith(RobolectricTestRunner::class)
class IpcResponseHandlerTest {
    private val records = mutableListOf<BasePacket.Record>()
    private val listener = IpcDispatcher.Listener { records += it }

    @After
    fun tearDown() {
        IpcDispatcher.removeListener(listener)
    }

    private fun header(sid: Int, cid: Int, serial: Int) =
        PacketHeader(sid.toByte(), cid.toByte(), serial.toShort()).apply { resCode = 200 }

    @Test
    fun aStatusPacketIsPassedOnAndAnswersItsRequest() {
        IpcDispatcher.addListener(listener)
        NimCore.setReady(false)
        var answered = -1
        val transaction = Transaction().setListener { answered = it.resultCode }
        val request = object : Message2(PacketHeader(4, 1, 31)) {
            override fun getType() = 4
            override fun packBody(): PacketWriter? = null
        }.apply { this.transaction = transaction }
        BizManager.getInstance().addRequest(request)
        var flushed = 0
        val handler = IpcResponseHandler(null) { flushed++ }

        handler.handle(header(4, 1, 31), PacketReader(byteArrayOf(1, 2)), BaseResponseHandler.FLAG_INLINE)
        handler.handle(header(9, 9, 32), PacketReader(byteArrayOf(1)), BaseResponseHandler.FLAG_INLINE)

        assertEquals(1, records.size)
        assertEquals(4.toByte(), records[0].packet.serviceId)
        assertEquals(200, answered)
        assertEquals(1, flushed)
    }
}
