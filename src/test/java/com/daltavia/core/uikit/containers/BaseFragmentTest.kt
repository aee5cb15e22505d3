/*
 * Hosts an empty BaseFragment subclass in a FragmentActivity and checks that its navigation bar
 * and status bar colour setters reach the host's window.
 */
package com.daltavia.core.uikit.containers

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The base page sets the colours of its window's bars. */
@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    class Page : BaseFragment()

    @Test
    fun opaqueBarColoursAreAppliedToTheWindow() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Page()
        /**
         * commitNow attaches the page at once, so it has its activity and window when the setters
         * run.
         */
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        /**
         * Color.rgb gives full alpha, so both colours are opaque. The two colours differ, so a
         * setter that wrote the wrong bar would fail.
         */
        page.setNavbarColor(Color.rgb(0x33, 0x66, 0xCC))
        page.setStatusColor(Color.rgb(0xCC, 0x33, 0x66))

        assertEquals(Color.rgb(0x33, 0x66, 0xCC), host.window.navigationBarColor)
        assertEquals(Color.rgb(0xCC, 0x33, 0x66), host.window.statusBarColor)
    }
}
