/*
 * Launches PkLiveInviteDialogActivity with a PkLiveRoom extra, runs Robolectric's clock forward,
 * then taps decline and destroys it. FileKeyStore holds a LIVE_INVITE key while the invite is up,
 * and the key must be gone after destroy.
 */
package com.daltavia.ui.live.pk_live

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.base.ui.dialog.manager.FileKeyStore
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import me.daltavia.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The PK invite pop-up: it counts its 30 seconds down on the decline button and closes when declined. */
@RunWith(RobolectricTestRunner::class)
class PkLiveScreensTest {

    @Test
    fun theInviteCountsDownAndDecliningClosesIt() {
        val room = PkLiveRoom().apply {
            room_id = "5001"
            live_id = "6001"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PkLiveInviteDialogActivity::class.java)
            .putExtra("pkLiveRoom", room)
        val controller = Robolectric.buildActivity(PkLiveInviteDialogActivity::class.java, intent).setup()
        val page = controller.get()
        assertTrue(FileKeyStore.contains("LIVE_INVITE"))

        // idleFor moves the paused main looper's clock by 2.1 seconds so that scheduled countdown
        // ticks run. Only the label's shape is checked, not how many seconds are left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        val left = page.findViewById<TextView>(R.id.negative_txt).text.toString()
        assertTrue(left, left.startsWith("不去了(") && left.endsWith("s)"))

        page.findViewById<View>(R.id.rl_new_negative).performClick()
        // The click only finishes the activity; the key is checked after destroy has run.
        assertTrue(page.isFinishing)
        controller.destroy()
        assertFalse(FileKeyStore.contains("LIVE_INVITE"))
    }
}
