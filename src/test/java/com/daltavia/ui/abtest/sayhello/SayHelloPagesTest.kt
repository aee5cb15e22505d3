/*
 * Both pages are hosted through the same helper. SayHelloFragment gets eight members, of which the
 * grid shows six. SayHelloRegisterFragment is fed two members through loadSayHelloList. The second
 * test collects every activity the host started and picks the one carrying the skip extra. That
 * intent must target the main activity and name registration as its source page.
 */
package com.daltavia.ui.abtest.sayhello

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.abtest.sayhello.dialog.SayHelloDialog
import com.daltavia.ui.login.SayHelloRegisterFragment
import com.daltavia.ui.login.bean.SayHelloMemberBean
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The say-hello pages: the newcomers' grid (at most six, greeting dialog) and the greeting page after registration. */
@RunWith(RobolectricTestRunner::class)
class SayHelloPagesTest {

    /**
     * Adds the page to a new FragmentActivity, commits synchronously and drains the looper, so the
     * page's view exists before the test reads it.
     */
    private fun host(page: Fragment): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        return host
    }

    @Test
    fun gridShowsSixMembersAndSayHelloOpensTheGreeting() {
        // Eight members, two more than the grid shows, so the cap of six is exercised.
        val members = ArrayList((1..8).map { n -> V2Member().apply { id = "$n"; nickname = "会员$n" } })
        val page = SayHelloFragment().apply { arguments = Bundle().apply { putSerializable("memberList", members) } }
        val host = host(page)
        val grid = page.requireView().findViewById<RecyclerView>(R.id.rl_avatar)
        assertEquals(6, grid.adapter!!.itemCount)

        page.requireView().findViewById<View>(R.id.btn_say_hello).performClick()
        assertTrue((ShadowDialog.getLatestDialog() as SayHelloDialog).isShowing)
        // The page's cancel button finishes the host while the greeting dialog is still up.
        page.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        assertTrue(host.isFinishing)
    }

    @Test
    fun registrationGreetingFillsTheCardsAndSkipGoesToTheMainPage() {
        val page = SayHelloRegisterFragment()
        val host = host(page)
        page.loadSayHelloList(arrayListOf(
            SayHelloMemberBean().apply { user_id = "21"; nickname = "小雨" },
            SayHelloMemberBean().apply { user_id = "22"; nickname = "木木" }
        ))
        val view = page.requireView()
        // Two members fill member cards one and two and leave the third card hidden.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layout_member2).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.layout_member3).visibility)

        view.findViewById<View>(R.id.btn_skip).performClick()
        // Drains the recorded started intents until none is left, so the skip intent is found even
        // if other activities were started before it.
        val started = generateSequence { shadowOf(host).nextStartedActivity }.toList()
        val skip = started.last { it.hasExtra(SayHelloRegisterFragment.SAY_HELLO_REGISTER_SKIP) }
        assertEquals("com.obrovan.yueai.MainActivity", skip.component!!.className)
        assertEquals("register", skip.getStringExtra("page_from"))
    }
}
