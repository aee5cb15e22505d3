/*
 * Shows LiveAlertDialog in a bare FragmentActivity and drives its chained setters and buttons.
 * show() runs the pending transactions, so the dialog's view exists before any setter is called.
 * Each setter returns the dialog, which allows the calls to chain. Clicks are followed by idling
 * the main looper before isAdded is checked.
 */
package com.obrovan.core.liveroom

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.ui.common.LiveAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The live room's confirm dialog: its texts land in live_dialog, its buttons run their callbacks and close it. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomDialogTest {

    private fun show(): Pair<FragmentActivity, LiveAlertDialog> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LiveAlertDialog()
        dialog.show(activity.supportFragmentManager, "confirm")
        // Without this the show transaction stays pending and requireView() below throws.
        activity.supportFragmentManager.executePendingTransactions()
        return activity to dialog
    }

    @Test
    fun positiveButtonRunsItsCallbackAndCloses() {
        val (_, dialog) = show()
        var confirmed = 0
        // The texts are set after the view exists and are read straight from its TextViews.
        dialog.setPositiveButton("离开") { confirmed++ }.setTitleText("确定离开直播间吗？")
        val root = dialog.requireView()
        assertEquals("离开", root.findViewById<TextView>(R.id.text_positive).text.toString())
        assertEquals("确定离开直播间吗？", root.findViewById<TextView>(R.id.text_title).text.toString())
        root.findViewById<android.view.View>(R.id.rl_positive).performClick()
        // The looper is drained so the dismissal takes effect before isAdded is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(1, confirmed)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun emptyTextsClearAndANegativeButtonWithoutCallbackStillCloses() {
        val (_, dialog) = show()
        // Null content is expected to clear the text to empty, and the negative button gets no
        // callback.
        dialog.setNegativeButton("取消").setContentText(null)
        val root = dialog.requireView()
        assertEquals("", root.findViewById<TextView>(R.id.text_content).text.toString())
        root.findViewById<android.view.View>(R.id.rl_negative).performClick()
        ShadowLooper.idleMainLooper()
        // The dialog closes even though no callback was given.
        assertFalse(dialog.isAdded)
    }
}
