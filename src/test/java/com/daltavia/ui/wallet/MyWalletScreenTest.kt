/*
 * A Robolectric test that opens the wallet activity under a MainLooperApi rule built from
 * ApiService and a fixed balance JSON, waits for the money text, then taps withdraw. The rule is
 * in place before the activity is built, so the page's request is answered with that JSON.
 */
package com.daltavia.ui.wallet

import android.view.View
import android.widget.TextView
import app.network.api.ApiService
import me.daltavia.R
import me.daltavia.start.MainLooperApi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The wallet page shows the balance the server gives and hands what may be withdrawn to the withdrawal. */
@RunWith(RobolectricTestRunner::class)
class MyWalletScreenTest {

    @get:Rule
    val api = MainLooperApi(ApiService::class.java, """{"money":12345,"avaliable":10000,"today_incomes":250}""")

    @Test
    fun theWalletShowsItsBalanceAndWithdrawsWhatMayBeWithdrawn() {
        val page = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        val money = page.findViewById<TextView>(R.id.tv_wallet_money)
        // Up to 250 rounds of 20 ms, about five seconds, idling the main looper until the balance
        // text is set.
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            if (money.text.isNotEmpty()) break
            Thread.sleep(20)
        }
        // money 12345 is shown divided by 100, with two decimals: 123.45.
        assertEquals("123.45", money.text.toString())
        page.findViewById<View>(R.id.tv_wallet_withdraw).performClick()
        val withdraw = shadowOf(page).nextStartedActivity
        assertEquals(WithdrawActivity::class.java.name, withdraw.component?.className)
        // avaliable is passed on as an int extra unchanged, 10000, not divided like the balance.
        assertEquals(10000, withdraw.getIntExtra("avaliable_cash", 0))
    }
}
