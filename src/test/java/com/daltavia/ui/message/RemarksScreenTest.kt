/*
 * Calls RemarksFragment.start for member "42" and builds the container activity from the recorded
 * intent. It then checks that the hosted fragment is the remark page and that its title reads
 * "设置备注".
 */
package com.daltavia.ui.message

import android.widget.TextView
import com.daltavia.ui.container.activity.StandardContainerActivity
import com.daltavia.ui.message.fragment.RemarksFragment
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A member's remark page opens in the container as the member card opens it, titled to set the remark. */
@RunWith(RobolectricTestRunner::class)
class RemarksScreenTest {

    @Test
    fun theRemarkPageOpensForAMember() {
        val app = RuntimeEnvironment.getApplication()
        // start only records an intent under Robolectric, so the container is built from it on the
        // next lines.
        RemarksFragment.start(app, "42")
        val intent = shadowOf(app).nextStartedActivity
        val container = Robolectric.buildActivity(StandardContainerActivity::class.java, intent).setup().get()
        // ai_content_view is the container's fragment host, where the started page should be
        // found.
        val page = container.supportFragmentManager.findFragmentById(R.id.ai_content_view)
        assertTrue(page is RemarksFragment)
        assertEquals("设置备注", page!!.requireView().findViewById<TextView>(R.id.middleTitle).text.toString())
    }
}
