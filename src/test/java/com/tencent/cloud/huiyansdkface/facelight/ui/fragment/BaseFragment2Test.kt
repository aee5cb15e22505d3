package com.tencent.cloud.huiyansdkface.facelight.ui.fragment

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The face SDK's base page: a page's content goes below the title bar, its views are found in it, and the
 *  bar can be hidden; before the page is added its strings are empty. */
@RunWith(RobolectricTestRunner::class)
class BaseFragment2Test {

    class Page : BaseFragment2() {
        lateinit var text: TextView
        override fun initViews() {
            addContent(android.R.layout.simple_list_item_1)
            text = findView(android.R.id.text1)
            text.text = "face"
        }
    }

    @Test
    fun contentIsAddedBelowTheTitleBarWhichCanBeHidden() {
        val page = Page()
        assertEquals("", page.getStringSafe(android.R.string.ok))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        @Suppress("DEPRECATION")
        activity.fragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        assertEquals("face", page.text.text.toString())
        page.hideTitleBar()
        assertEquals(View.GONE, page.view!!.findViewById<View>(com.tencent.cloud.huiyansdkface.R.id.wbcf_title_bar).visibility)
    }
}
