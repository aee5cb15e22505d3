/*
 * Drives one RtmpPlayer view inside a Robolectric activity through play, a second play, destroy
 * and another play, checking its visibility and child count after each step. The listener passed
 * to every play ignores both of its callbacks.
 */
package com.daltavia.view

import android.app.Activity
import android.view.SurfaceView
import android.view.View
import app.media.player.core.api.PlayerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The RTMP pull view plays a stream on its own surface; the same stream on another query is not restarted. */
@RunWith(RobolectricTestRunner::class)
class RtmpPlayerTest {

    private val listener = object : PlayerListener {
        override fun onFirstFrame() {}
        override fun onError(code: Int, message: String?) {}
    }

    @Test
    fun playsAStreamOnceAndAgainAfterDestroy() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = RtmpPlayer(activity)
        activity.setContentView(player)

        player.play("rtmp://localhost/live/a?token=1", listener)
        assertEquals(View.VISIBLE, player.visibility)
        assertEquals(1, player.childCount)
        assertTrue(player.getChildAt(0) is SurfaceView)

        // This address differs from the first only in its query, and the child count stays at one,
        // so no second surface view is added.
        player.play("rtmp://localhost/live/a?token=2", listener)
        assertEquals(1, player.childCount)

        // After destroy the view is invisible and has no children, and the next play of the first
        // address adds a surface again.
        player.destroy("leave")
        assertEquals(View.INVISIBLE, player.visibility)
        assertEquals(0, player.childCount)

        player.play("rtmp://localhost/live/a?token=1", listener)
        assertEquals(1, player.childCount)
        player.destroy()
    }
}
