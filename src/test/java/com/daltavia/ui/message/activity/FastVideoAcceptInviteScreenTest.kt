/*
 * Drives the fast video invite card through EventBus. An EventFastVideo with is_show false and a
 * content text is posted to the running FastVideoAcceptInviteDialogActivity. The test then checks
 * that the text appears as a toast and that the activity is finishing.
 */
package com.daltavia.ui.message.activity

import android.content.Intent
import android.os.Looper
import com.daltavia.ui.message.bean.v2.event.EventFastVideo
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The fast video invite card ("/message/fast_video_accept_dialog") closes with the server's text once the invite is withdrawn. */
@RunWith(RobolectricTestRunner::class)
class FastVideoAcceptInviteScreenTest {

    @Test
    fun aWithdrawnInviteClosesTheCard() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FastVideoAcceptInviteDialogActivity::class.java)
        val card = Robolectric.buildActivity(FastVideoAcceptInviteDialogActivity::class.java, intent).setup().get()
        // The card must be open before the event, so that finishing afterwards is caused by the
        // event.
        assertFalse(card.isFinishing)

        EventBus.getDefault().post(EventFastVideo(EventFastVideo.FastVideoBean().apply {
            is_show = false
            content = "邀请已取消"
        }))
        // Moves the main looper on by one second, so handling that is posted or delayed up to then
        // has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("邀请已取消", ShadowToast.getTextOfLatestToast())
        assertTrue(card.isFinishing)
    }
}
