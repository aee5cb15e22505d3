/*
 * Builds a real activity with Robolectric and shows the dialog at the bottom position with both
 * numeric arguments zero. It then checks that the dialog's web view holds the given address and
 * that closePage leaves the dialog no longer showing.
 */
package com.daltavia.ui.web.view

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The in-page H5 dialog: it loads its page, and the page's close request dismisses it. */
@RunWith(RobolectricTestRunner::class)
class MiWebViewDialogTest {

    @Test
    fun loadsItsPageAndClosesOnThePagesRequest() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val url = "https://h5.example/activity"
        val dialog = MiWebViewDialog(host, url, MiWebViewDialog.LOCATION_BOTTOM, 0.0, 0.0)
        dialog.show()

        assertEquals(url, dialog.getWebView()!!.getURL())
        dialog.closePage()
        assertFalse(dialog.isShowing)
    }
}
