/*
 * Opens MemberMomentActivity and checks its title and its list fragment. It then checks that an
 * item added through the fragment's page shows up in getMomentList2.
 */
package com.daltavia.business.moment.ui

import android.widget.TextView
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.activity.MemberMomentActivity
import com.daltavia.business.moment.ui.fragment.MemberMomentFragment
import com.daltavia.feature.moment.common.bean.Moment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The member's own moments page. */
@RunWith(RobolectricTestRunner::class)
class MemberMomentScreenTest {

    @Test
    fun memberMomentsPageOpensWithItsListAndKeepsOnlyMomentLists() {
        val page = Robolectric.buildActivity(MemberMomentActivity::class.java).setup().get()
        assertEquals("个人动态", page.findViewById<TextView>(R.id.member_moment_title).text.toString())
        val list = page.supportFragmentManager.findFragmentById(R.id.fragmentLayout)
        // The list fragment sits in R.id.fragmentLayout once setup has finished.
        assertTrue(list is MemberMomentFragment)
        list as MemberMomentFragment

        assertTrue(list.getMomentList2().isEmpty())
        val moment = Moment().apply { moment_id = "1" }
        // page is expected to exist after setup; the !! fails the test if it does not. An item
        // added there shows up in getMomentList2.
        list.page!!.addItem(moment)
        assertEquals(listOf(moment), list.getMomentList2())
    }
}
