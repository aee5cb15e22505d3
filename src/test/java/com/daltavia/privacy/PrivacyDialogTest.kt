/*
 * Shows PrivacyDialog on a plain activity and checks its welcome text. A full back key press
 * leaves the dialog open, while the grant button reports "agree" exactly once and dismisses it.
 */
package com.daltavia.privacy

import android.app.Activity
import android.view.KeyEvent
import android.widget.TextView
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The first-run privacy guide: it welcomes the user by the app's name and only its buttons close it. */
@RunWith(RobolectricTestRunner::class)
class PrivacyDialogTest {

    @Test
    fun agreeingClosesTheGuideAndTellsTheCaller() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = mutableListOf<String>()
        val dialog = PrivacyDialog(host, object : PrivacyDialog.PrivacyDialogCallback {
            override fun onAgree(dialog: PrivacyDialog) { answers += "agree" }
            override fun onDisagree(dialog: PrivacyDialog) { answers += "disagree" }
        })
        dialog.show()
        // Drains the main looper, so anything posted while showing has run before the views are
        // read.
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.findViewById<TextView>(R.id.tv_welcome)!!.text.startsWith("欢迎您使用"))
        // Both DOWN and UP are sent, because a dialog acts on the back key when it is released
        // after a tracked press.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tv_grant)!!.performClick()
        assertEquals(listOf("agree"), answers)
        assertFalse(dialog.isShowing)
    }
}
