package com.daltavia.ui.pay.widget

import android.app.Activity
import android.widget.TextView
import app.util.PrefUtils
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The free video blind-date card offer: shows how many cards wait and remembers that it was offered. */
@RunWith(RobolectricTestRunner::class)
class VideoBlindDateCardDialogTest {

    @Test
    fun offerShowsTheCardCountAndIsRemembered() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = VideoBlindDateCardDialog(host, 3)
        dialog.show()
        assertEquals("视频相亲卡 × 3 张", dialog.findViewById<TextView>(R.id.text_card_counts).text.toString())
        assertTrue(PrefUtils.getBoolean(host, "show_get_video_card_dialog"))
    }
}
