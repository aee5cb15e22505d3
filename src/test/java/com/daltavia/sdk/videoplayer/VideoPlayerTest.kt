/*
 * Registers a fake 5000 ms media source for the URL with ShadowMediaPlayer. It builds a
 * VideoPlayer with the standard controller and taps the controller's start button twice. The play
 * state is read straight after each tap. isPlaying turns true only after the main looper has run
 * the preparation.
 */
package com.daltavia.sdk.videoplayer

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import com.daltavia.sdk.videoplayer.controller.StandardVideoController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The video player with its standard controller: the start button plays the video, a second tap pauses it. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    @Test
    fun theStartButtonPlaysAndASecondTapPauses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val url = "http://localhost/moment/v1.mp4"
        // ShadowMediaPlayer plays only data sources registered in advance; MediaInfo(5000, 0)
        // gives a 5000 ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(activity, Uri.parse(url), null), ShadowMediaPlayer.MediaInfo(5000, 0)
        )
        val player = VideoPlayer(activity)
        activity.setContentView(player)
        player.setPlayerMode(1)
        player.setVideoController(StandardVideoController(activity))
        player.setUrl(url, null)

        val start = player.findViewById<View>(R.id.start)
        start.performClick()
        assertEquals(1, player.getPlayState())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.isPlaying())

        start.performClick()
        assertEquals(4, player.getPlayState())
        assertTrue(!player.isPlaying())
    }
}
