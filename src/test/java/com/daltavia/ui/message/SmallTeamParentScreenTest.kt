/*
 * Opens "my small team" the way the app does. DialogLauncher starts an activity from the
 * application, and Robolectric records that start instead of running it. The test then builds
 * StandardContainerActivity from the recorded intent and checks the fragment and title it hosts.
 */
package com.daltavia.ui.message

import android.widget.TextView
import base.core.common.navigation.DialogLauncher
import com.daltavia.ui.container.activity.StandardContainerActivity
import com.daltavia.ui.message.fragment.SmallTeamParentFragment
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "My small team" opens as a page with its title. */
@RunWith(RobolectricTestRunner::class)
class SmallTeamParentScreenTest {

    @Test
    fun mySmallTeamOpensWithItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        DialogLauncher.launch(app, SmallTeamParentFragment::class.java, null)
        // The intent DialogLauncher started is taken from the application's shadow and replayed
        // into a real container activity.
        val intent = shadowOf(app).nextStartedActivity
        val container = Robolectric.buildActivity(StandardContainerActivity::class.java, intent).setup().get()
        // The container places the requested fragment in ai_content_view, so that is where the
        // page is looked up.
        val page = container.supportFragmentManager.findFragmentById(R.id.ai_content_view)
        assertTrue(page is SmallTeamParentFragment)
        assertEquals("我的小队", page!!.requireView().findViewById<TextView>(R.id.middleTitle).text.toString())
    }
}
