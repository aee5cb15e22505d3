/*
 * Sets FemaleGiftTipDialog's fields, shows it, and reads the rendered line and gift icon. A click
 * on the positive button is counted by the listener. The dialog must still be showing afterwards,
 * so dismissing it rests with the listener.
 */
package com.daltavia.ui.abtest.femaleGift.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The free gift offer of a private chat: it tells the rounds talked, shows the n-th gift, and its button asks the listener. */
@RunWith(RobolectricTestRunner::class)
class FemaleGiftTipDialogTest {

    @Test
    fun showsTheRoundsAndTheGiftAndLeavesClosingToTheListener() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var asked = 0
        val dialog = FemaleGiftTipDialog(host).apply {
            conversationRounds = 3
            giftIndex = 2
            listener = object : FemaleGiftTipDialog.PositiveClickListener {
                override fun onPositiveClick() { asked++ }
            }
        }
        dialog.show()

        assertEquals("你们互相聊了3句话", dialog.findViewById<TextView>(R.id.tv_line1).text.toString())
        val icon = dialog.findViewById<ImageView>(R.id.iv_show_gift).drawable
        // giftIndex 2 selects the second female gift drawable; the drawable's shadow records which
        // resource id it was created from.
        assertEquals(R.drawable.daltavia_icon_female_gift2, shadowOf(icon).createdFromResId)
        dialog.findViewById<TextView>(R.id.positiveButton).performClick()
        assertEquals(1, asked)
        assertTrue(dialog.isShowing)
    }
}
