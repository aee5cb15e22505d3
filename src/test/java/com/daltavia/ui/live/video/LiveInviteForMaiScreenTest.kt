/*
 * Calls LiveInviteForMaiActivity.launch with the application context and reads back the intent
 * that the shadow application recorded. It builds the activity from that intent and checks the
 * prompt view and the show-when-locked window flag. Then it advances the main looper's clock past
 * the timeout and checks that the activity is finishing.
 */
package com.daltavia.ui.live.video

import android.os.Looper
import android.view.WindowManager
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.base.view.CustomPromptChatToMicView
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A friend's chat-to-mic invite opens its prompt over the lock screen; left unanswered it closes after ten seconds. */
@RunWith(RobolectricTestRunner::class)
class LiveInviteForMaiScreenTest {

    @Test
    fun anInviteOpensThePromptWhichClosesItselfWhenLeftUnanswered() {
        val app = RuntimeEnvironment.getApplication()
        val msg = CustomMsg().apply {
            chat_source = 46
            // The invite's member, room and nickname travel in friend_onWheat.
            friend_onWheat = CustomMsg.FriendOnWheat().apply { member_id = "m1"; room_id = "r1"; nickname = "小雨" }
        }
        LiveInviteForMaiActivity.launch(app, msg)

        // Robolectric records the started intent instead of starting a screen, so the test builds
        // the activity itself.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LiveInviteForMaiActivity::class.java.name, intent.component?.className)
        val prompt = Robolectric.buildActivity(LiveInviteForMaiActivity::class.java, intent).setup().get()
        assertNotNull(prompt.findViewById<CustomPromptChatToMicView>(R.id.chat_to_mic_view))
        // Bitwise check: the show-when-locked bit must be set among the window's flags.
        assertTrue(prompt.window.attributes.flags and WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED != 0)

        // Eleven seconds of looper time, one more than the ten-second timeout, so the delayed
        // close has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(prompt.isFinishing)
    }
}
