/*
 * Builds PkLiveRequestMicDialog on a bare Robolectric activity with two counting lambdas, shows
 * it, clicks one button, then checks which counter moved and that the dialog is gone. The counters
 * are local vars captured by the lambdas, so each assertion reads how many times that callback
 * ran.
 */
package com.daltavia.ui.live.pk_live

import android.app.Activity
import android.widget.TextView
import com.daltavia.ui.live.pk_live.dialog.PkLiveRequestMicDialog
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The PK room's request-mic dialog: its title set before show, and each button runs its callback and closes it. */
@RunWith(RobolectricTestRunner::class)
class PkLiveRequestMicDialogTest {

    /**
     * Each call sets up a new activity, so the two tests share no window.
     */
    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun positiveButtonRequestsTheMicAndCloses() {
        var requested = 0
        var declined = 0
        // setTitleText returns the dialog itself, so the chained value is the one shown and
        // clicked.
        val dialog = PkLiveRequestMicDialog(activity(), { requested++ }, { declined++ }).setTitleText("申请连麦")
        dialog.show()
        assertEquals("申请连麦", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<TextView>(R.id.bt_positive).performClick()
        assertEquals(1, requested)
        assertEquals(0, declined)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun negativeButtonDeclinesAndAnEmptyTitleKeepsTheLayoutText() {
        var declined = 0
        // Without setTitleText, the title view keeps whatever text its layout gives it.
        val dialog = PkLiveRequestMicDialog(activity(), {}, { declined++ })
        dialog.show()
        assertEquals("选择连麦麦位", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<TextView>(R.id.bt_negative).performClick()
        assertEquals(1, declined)
        assertFalse(dialog.isShowing)
    }
}
