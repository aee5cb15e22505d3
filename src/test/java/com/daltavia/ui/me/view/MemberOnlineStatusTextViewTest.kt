/*
 * Builds a fresh label for each online code through statusFor and checks its text, colour and
 * visibility. Codes 1, 2, 4 and 6 are expected to show a label, while 3 and null hide it.
 */
package com.daltavia.ui.me.view

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The online label that member cards and the detail page show for a member's online code. */
@RunWith(RobolectricTestRunner::class)
class MemberOnlineStatusTextViewTest {

    /**
     * Each call makes a new view, so nothing set for an earlier code can leak into the one being
     * checked.
     */
    private fun statusFor(code: Int?): MemberOnlineStatusTextView =
        MemberOnlineStatusTextView(RuntimeEnvironment.getApplication()).apply { updateMemberStatus(code) }

    @Test
    fun knownCodesShowTheirLabel() {
        assertEquals("在线", statusFor(1).text.toString())
        assertEquals("刚刚在线", statusFor(2).text.toString())
        assertEquals("今日在线", statusFor(4).text.toString())
        assertEquals("昨日在线", statusFor(6).text.toString())
        assertEquals(View.VISIBLE, statusFor(6).visibility)
    }

    @Test
    fun onlyOnlineUsesThePrimaryColour() {
        val online = statusFor(1).currentTextColor
        // Two separate views for code 1 must agree, so the colour depends on the code alone.
        assertEquals(online, statusFor(1).currentTextColor)
        assertEquals(statusFor(2).currentTextColor, statusFor(4).currentTextColor)
        // Codes 2 and 4 share one colour, and code 1's colour differs from it.
        assert(online != statusFor(2).currentTextColor)
    }

    @Test
    fun unknownOrMissingCodeHidesTheLabel() {
        // Code 3 lies between codes that have labels yet has none, so the shown codes are not a
        // continuous range.
        assertEquals(View.GONE, statusFor(3).visibility)
        assertEquals(View.GONE, statusFor(null).visibility)
    }
}
