/*
 * Parses a server hint from JSON with Gson, shows the exit dialog in a bare activity and clicks
 * its buttons. The first test checks that the hint's fields fill the title, content and confirm
 * texts. It also checks that confirm calls the listener once while the dialog stays open. The
 * second test checks that an empty title falls back to the default one and that cancel dismisses
 * the dialog without calling the listener.
 */
package com.daltavia.ui.live.group

import android.app.Activity
import android.widget.TextView
import com.daltavia.ui.live.group.model.ExitSmallTeamHintEntity
import com.daltavia.ui.live.group.view.ExitGroupHintDialog
import com.google.gson.Gson
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Leaving a team: the server's hint fills the exit dialog; confirm asks the listener, cancel only closes. */
@RunWith(RobolectricTestRunner::class)
class ExitGroupHintDialogTest {

    private fun show(json: String, onConfirm: () -> Unit): ExitGroupHintDialog {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val hint = Gson().fromJson(json, ExitSmallTeamHintEntity::class.java)
        // The anonymous listener only forwards to the test's lambda, so the counter in each test
        // counts confirm calls and nothing else.
        val dialog = ExitGroupHintDialog(activity, hint, object : ExitGroupHintDialog.UserConfirmListener {
            override fun onConfirm() = onConfirm()
        })
        dialog.show()
        return dialog
    }

    private fun ExitGroupHintDialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun serverHintFillsTheDialogAndConfirmLeavesItToTheListener() {
        var confirmed = 0
        val dialog = show("""{"title":"退出小队","message":"退出后将失去队员身份","done":"退出"}""") { confirmed++ }
        assertEquals("退出小队", dialog.text(R.id.tv_dialog_exit_group_title))
        assertEquals("退出后将失去队员身份", dialog.text(R.id.tv_dialog_exit_group_content))
        assertEquals("退出", dialog.text(R.id.tv_dialog_exit_group_ok))
        // a hint without its own cancel label keeps the default one
        assertEquals("取消", dialog.text(R.id.tv_dialog_exit_group_cancel))
        dialog.findViewById<TextView>(R.id.tv_dialog_exit_group_ok).performClick()
        assertEquals(1, confirmed)
        // Confirm does not dismiss the dialog by itself; closing is left to whoever handles
        // onConfirm.
        assertTrue(dialog.isShowing)
    }

    @Test
    fun cancelClosesWithoutConfirming() {
        var confirmed = 0
        // A title of "" is treated like a missing one, so the default title shows, as the next
        // line checks.
        val dialog = show("""{"title":""}""") { confirmed++ }
        assertEquals("退出小队", dialog.text(R.id.tv_dialog_exit_group_title))
        dialog.findViewById<TextView>(R.id.tv_dialog_exit_group_cancel).performClick()
        assertEquals(0, confirmed)
        assertFalse(dialog.isShowing)
    }
}
