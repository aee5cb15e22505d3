/*
 * Adds SayHelloFemaleFragment to a FragmentActivity with three V2Member objects under
 * "memberList". It checks the filled member slots and opens the greeting dialog. It then clicks
 * the first view in the dialog's content, after which the dialog is gone and the host is
 * finishing.
 */
package com.daltavia.ui.abtest.sayhello

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.daltavia.ui.abtest.sayhello.dialog.SayHelloDialog
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The female say-hello page, hosted with its "memberList" as the home tabs hand the one-key follow page its list. */
@RunWith(RobolectricTestRunner::class)
class SayHelloFemaleScreenTest {

    @Test
    fun threeMembersShowAndClosingTheGreetingDialogEndsThePage() {
        // The third member has no age set, which the page renders as 0岁 with a trailing space, as
        // checked below.
        val members = arrayListOf(
            V2Member().apply { id = "11"; nickname = "小雨"; age = 26 },
            V2Member().apply { id = "12"; nickname = "阿杰"; age = 30 },
            V2Member().apply { id = "13"; nickname = "木木" }
        )
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = SayHelloFemaleFragment().apply { arguments = Bundle().apply { putSerializable("memberList", members) } }
        // commitNow attaches the fragment's view synchronously, and idling the looper runs
        // whatever the fragment posted while starting.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()

        val view = page.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layout_more_member).visibility)
        assertEquals("阿杰", view.findViewById<TextView>(R.id.tv_nickname2).text.toString())
        assertEquals("0岁 ", view.findViewById<TextView>(R.id.tv_age3).text.toString())

        view.findViewById<View>(R.id.btn_say_hello).performClick()
        val dialog = ShadowDialog.getLatestDialog() as SayHelloDialog
        assertTrue(dialog.isShowing)
        assertEquals("给他们打个招呼吧", dialog.titleText)
        (dialog.window!!.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
            .getChildAt(0).performClick()
        // Clicking the first child of the dialog layout's root closes the dialog and finishes the
        // host activity.
        assertFalse(dialog.isShowing)
        assertTrue(host.isFinishing)
    }
}
