/*
 * Builds one FragmentActivity per test instance and checks two gift screens in it. The first
 * constructs the gift layer view and confirms that its binding exists and that its exposed child
 * properties are the very views found by id. The second shows the recipients dialog through the
 * fragment manager, clicks select-all and then submit, and reads what the listener received.
 */
package com.daltavia.ui.gift

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.me.bean.Member
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The rooms' gift layer and the gift recipients' dialog, both bound through the app's binding mapper. */
@RunWith(RobolectricTestRunner::class)
class GiftLayerScreensTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun theGiftLayerOfTheSevenSeatRoomBindsItsEffectViews() {
        val layer = GiftSendAndEffectView(activity)
        assertNotNull(layer.binding)
        // Identity rather than equality shows that the property points at the inflated child
        // itself.
        assertTrue(layer.sendGiftsView === layer.findViewById<View>(R.id.sendGiftsView))
        assertTrue(layer.superGiftView === layer.findViewById<View>(R.id.super_gift_view))
    }

    @Test
    fun selectAllPicksEveryMemberAndSubmitHandsThemOver() {
        val members = arrayListOf(Member().apply { member_id = "1" }, Member().apply { member_id = "2" })
        val picked = ArrayList<Member>()
        val dialog = GiftGivingListDialog(members, object : GiftGivingListDialog.MemberSelectionListener {
            override fun onMembersSelected(onClickList: ArrayList<Member>) { picked.addAll(onClickList) }
        })
        dialog.show(activity.supportFragmentManager, "gift_giving")
        // DialogFragment.show commits a transaction. Idling runs it so that requireView returns
        // the dialog's view.
        ShadowLooper.idleMainLooper()
        val root = dialog.requireView()
        root.findViewById<View>(R.id.view_select_all).performClick()
        root.findViewById<View>(R.id.tv_submit).performClick()
        // Both ids appear in input order, so select-all picked every member and submit passed them
        // all to the listener.
        assertEquals(listOf("1", "2"), picked.map { it.member_id })
    }
}
