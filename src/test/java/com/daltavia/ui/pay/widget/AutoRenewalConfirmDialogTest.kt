/*
 * A Robolectric test that shows the auto-renewal confirm dialog over a bare activity and records,
 * in order, which callback methods fire. It then checks the content text, the positive button's
 * callback and the negative button's dismissal.
 */
package com.daltavia.ui.pay.widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The auto-renewal cancel confirmation (its layout inflated by number): names the expiry; "cancel" closes, "confirm" is told first. */
@RunWith(RobolectricTestRunner::class)
class AutoRenewalConfirmDialogTest {

    @Test
    fun namesTheExpiryAndConfirmIsToldBeforeTheRequest() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each callback appends its name, so the first entry shows which callback fired first
        // after the positive tap.
        val calls = mutableListOf<String>()
        val dialog = AutoRenewalConfirmDialog("alipay", "2027-01-01", object : AutoRenewalConfirmDialog.CancelRenewalCallback {
            override fun onConfirmClick() { calls += "confirm" }
            override fun onCancelSucceeded() { calls += "succeeded" }
            override fun onCancelFailed() { calls += "failed" }
        }, host)
        dialog.show()
        // contains rather than equals, because the date is embedded in a longer sentence followed
        // by the expiry suffix.
        assertTrue(dialog.findViewById<TextView>(R.id.tv_content).text.contains("2027-01-01到期"))

        dialog.findViewById<View>(R.id.tvPositive).performClick()
        assertEquals("confirm", calls.first())
        // After this tap the dialog must no longer be showing, so the negative button dismisses it
        // without any further step from the test.
        dialog.findViewById<View>(R.id.tvNegative).performClick()
        assertFalse(dialog.isShowing)
    }
}
