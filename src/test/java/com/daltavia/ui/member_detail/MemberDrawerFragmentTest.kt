/*
 * Saves a signed-in member and adds the drawer fragment to a plain activity's content view. It
 * then checks the child fragment the drawer places and the blank-tap callback. The after hook
 * clears the stored member string and resets the cached member, so no sign-in carries into other
 * tests.
 */
package com.daltavia.ui.member_detail

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.util.PrefUtils
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.DaltaviaMeFragment2
import com.daltavia.ui.me.bean.CurrentMember
import me.daltavia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The member drawer: it holds the member's own page, and a tap on the blank beside it tells the host. */
@RunWith(RobolectricTestRunner::class)
class MemberDrawerFragmentTest {

    @After
    fun forgetMember() {
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "current_member", "")
        ExtCurrentMember.resetCurrentMember()
    }

    @Test
    fun theDrawerHoldsMyPageAndReportsTheBlankTap() {
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "m1"; token = "t1"; nickname = "Anna" })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var blankTaps = 0
        // The listener is set before the fragment is added, so it is in place when the blank view
        // is clicked.
        val drawer = MemberDrawerFragment().apply {
            setOnClickViewListener(object : MemberDrawerFragment.BlankClickListener {
                override fun onBlankClick() {
                    blankTaps++
                }
            })
        }
        // commitNow adds the drawer at once; idling the looper then runs anything the drawer
        // posts, such as a child transaction that is not committed straight away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, drawer, "drawer").commitNow()
        ShadowLooper.idleMainLooper()

        // The lookup uses the drawer's own child manager, where the page is tagged
        // MemberSelfFragment, not the activity's manager.
        val mine = drawer.childFragmentManager.findFragmentByTag("MemberSelfFragment")
        assertTrue(mine is DaltaviaMeFragment2 && mine.isAdded)
        // A fragment's id is the id of the container view it was added to, so this shows it sits
        // in innerContainer.
        assertEquals(R.id.innerContainer, mine!!.id)
        drawer.requireView().findViewById<View>(R.id.member_drawer_left_blank).performClick()
        assertEquals(1, blankTaps)
    }
}
