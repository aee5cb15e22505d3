/*
 * Checks that a create page opened through RouteHelper ends up in StandardContainerActivity, that
 * its arguments reach the group tab, and that its back button ends the container. RouteHelper is
 * called from a bare host activity. The intent it started is read back and built into a real
 * container, so the page's own fragment setup runs under Robolectric.
 */
package com.daltavia.ui.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.core.navigation.module.fragment.RouteHelper
import app.core.navigation.module.fragment.RouteParams
import com.daltavia.core.uikit.container.activity.StandardContainerActivity
import com.daltavia.ui.live.group.fragment.CreateGroupFragment
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The create-team page, opened as the small-team page's "my team" row opens it for a member without a team. */
@RunWith(RobolectricTestRunner::class)
class CreateLiveRoomScreenTest {

    @Test
    fun theCreatePageHandsItsSceneToTheGroupTabAndItsBackButtonCloses() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bundle = Bundle().apply { putString("create_small_team_scene", "我的小队") }
        // RouteHelper starts an activity rather than adding a fragment here, so the next line
        // reads the started intent back from the host.
        RouteHelper.open(host, CreateLiveRoomFragment::class.java, bundle, RouteParams(fillExtra = true, fillRequest = true))
        val started = shadowOf(host).nextStartedActivity
        val container = Robolectric.buildActivity(StandardContainerActivity::class.java, started).setup().get()
        // Runs pending main-looper work posted during setup, so the page is in place before it is
        // looked up.
        ShadowLooper.idleMainLooper()
        val page = container.supportFragmentManager
            .findFragmentById(com.daltavia.core.uikit.R.id.uiKit_fragment_container_layout) as CreateLiveRoomFragment
        // The pager holds exactly one page, the group tab found next.
        assertEquals(1, page.requireView().findViewById<ViewPager>(R.id.createLiveViewPager).adapter!!.count)
        // single fails if the page holds no CreateGroupFragment or more than one.
        val group = page.childFragmentManager.fragments.single { it is CreateGroupFragment }
        assertEquals("我的小队", group.requireArguments().getString("create_small_team_scene"))
        page.requireView().findViewById<View>(R.id.ivBack).performClick()
        // The back click is expected to finish the container itself, not only pop the page.
        assertTrue(container.isFinishing)
    }
}
