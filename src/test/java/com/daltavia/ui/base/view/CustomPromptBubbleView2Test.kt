/*
 * Two tests place the bubble in a real activity's content layout. The first posts a delayed task
 * on a sibling view, hides and shows the bubble, then advances the main looper's clock by the same
 * 500 ms so that the task comes due. The second sets the bubble's text and puts the arrow on the
 * left. It then drains the looper so layout runs and compares the arrow's right edge with the
 * content's left edge.
 */
package com.daltavia.ui.base.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The prompt bubble shows and hides; what other views of its window have posted still runs. */
@RunWith(RobolectricTestRunner::class)
class CustomPromptBubbleView2Test {

    @Test
    fun hidingAndShowingLeavesOtherViewsPostsPending() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bubble = CustomPromptBubbleView2(host)
        val other = TextView(host)
        host.setContentView(FrameLayout(host).apply { addView(other); addView(bubble) })
        var ran = false
        // The delay equals the idleFor below. Advancing the clock exactly that far makes this post
        // due, so it runs only if hiding and showing the bubble left it queued on the window.
        other.postDelayed({ ran = true }, 500)

        bubble.hideView()
        assertEquals(View.GONE, bubble.visibility)
        bubble.showView()
        assertEquals(View.VISIBLE, bubble.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertTrue(ran)
    }

    @Test
    fun anArrowOnTheLeftSitsBesideTheContent() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bubble = CustomPromptBubbleView2(host)
        host.setContentView(FrameLayout(host).apply { addView(bubble) })
        bubble.getContentText()?.text = "点这里"

        bubble.setArrowSeat(4, 0, true)
        // Idling runs the layout passes that setArrowSeat and the text change queued, so the edges
        // read below are laid-out positions rather than zeros.
        shadowOf(Looper.getMainLooper()).idle()

        val content = bubble.findViewById<View>(R.id.ll_prompt_bubble_content)
        assertEquals(bubble.findViewById<View>(R.id.v_prompt_bubble_arrow).right, content.left)
    }
}
