/*
 * Shows a LivingHintDialog for a member with a nickname, a null second argument and a title. Its
 * ConfirmListener counts onAccept calls. The looper is idled after show() so the dialog's views
 * are bound before the nickname is read.
 */
package me.daltavia.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.daltavia.ui.base.view.LivingHintDialog
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The invitation to a member's live room: it names the member, and accepting hands on and closes. */
@RunWith(RobolectricTestRunner::class)
class LivingHintDialogTest {

    @Test
    fun acceptingNamesTheMemberHandsOnAndCloses() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var accepted = 0
        val member = V2Member().apply { nickname = "小雨" }
        val dialog = LivingHintDialog(host, member, null, "直播邀请", object : LivingHintDialog.ConfirmListener {
            override fun onAccept() { accepted++ }
        })
        dialog.show()
        ShadowLooper.idleMainLooper()
        assertEquals("小雨", dialog.findViewById<TextView>(R.id.dialog_living_nickname_tv)!!.text.toString())

        dialog.findViewById<View>(R.id.dialog_living_accept_bt)!!.performClick()
        assertEquals(1, accepted)
        // One click both counts exactly once and dismisses the dialog, so the listener does not
        // have to close it.
        assertFalse(dialog.isShowing)
    }
}
