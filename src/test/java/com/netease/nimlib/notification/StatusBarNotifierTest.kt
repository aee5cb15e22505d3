/*
 * Checks per-contact folded notifications under Robolectric. The test puts the application context
 * and SDK options into global holders, then posts one message through StatusBarNotifier. It reads
 * that message back from the shadow NotificationManager, feeds an ack for the same session, and
 * expects the manager to be empty. The @After step resets both holders, since they outlive a
 * single test.
 */
package com.netease.nimlib.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import com.netease.nimlib.SDKCache
import com.netease.nimlib.SdkContextHolder
import com.netease.nimlib.sdk.NotificationFoldStyle
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.SessionAckInfo
import com.netease.nimlib.session.SessionMessageImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Message notifications folded per contact: a message is posted titled with its sender and worded "sender:
 *  text", and it is removed once its session is read on another device. */
@RunWith(RobolectricTestRunner::class)
class StatusBarNotifierTest {

    @After
    fun forget() {
        // Both holders are process-wide statics; nulling them keeps this test's context and
        // options out of later tests that run in the same JVM.
        SdkContextHolder.setContext(null)
        SDKCache.setOptions(null)
    }

    @Test
    fun aMessageIsPostedPerContactAndClearedWhenReadElsewhere() {
        val app = RuntimeEnvironment.getApplication()
        SdkContextHolder.setContext(app)
        // Options are cached before the notifier is built or used: CONTACT folding, an entrance
        // activity and a small icon are what this posting runs with.
        SDKCache.setOptions(SDKOptions().apply {
            statusBarNotificationConfig = StatusBarNotificationConfig().apply {
                notificationFoldStyle = NotificationFoldStyle.CONTACT
                notificationEntrance = Activity::class.java
                notificationSmallIconId = android.R.drawable.stat_notify_chat
            }
        })
        val notifier = StatusBarNotifier()
        val message = SessionMessageImpl().apply {
            uuid = "m1"; sessionId = "bob"; sessionType = SessionTypeEnum.P2P; fromAccount = "bob"; content = "hi"
        }

        // Only one contact is in the map, so exactly one notification is expected below; single()
        // fails on zero as well as on several.
        notifier.showNotification(message, mapOf("bob" to message), "Bob", 1, false)

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = manager.allNotifications.single()
        assertEquals("Bob", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Bob: hi", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The ack names the same P2P session id the message came from, and that contact's
        // notification is expected to be removed, leaving none.
        notifier.updateForSessionAcks(listOf(SessionAckInfo("bob", SessionTypeEnum.P2P, 0)))
        assertEquals(0, manager.allNotifications.size)
    }
}
