/*
 * Checks that the two time-bonus cards fill their views from an ApiResult. The public card shows
 * the reward on its own and the required live time in its title. The exclusive card puts the live
 * time, the reward and the expiry message together in one text.
 */
package com.daltavia.ui.home

import android.widget.TextView
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.home.view.ExclusiveTimeBonusCard
import com.daltavia.ui.home.view.PublicTimeBonusCard
import com.obrovan.yueai.MainActivity
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.junit.Rule
import me.daltavia.start.SignedIn

/** The reward cards fill in what the server's card says: the reward, the time to stay live, when it runs out. */
@RunWith(RobolectricTestRunner::class)
class TimeBonusCardsTest {

    @get:Rule
    val signedIn = SignedIn()

    @Test
    fun theCardsShowTheRewardAndTheTimeToStayLive() {
        // The cards need a real activity as their context.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val public = PublicTimeBonusCard(main, ApiResult().apply { card_type = 1; reward_money = 20; need_time = 30; expire_msg = "今晚24点过期" })
        public.show()
        // reward_money 20 is shown as the whole text of this view.
        assertEquals("20", public.findViewById<TextView>(R.id.public_time_tv).text.toString())
        // need_time 30 only has to appear somewhere inside a longer title.
        assertTrue(public.findViewById<TextView>(R.id.public_title_tv).text.contains("30"))
        val exclusive = ExclusiveTimeBonusCard(main, ApiResult().apply { card_type = 0; reward_money = 50; need_time = 60; expire_msg = "明天过期" })
        exclusive.show()
        val content = exclusive.findViewById<TextView>(R.id.exclusive_content).text.toString()
        // One content text holds need_time 60, reward_money 50 and the expiry message together.
        assertTrue(content.contains("60") && content.contains("50") && content.contains("明天过期"))
    }
}
