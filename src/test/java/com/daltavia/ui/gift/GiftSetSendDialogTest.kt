/*
 * Shows GiftSetSendDialog in a FragmentActivity with a listener that only sets a flag. The test
 * checks that the send button starts disabled, then clicks close and confirms that the dialog is
 * gone and no send was reported.
 */
package com.daltavia.ui.gift

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import me.daltavia.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The gift set dialog: Send stays off until the set has loaded; the close button shuts it. */
@RunWith(RobolectricTestRunner::class)
class GiftSetSendDialogTest {

    @Test
    fun opensWithSendOffWhileItsSetLoadsAndCloses() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = GiftSetSendDialog(host, 100)
        var sent = false
        // The four arguments are ignored; only whether the listener fired matters.
        dialog.onSendGiftSetListener = { _, _, _, _ -> sent = true }
        dialog.show()
        assertTrue(dialog.isShowing)
        // This is checked right after show, before the set has had a chance to load, so it is the
        // state while the set is still pending.
        assertFalse(dialog.findViewById<TextView>(R.id.gift_set_sure).isEnabled)

        dialog.findViewById<ImageView>(R.id.gift_set_close).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(sent)
    }
}
