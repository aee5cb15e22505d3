/*
 * Feeds hand-built packets to three receive handlers and checks what comes out of each. Synced
 * messages go to SyncMessageReceiver listeners, and team acks reach the TEAM_RECEIPTS observer.
 * Session list pages land in a waiting Transaction's result. waiting() registers a request with
 * BizManager under a serial id, so a SessionListPacket carrying the same serial resolves it. Only
 * the session list cases use that request table.
 */
package com.netease.nimlib.receive.handler

import com.netease.nimlib.biz.BizManager
import com.netease.nimlib.biz.request.Message2
import com.netease.nimlib.biz.response.msg.SessionListPacket
import com.netease.nimlib.biz.response.msg.SessionSyncPacket
import com.netease.nimlib.biz.response.team.TeamAckPacket
import com.netease.nimlib.core.NotificationCenter
import com.netease.nimlib.core.Transaction
import com.netease.nimlib.push.packet.PacketHeader
import com.netease.nimlib.push.packet.codec.PacketReader
import com.netease.nimlib.push.packet.codec.PacketWriter
import com.netease.nimlib.push.packet.pack.PacketAttrs
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt
import com.netease.nimlib.session.RecentMessage
import com.netease.nimlib.session.RecentSessionList
import com.netease.nimlib.session.SyncMessageReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Synced and session packets: a message synced with command 101 is taken in as kind 2; team read counts reach
 *  the app as receipts; a session list page answers its request with the sessions and whether more follow. */
@RunWith(RobolectricTestRunner::class)
class SyncAndSessionHandlersTest {

    /**
     * Registers a bodiless request under command 20 and the given serial. It returns the
     * transaction, which the handler is expected to fill with the page and result code.
     */
    private fun waiting(serial: Short): Transaction {
        val transaction = Transaction()
        BizManager.getInstance().addRequest(object : Message2(PacketHeader(7, 20, serial)) {
            override fun getType() = 7
            override fun packBody(): PacketWriter? = null
        }.apply { this.transaction = transaction })
        return transaction
    }

    @Test
    fun aMessageSyncedWithCommand101IsTakenInAsKind2() {
        val received = mutableListOf<PacketAttrs>()
        val listener = SyncMessageReceiver.Listener { received += it }
        SyncMessageReceiver.addListener(listener)
        // The header carries command 101; attribute 0 starts at 0 and must read 2 once the
        // listener gets it.
        val packet = SessionSyncPacket().apply { header = PacketHeader(7, 101, 0) }
        packet.attrs.put(0, "0")

        SessionSyncHandler().handle(packet)

        // The listener is removed before asserting, so a failing assertion cannot leave it
        // registered for later tests.
        SyncMessageReceiver.removeListener(listener)
        assertEquals(2, received.single().getInteger(0))
    }

    @Test
    fun teamReadCountsReachTheAppAsReceipts() {
        val told = mutableListOf<Any>()
        NotificationCenter.observe(NotificationCenter.TEAM_RECEIPTS, { _, event -> told += event }, true)
        // Body in the order TeamAckPacket unpacks it: a var-int count of 1, then team id, message
        // id, ack count 3 and unack count 2.
        val body = PacketWriter().writeVarInt(1).writeString("team-1").writeString("m-1").writeInt(3).writeInt(2)
        val packet = TeamAckPacket().apply { unpackBody(PacketReader(body.toBuffer())) }

        TeamMsgAckHandler().handle(packet)

        // The observer gets one event, a list holding the one receipt built from the body.
        val receipt = (told.single() as List<*>).single() as TeamMessageReceipt
        assertEquals("m-1", receipt.msgId)
        assertEquals(3, receipt.ackCount)
        assertEquals(2, receipt.unAckCount)
    }

    @Test
    fun aSessionListPageAnswersItsRequest() {
        val transaction = waiting(61)
        // Serial 61 matches the request waiting() registered; info tag 5 set to 1 is expected to
        // make hasMore() true.
        val packet = SessionListPacket().apply { header = PacketHeader(7, 20, 61).apply { resCode = 200 } }
        packet.info.put(5, "1")
        // One session entry: key p2p|bob, update time 1700, sender, content hi, and attribute 5
        // set to 0; content and time are read back from RecentMessage.
        packet.sessionAttrsList += PacketAttrs().apply {
            put(1, "p2p|bob"); put(2, "1700"); put(3, "bob"); put(4, "hi"); put(5, "0")
        }

        SessionNotifyHandler().handle(packet)

        val page = transaction.result as RecentSessionList
        assertTrue(page.hasMore())
        val recent = page.sessions.single() as RecentMessage
        assertEquals("hi", recent.content)
        assertEquals(1700L, recent.updateTime)
        assertEquals(200, transaction.resultCode)
    }

    @Test
    fun aRevokedSessionListedAfterATextOneCarriesNoText() {
        val transaction = waiting(62)
        val packet = SessionListPacket().apply { header = PacketHeader(7, 20, 62).apply { resCode = 200 } }
        packet.sessionAttrsList += PacketAttrs().apply {
            put(1, "p2p|bob"); put(2, "1700"); put(3, "bob"); put(4, "hi"); put(5, "0")
        }
        // The second entry has attribute 5 set to 1 and an object body. It must come out with
        // empty content even though the entry before it carried text.
        packet.sessionAttrsList += PacketAttrs().apply {
            put(1, "p2p|ann"); put(2, "1800"); put(3, "ann"); put(4, "{}"); put(5, "1")
        }

        SessionNotifyHandler().handle(packet)

        val revoked = (transaction.result as RecentSessionList).sessions[1] as RecentMessage
        assertEquals("", revoked.content)
    }
}
