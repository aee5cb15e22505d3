/*
 * Drives NotificationHandler with hand-built NotifyPacket instances and captures what it publishes
 * through NotificationCenter observers, keyed by event kind. Each published event overwrites its
 * kind's entry in the map, so the assertions read the latest event of each kind. The first packet
 * is expected to yield a custom notification. The second should yield a system message and an
 * unread count.
 */
package com.netease.nimlib.receive.handler

import com.netease.nimlib.biz.response.msg.NotifyPacket
import com.netease.nimlib.core.NotificationCenter
import com.netease.nimlib.push.packet.PacketHeader
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.nimlib.sdk.friend.model.AddFriendNotify
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Received notices: a custom notice (type 100) reaches the app as a P2P command from its sender; a friend
 *  request (type 5) becomes an unread system message with its parsed request, and the unread count is told. */
@RunWith(RobolectricTestRunner::class)
class NotificationHandlerTest {

    /**
     * Builds a packet with a header whose result code is 200, with each given pair added to its
     * attributes as tag and string value.
     */
    private fun notice(vararg tags: Pair<Int, String>) = NotifyPacket().apply {
        header = PacketHeader(7, 1, 0).apply { resCode = 200 }
        tags.forEach { (tag, value) -> attrs.put(tag, value) }
    }

    @Test
    fun customNoticesAndFriendRequestsReachTheApp() {
        val told = mutableMapOf<String, Any>()
        // One observer serves all three kinds; the map keeps only the last event told for each.
        val observer = NotificationCenter.Observer { kind, event -> told[kind] = event }
        listOf(NotificationCenter.CUSTOM_NOTIFICATION, NotificationCenter.SYSTEM_MESSAGE, NotificationCenter.SYSTEM_UNREAD)
            .forEach { NotificationCenter.observe(it, observer, true) }
        val handler = NotificationHandler()

        // Tag 1 carries the notice type 100 and tag 3 the sender, which the assertions expect back
        // as the P2P session id; tag 5 is the content passed through unchanged.
        handler.handle(notice(0 to "100", 1 to "100", 3 to "alice", 5 to "{\"cmd\":\"ring\"}", 107 to "1"))
        val custom = told[NotificationCenter.CUSTOM_NOTIFICATION] as CustomNotification
        assertEquals(SessionTypeEnum.P2P, custom.sessionType)
        assertEquals("alice", custom.sessionId)
        assertEquals("{\"cmd\":\"ring\"}", custom.content)
        assertEquals(true, custom.config.enablePush)

        // Tag 1 now carries type 5, a friend request from carol; its JSON body is expected to be
        // parsed into an AddFriendNotify attachment.
        handler.handle(notice(0 to "200", 1 to "5", 3 to "carol", 5 to "{\"vt\":1,\"account\":\"carol\"}"))
        val system = told[NotificationCenter.SYSTEM_MESSAGE] as SystemMessage
        assertEquals("carol", system.fromAccount)
        assertEquals(AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT, (system.attachObject as AddFriendNotify).event)
        // After this single friend request, the unread count told is 1.
        assertEquals(1, told[NotificationCenter.SYSTEM_UNREAD])
    }
}
