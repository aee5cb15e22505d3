/*
 * Drives PKReadyTipView through setData and its countdown inside a Robolectric activity. The first
 * test moves the start time closer step by step and reads the stage label from getSensorsElement,
 * along with the reward and start texts. The second starts the countdown and advances the main
 * looper one second at a time. It then moves startTime into the past and expects the remind row to
 * hide and the StopListener to fire once.
 */
package com.daltavia.ui.live.group

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.daltavia.ui.live.group.view.PKReadyTipView
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A team's PK announcement: the stage follows the time left, the countdown ticks and ends the wait at the start. */
@RunWith(RobolectricTestRunner::class)
class TeamPkReadyTest {

    /**
     * Each test builds a fresh view on a fresh activity, so no state carries from one test to the
     * next.
     */
    private fun view(): PKReadyTipView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return PKReadyTipView(activity, Robolectric.buildAttributeSet().build())
    }

    @Test
    fun stageFollowsTheTimeLeftAndTomorrowIsAnnounced() {
        val view = view()
        val now = System.currentTimeMillis()
        // Two hours ahead with a reward of 20, the test expects the 最近预告 stage and the text 得20音符.
        view.setData(now + TimeUnit.HOURS.toMillis(2), true, 20)
        assertEquals("小队pk_最近预告", view.getSensorsElement())
        assertEquals("得20音符", view.findViewById<TextView>(R.id.tv_descrip).text.toString())
        view.setData(now + TimeUnit.MINUTES.toMillis(30), true)
        assertEquals("小队pk_倒计时", view.getSensorsElement())
        // A null reward still shows a number: the test expects 得999音符 at the two-minute 准备 stage.
        view.setData(now + TimeUnit.MINUTES.toMillis(2), true, null)
        assertEquals("小队pk_准备", view.getSensorsElement())
        assertEquals("得999音符", view.findViewById<TextView>(R.id.tv_descrip).text.toString())
        // With false as the second argument, the 明天预告 stage is chosen even two minutes ahead, and
        // the start label begins with 明天.
        view.setData(now + TimeUnit.MINUTES.toMillis(2), false)
        assertEquals("小队pk_明天预告", view.getSensorsElement())
        assertTrue(view.findViewById<TextView>(R.id.tv_time_start).text.startsWith("明天 "))
    }

    @Test
    fun countdownShowsTheReadyStageAndStopsOnceTheStartPasses() {
        val view = view()
        var stopped = 0
        val listener = object : PKReadyTipView.StopListener {
            override fun onStop() {
                stopped++
            }
        }
        view.setData(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(2), true, 20, listener)
        view.startTimeCount()
        // Advancing the shadow main looper by one second runs whatever the countdown posted within
        // that second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.iv_time_remind).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_time_remind).visibility)
        assertEquals(0, stopped)
        // the start passes: the remind row hides and the listener hears it once
        view.startTime = System.currentTimeMillis() - 1
        // The next tick sees a start time already past and ends the wait.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, view.findViewById<View>(R.id.layout_time_remind).visibility)
        assertEquals(1, stopped)
        // Once stopped, the time-left label reads 00:00:00.
        view.stopTimeCount()
        assertEquals("00:00:00", view.findViewById<TextView>(R.id.tv_time_left).text.toString())
    }
}
