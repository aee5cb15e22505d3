/*
 * Shows LiveVideoBottomInfoDialog with a room id and a target id on a bare FragmentActivity. It
 * checks that the fragment's dialog is a GuestInfoDialog, that it is showing, and that it contains
 * the base info list.
 */
package com.daltavia.ui.live.video

import androidx.fragment.app.FragmentActivity
import com.daltavia.ui.base.view.BlockListView
import com.daltavia.ui.live.base.view.GuestInfoDialog
import me.daltavia.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The guest info page of a video room ("/live/presenter/blind_date_member_info") shows the guest form for a member. */
@RunWith(RobolectricTestRunner::class)
class LiveVideoBottomInfoDialogTest {

    @Test
    fun theGuestFormOpensForTheMember() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = LiveVideoBottomInfoDialog().apply {
            roomId = "301"
            targetId = "42"
        }
        page.show(host.supportFragmentManager, "blind_date_member_info")
        // show() commits its transaction asynchronously, so the main looper is idled before the
        // dialog is read.
        ShadowLooper.idleMainLooper()

        val dialog = page.dialog
        // The DialogFragment's dialog must itself be the guest form, not a plain dialog hosting
        // it.
        assertTrue(dialog is GuestInfoDialog)
        assertTrue(dialog!!.isShowing)
        assertNotNull(dialog.findViewById<BlockListView>(R.id.base_info_list))
    }
}
