/*
 * Builds two bag views from the application context and calls setView on each, once with the User
 * role and once with the Matcher role. For each it checks which frame is shown, the labels, and
 * the draw-count text.
 */
package com.daltavia.ui.live.video.widget

import android.view.View
import android.widget.TextView
import app.live.singleteam2.BoostRole
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidBagView
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The boost card's lottery bag: a guest's own user bag counts its draws; a matcher bag seen by a guest counts none. */
@RunWith(RobolectricTestRunner::class)
class BoostCupidBagViewTest {

    @Test
    fun aGuestsUserBagCountsItsDrawsAndAMatcherBagDoesNot() {
        val app = RuntimeEnvironment.getApplication()
        val userBag = BoostCupidBagView(app)
        // A count of 120 is over 99, so the count text is capped as 99+.
        userBag.setView(BoostRole.User, 120, false, "r1", false, null)
        assertEquals(View.VISIBLE, userBag.findViewById<View>(R.id.fl_me).visibility)
        assertEquals("用户奖励", userBag.findViewById<TextView>(R.id.tv_self_identity).text.toString())
        assertEquals("99+", userBag.findViewById<TextView>(R.id.tv_balance_lottery_count).text.toString())

        val matcherBag = BoostCupidBagView(app)
        // The matcher bag gets a count of 5, yet its count text stays empty. In this setup the
        // number is not shown at all.
        matcherBag.setView(BoostRole.Matcher, 5, false, "r1", false, null)
        assertEquals(View.VISIBLE, matcherBag.findViewById<View>(R.id.fl_target).visibility)
        assertEquals("完成当日助力后\n红娘可开启", matcherBag.findViewById<TextView>(R.id.tv_target_label).text.toString())
        assertEquals("", matcherBag.findViewById<TextView>(R.id.tv_balance_lottery_count).text.toString())
    }
}
