/*
 * Sends fake messages through the shared BizManager request table and answers them with hand-built
 * acks to check SendMessageAckHandler. send() stores a message, wraps it in a Transaction and
 * registers a request under a serial id. ack() builds the reply carrying that serial, which lets
 * the handler find the waiting transaction. The test then checks the message object, the store,
 * the MESSAGE_STATUS observer and the transaction's listener.
 */
package com.netease.nimlib.receive.handler

import com.netease.nimlib.biz.BizManager
import com.netease.nimlib.biz.request.Message2
import com.netease.nimlib.biz.response.msg.MsgSendAckPacket
import com.netease.nimlib.core.NotificationCenter
import com.netease.nimlib.core.Transaction
import com.netease.nimlib.push.packet.PacketHeader
import com.netease.nimlib.push.packet.codec.PacketWriter
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.session.MsgDBHelper
import com.netease.nimlib.session.SessionMessageImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The send ack: a successful ack gives the sent message its server id and time and marks it sent, in memory
 *  and in the store, tells the app, and answers the sender; a 7101 failure marks it blacklisted. */
@RunWith(RobolectricTestRunner::class)
class SendMessageAckHandlerTest {

    /**
     * Saving first puts the message in the store, where the handler's update is later read back
     * with queryLastMessage.
     */
    private fun send(uuid: String, serial: Short): Pair<SessionMessageImpl, Transaction> {
        val message = SessionMessageImpl().apply {
            this.uuid = uuid; sessionId = "bob"; sessionType = SessionTypeEnum.P2P; fromAccount = "me"
        }
        MsgDBHelper.saveMessage(message)
        val transaction = Transaction(message)
        // The request is registered under the given serial, with no body to pack; only its
        // transaction matters to the handler.
        BizManager.getInstance().addRequest(object : Message2(PacketHeader(7, 1, serial)) {
            override fun getType() = 7
            override fun packBody(): PacketWriter? = null
        }.apply { this.transaction = transaction })
        return message to transaction
    }

    /**
     * The serial must match the request's; attribute 7 is read back as the server time 1000 and
     * attribute 40 as the server id.
     */
    private fun ack(serial: Short, code: Int) = MsgSendAckPacket().apply {
        header = PacketHeader(7, 2, serial).apply { resCode = code.toShort() }
        attrs.put(7, "1000")
        attrs.put(12, "900")
        attrs.put(40, "srv-1")
    }

    @Test
    fun anAckMarksTheMessageSentOrBlacklisted() {
        val told = mutableListOf<Any>()
        NotificationCenter.observe(NotificationCenter.MESSAGE_STATUS, { _, event -> told += event }, true)
        val handler = SendMessageAckHandler()

        val (sent, transaction) = send("u-ok", 51)
        var answered = -1
        // The listener is set before handling so it sees the result code the handler answers with.
        transaction.setListener { answered = it.resultCode }
        handler.handle(ack(51, 200))

        assertEquals(MsgStatusEnum.success, sent.status)
        assertEquals("srv-1", sent.idServer)
        assertEquals(1000L, sent.serverTime)
        assertEquals(sent, MsgDBHelper.queryLastMessage("bob", SessionTypeEnum.P2P.value))
        assertTrue(told.contains(sent))
        assertEquals(200, answered)

        // A distinct serial, 52, keeps this ack from matching the first request's entry.
        val (refused, _) = send("u-black", 52)
        // Result code 7101 is expected to mark the message failed and flag it as in the blacklist.
        handler.handle(ack(52, 7101))
        assertEquals(MsgStatusEnum.fail, refused.status)
        assertTrue(refused.isInBlackList)
    }
}
