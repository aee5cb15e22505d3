/*
 * Plays the badge's bundled SVGA asset in a Robolectric activity with native graphics, so drawing
 * into a real Bitmap produces real pixels. A callback set before the badge is attached captures
 * one 40 by 40 frame on the first step. The test then idles the main looper until that frame
 * exists or five seconds pass. Finally it checks the movie's frame count and two pixels of the
 * capture.
 */
package com.daltavia.view.common

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * A room's live status badge plays its bundled animation (live_status_pink.svga from the app's
 * assets) once its window shows, and the movie draws its shape while it plays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveVideoSvgViewTest {

    @Test
    fun theLiveStatusBadgePlaysItsBundledAnimation() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val badge = LiveVideoSvgView(activity)
        badge.setSvg("live_status_pink.svga")
        val player = badge.findViewById<CustomSVGAImageView>(R.id.svgView)
        var played: Bitmap? = null
        // The callback fires on every step, but only the first one draws: it sets the drawable's
        // bounds to the bitmap's size and paints it once.
        player.setCallback(object : SVGACallback {
            override fun onStep(frame: Int, percentage: Double) {
                if (played != null) return
                played = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).also {
                    player.drawable.setBounds(0, 0, 40, 40)
                    player.drawable.draw(Canvas(it))
                }
            }
        })
        // Attaching the badge to the window is what starts playback, so the callback must already
        // be set before this line.
        activity.setContentView(badge)

        val end = System.currentTimeMillis() + 5000
        while (played == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(20, (player.drawable as SVGADrawable).videoItem.frames)
        // The centre pixel at (20, 20) must carry the expected colour while the corner stays
        // transparent, so the shape is drawn inside the frame rather than filling it.
        assertEquals(Color.rgb(0xFF, 0x4F, 0x9A), played!!.getPixel(20, 20))
        assertEquals(Color.TRANSPARENT, played!!.getPixel(0, 0))
    }
}
