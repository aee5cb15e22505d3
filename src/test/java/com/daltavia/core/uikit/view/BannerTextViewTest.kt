/*
 * Puts BannerTextView in a plain activity and drives the main looper by hand to time its
 * ViewFlipper's flips. It also clicks the flipper before any tags exist.
 */
package com.daltavia.core.uikit.view

import android.app.Activity
import android.os.Looper
import android.widget.ViewFlipper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The banner flips to its next tag once per interval; a tap with no tag shown selects nothing. */
@RunWith(RobolectricTestRunner::class)
class BannerTextViewTest {

    @Test
    fun restartedSoonAfterStoppingItStillFlipsOncePerInterval() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = BannerTextView(activity)
        activity.setContentView(banner)
        banner.setTags((1..5).map { BannerTextView.TagItem("tag$it", null, null, null, null) })
        banner.setInterval(3000L)
        val flipper = banner.getChildAt(0) as ViewFlipper

        banner.startAnim()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        banner.stopAnim()
        // The restart comes 1000 ms after the first start. If the first start's pending flip were
        // still queued, it would fire 2000 ms from here, and the check after 3000 ms would see two
        // steps instead of one.
        banner.startAnim()
        val shown = flipper.displayedChild
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(shown + 1, flipper.displayedChild)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(shown + 2, flipper.displayedChild)
    }

    @Test
    fun aTapBeforeAnyTagIsSetSelectsNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = BannerTextView(activity)
        activity.setContentView(banner)
        var tapped: String? = null
        banner.setOnItemClickListener(object : BannerTextView.OnItemClickListener {
            override fun onItemClick(item: BannerTextView.TagItem, position: Int) { tapped = item.text }
        })
        (banner.getChildAt(0) as ViewFlipper).performClick()
        // No tag has been set, so there is no item to pass and the listener never runs.
        assertNull(tapped)
    }
}
