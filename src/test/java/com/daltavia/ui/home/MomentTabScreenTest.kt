/*
 * Drives the moment tab of the main screen and one of its notice rows. The first test opens
 * MainActivity on the moment tab, finds the tab fragment by its tag, taps the notification button
 * and checks the activity it starts. The second test binds two team-request notices into one
 * recycled holder, to check that the date shown belongs to the last notice bound.
 */
package com.daltavia.ui.home

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.daltavia.ui.home.adapter.ReplyNotificationListAdapter
import com.daltavia.ui.home.bean.ReplyNotification
import com.daltavia.ui.me.bean.V2Member
import com.obrovan.yueai.MainActivity
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.junit.Rule
import me.daltavia.start.SignedIn

/** The main screen's moment tab, opened by its tab name: its notification button opens the interaction notices, whose team request rows show their own request. */
@RunWith(RobolectricTestRunner::class)
class MomentTabScreenTest {

    @get:Rule
    val signedIn = SignedIn()

    @Test
    fun momentTabOpensTheInteractionNotices() {
        val app = RuntimeEnvironment.getApplication()
        // The tab_name extra picks which tab the main activity shows first.
        val intent = Intent(app, MainActivity::class.java).putExtra("tab_name", MainActivity.TAB_MOMENT)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs the pending fragment transactions, so the tab is added before it is looked up.
        ShadowLooper.idleMainLooper()
        // Tab fragments are tagged "main_tab_" followed by the tab name.
        val tab = main.supportFragmentManager.findFragmentByTag("main_tab_" + MainActivity.TAB_MOMENT)
        assertTrue(tab is TabMomentFragment)
        tab!!.requireView().findViewById<View>(R.id.iv_tab_moment_notification).performClick()
        // Robolectric records the started intent instead of launching it, and its component names
        // the activity.
        assertEquals(CommentReplyActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun aTeamRequestWithNoMemberShowsItsOwnDateInARecycledRow() {
        val app = RuntimeEnvironment.getApplication()
        // The first notice has a member and the second has none; each has its own date.
        val notices = arrayListOf(
            ReplyNotification().apply { meta_type = ReplyNotification.MetaType.SMALL_TEAMS_REQUEST; member = V2Member(); created_at = "昨天" },
            ReplyNotification().apply { meta_type = ReplyNotification.MetaType.SMALL_TEAMS_REQUEST; created_at = "今天" }
        )
        val adapter = ReplyNotificationListAdapter(app, notices, null)
        // View type 0 is used for both positions.
        val row = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(row, 0)
        // Binding the second notice into the same holder must overwrite the date left by the
        // first, even though this notice has no member.
        adapter.onBindViewHolder(row, 1)
        assertEquals("今天", row.v.findViewById<TextView>(R.id.tv_reply_group_date).text.toString())
    }
}
