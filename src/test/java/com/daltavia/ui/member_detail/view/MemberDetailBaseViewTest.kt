/*
 * Checks the member base-info view on a bare Robolectric activity. It is given a member through
 * notifyBaseInfo with true as the second argument. The income row must stay hidden until the
 * view's open button is clicked, and then show with its label.
 */
package com.daltavia.ui.member_detail.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.daltavia.ui.me.bean.Detail
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A member's base info block: opened collapsed it hides the secondary tags; "展开" shows them with their labels. */
@RunWith(RobolectricTestRunner::class)
class MemberDetailBaseViewTest {

    @Test
    fun theCollapsedInfoOpensToShowTheSecondaryTags() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val info = MemberDetailBaseView(activity)
        info.notifyBaseInfo(V2Member().apply {
            // Only the id, age, hometown and salary are set. The texts asserted below come from
            // hometown "杭州" and salary "5000".
            member_id = "42"; age = 28; hometown = "杭州"; detail = Detail().apply { salary = "5000" }
        }, true)
        val income = info.findViewById<TextView>(R.id.tv_money)
        assertEquals(View.GONE, income.visibility)

        // After this click the open button is expected to hide itself, as the last assertion
        // checks.
        info.findViewById<View>(R.id.tv_open).performClick()

        assertEquals(View.VISIBLE, income.visibility)
        assertEquals("收入：5000", income.text.toString())
        assertEquals("家乡：杭州", info.findViewById<TextView>(R.id.tv_hometown).text.toString())
        assertEquals(View.GONE, info.findViewById<View>(R.id.tv_open).visibility)
    }
}
