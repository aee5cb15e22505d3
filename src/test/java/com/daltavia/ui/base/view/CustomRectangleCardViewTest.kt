/*
 * Builds the card from a hand-made attribute set inside a live activity and checks that both texts
 * and the close button's visibility come from those attributes. It then registers a listener and
 * clicks the close icon and the card's base layout in that order. The recorded list shows that
 * both taps reached their callbacks in click order.
 */
package com.daltavia.ui.base.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rectangle card (layout inflated by number, attributes read by index): the XML's text and close button, and its taps. */
@RunWith(RobolectricTestRunner::class)
class CustomRectangleCardViewTest {

    @Test
    fun attributesFillTheCardAndTapsReachTheListener() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // View.VISIBLE is 0, the value given here as the close-visibility attribute, which is what
        // the assertion on the close icon expects.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.crcv_mainText, "今日推荐")
            .addAttribute(R.attr.crcv_infoText, "3人在线")
            .addAttribute(R.attr.crcv_closeVisibility, "0")
            .build()
        val card = CustomRectangleCardView(host, attrs)
        assertEquals("今日推荐", card.findViewById<TextView>(R.id.tv_rectangle_card_main).text.toString())
        assertEquals("3人在线", card.findViewById<TextView>(R.id.tv_rectangle_card_info).text.toString())
        val close = card.findViewById<View>(R.id.iv_rectangle_card_close)
        assertEquals(View.VISIBLE, close.visibility)

        // Each callback appends a label, so one list comparison checks both which callbacks fired
        // and in what order.
        val taps = mutableListOf<String>()
        card.setOnClickViewListener(object : CustomRectangleCardView.ClickListener {
            override fun onCloseClick() { taps += "close" }
            override fun onCardClick() { taps += "card" }
        })
        close.performClick()
        card.findViewById<View>(R.id.cl_rectangle_card_base).performClick()
        assertEquals(listOf("close", "card"), taps)
    }
}
