/*
 * Builds LiveStrictInviteDialogActivity with a video room, the cupid invite model and an invite
 * id, and checks that the new layout is shown while the old one is hidden. It also checks that a
 * LIVE_INVITE key is put in FileKeyStore and that the mic type is set on the shared
 * EventToMicSpeakerManager. Finally it checks that the activity finishes after the timeout and
 * that destroying it removes the key.
 */
package com.daltavia.ui.live.video

import android.content.Intent
import android.os.Looper
import android.view.View
import app.base.core.common.utils.sensor.EventToMicSpeakerManager
import app.base.ui.dialog.manager.FileKeyStore
import com.daltavia.ui.live.video.bean.VideoRoom
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A matchmaker's strict invite opens the new dialog, marks the cupid mic scene, and closes itself after 15 s. */
@RunWith(RobolectricTestRunner::class)
class LiveStrictInviteScreenTest {

    @Test
    fun aCupidInviteOpensTheNewDialogAndClosesWhenLeftUnanswered() {
        val room = VideoRoom().apply { room_id = "7001" }
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveStrictInviteDialogActivity::class.java)
            .putExtra("videoRoom", room)
            .putExtra("model", LiveStrictInviteDialogActivity.CUPID_INVITE_MODEL)
            .putExtra("videoInviteId", "42")
        // The controller is kept so the activity can be destroyed later.
        val controller = Robolectric.buildActivity(LiveStrictInviteDialogActivity::class.java, intent).setup()
        val dialog = controller.get()

        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.new_dialogLayout).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.dialogLayout).visibility)
        // The key is present while the dialog is open.
        assertTrue(FileKeyStore.contains("LIVE_INVITE"))
        assertEquals(EventToMicSpeakerManager.OnMicType.CUPID_INVITE_DIALOG, EventToMicSpeakerManager.getInstance().getMicType())

        // Sixteen seconds of looper time, one more than the 15 s timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertTrue(dialog.isFinishing)
        // Finishing alone is not checked to clear the key; the key is expected to be gone only
        // after destroy runs.
        controller.destroy()
        assertFalse(FileKeyStore.contains("LIVE_INVITE"))
    }
}
