/*
 * Checks CallGiftBtnView's visibility rules and its countdown cleanup. The first test drives
 * launch and mockLaunch on one button and watches the VisibilityCallback. The second attaches the
 * button, starts an unrelated countdown, detaches the button and advances the main looper past the
 * countdown.
 */
package com.daltavia.ui.message.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.feature.common.util.timer.CountdownManager
import app.core.feature.common.util.timer.CountdownTask
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The conversation's call-gift button (the root of its binding's layout). */
@RunWith(RobolectricTestRunner::class)
class CallGiftBtnViewTest {

    @Test
    fun aLaunchWithoutTheButtonHidesItAndAMockLaunchShowsItsLabel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val button = CallGiftBtnView(activity)
        // Starts as null, so a later false proves the callback actually fired.
        var shown: Boolean? = null
        val callback = object : CallGiftBtnView.VisibilityCallback {
            override fun onVisibilityChanged(hasShown: Boolean) { shown = hasShown }
            override fun onGone() {}
        }
        // With showBtn false the button goes GONE and the callback reports false.
        button.launch(false, "c1", null, null, callback, "送个礼物", listOf("2", "1"), showBtn = false)
        assertEquals(View.GONE, button.visibility)
        assertEquals(false, shown)

        // mockLaunch on the same button makes it visible again and shows the given label.
        button.mockLaunch(false, "c1", null, callback, "打个招呼")
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("打个招呼", button.findViewById<TextView>(R.id.tvCallGiftBtnTxt).text.toString())
    }

    @Test
    fun aButtonLeavingTheScreenLetsOtherCountdownsEnd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val button = CallGiftBtnView(activity)
        // Attached as the content view, so removing it later runs its detach path.
        activity.setContentView(button)
        var ended = false
        // The task is tagged "other", so it does not belong to the button.
        CountdownManager.start(CountdownTask(CountdownManager.Level.OneM, 1000, object : CountdownManager.Callback {
            override fun onFinish() { ended = true }
        }, "other"))
        (button.parent as ViewGroup).removeView(button)
        // Moving the paused main-looper clock ahead 2 seconds lets the countdown reach onFinish,
        // unless the button's detach stopped it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(ended)
    }
}
