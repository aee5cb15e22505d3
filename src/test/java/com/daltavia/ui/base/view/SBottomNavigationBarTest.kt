/*
 * One test wires a bottom bar to a FragmentActivity's fragment manager and to a container view,
 * adds two tabs that each name a fragment class and a tag, and then selects tabs by index. The
 * test calls setup, the listener and addTab before initialise, and it attaches both views to the
 * window before any selection. After each selection the main looper is drained so fragment
 * transactions commit, and the pages are then looked up by their tab tags.
 */
package com.daltavia.ui.base.view

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bottom tab bar: selecting a tab tells the listener and puts that tab's page in the container, detaching the last one. */
@RunWith(RobolectricTestRunner::class)
class SBottomNavigationBarTest {
    /**
     * Separate empty classes give each tab its own type, so the class of a found fragment proves
     * which page was put in the container.
     */
    class FirstPage : Fragment()
    class SecondPage : Fragment()

    @Test
    fun selectingATabShowsItsPage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        /**
         * A generated id lets the fragment manager find this container once the layout below puts
         * it in the window.
         */
        val container = FrameLayout(host).apply { id = View.generateViewId() }
        val bar = SBottomNavigationBar(host, null)
        val selected = ArrayList<String?>()
        bar.setup(host.supportFragmentManager, container.id)
            .setmOnTabSelectListener(object : SBottomNavigationBar.TabSelectListener {
                override fun onTabChanged(tag: String?) {}
                override fun onTabReselected(position: Int) {}
                override fun onTabSelected(tag: String?) { selected.add(tag) }
            })
            .addTab(FirstPage::class.java) { tag = "first"; title = "首页"; inactiveIconRes = R.drawable.daltavia_icon_female_gift1 }
            .addTab(SecondPage::class.java) { tag = "second"; title = "我的"; inactiveIconRes = R.drawable.daltavia_icon_female_gift2 }
        bar.initialise()
        host.setContentView(LinearLayout(host).apply {
            orientation = LinearLayout.VERTICAL
            addView(container)
            addView(bar)
        })
        shadowOf(Looper.getMainLooper()).idle()

        bar.selectTab(1)
        shadowOf(Looper.getMainLooper()).idle()
        val second = host.supportFragmentManager.findFragmentByTag("second")
        assertTrue(second is SecondPage && !second.isDetached)
        assertEquals("second", bar.getCurrentTabTag())

        bar.selectTab(0)
        shadowOf(Looper.getMainLooper()).idle()
        /**
         * The SecondPage reference taken earlier is now detached, while the first page's fragment
         * is attached.
         */
        assertTrue(second!!.isDetached)
        assertFalse(host.supportFragmentManager.findFragmentByTag("first")!!.isDetached)
        /**
         * Exactly the two explicit selections appear, in order, so no onTabSelected call came from
         * initialise or the first idle.
         */
        assertEquals(listOf("second", "first"), selected)
    }
}
