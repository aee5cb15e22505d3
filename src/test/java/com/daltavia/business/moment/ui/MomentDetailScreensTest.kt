/*
 * Checks single views and pages from the moment detail area in isolation: the full-screen video
 * page, the detail card footer, the author title bar and the guest moment tab. Each test builds
 * only what it needs, either an activity from an Intent or a view inside a plain FragmentActivity
 * host, then binds data and asserts on visibility, text or the started or closed state. No network
 * is involved. The footer test depends on the signed-in member being read back from stored
 * preferences once the in-memory cache is cleared.
 */
package com.daltavia.business.moment.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util.PrefUtils
import com.daltavia.business.moment.view.MomentDetailCardFooterView
import com.daltavia.business.moment.view.UserTitleView
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentMember
import shared.module.core.account.MemberCache
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.activity.VideoFullScreenActivity
import com.daltavia.feature.moment.common.bean.VideoInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.daltavia.feature.moment.guest.GuestMomentListFragment
import com.daltavia.feature.moment.guest.GuestTabMomentFragment

/** The moment detail knot's pages, opened the way the detail card opens them. */
@RunWith(RobolectricTestRunner::class)
class MomentDetailScreensTest {

    @Test
    fun fullScreenVideoWithoutUrlShowsItsCoverAndATapCloses() {
        // As the detail card's full-screen button sends it: the video's info under "video_info".
        val info = VideoInfo().apply { videoThumb = "cover.jpg"; videoProgress = 3 }
        // No video URL is set, so only the cover and the saved progress of 3 reach the page.
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoFullScreenActivity::class.java)
            .putExtra("video_info", info)
        val page = Robolectric.buildActivity(VideoFullScreenActivity::class.java, intent).setup().get()
        val cover = page.findViewById<ImageView>(R.id.iv_full_screen_thumb)
        // Full alpha means the cover is shown and not faded out behind a player.
        assertEquals(1f, cover.alpha, 0f)
        assertFalse(page.isFinishing)

        // A tap on the cover closes the page.
        cover.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun detailFooterShowsCountsAndTheReadsOnlyToTheAuthor() {
        // Signed in before the app's start: the member is only in the stored preferences.
        PrefUtils.saveStringCommit(RuntimeEnvironment.getApplication(), "current_member", """{"id":"7"}""")
        // Clearing the in-memory member makes the footer fall back to the stored preferences for
        // the current member.
        MemberCache.setMemberJson(null)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The footer is not attached to the host's layout; binding and reading child views works
        // without it.
        val footer = MomentDetailCardFooterView(host)
        val moment = Moment().apply {
            member = MomentMember().apply { id = "7" }
            read_count = 12
            comment_count = 3
        }
        // Position 0 and the detail-page source string. The two nulls are optional arguments that
        // this case leaves out.
        footer.bindData(moment, 0, null, "page_moment_detail", null)
        val reads = footer.findViewById<TextView>(R.id.tv_moment_footer_reads)
        assertEquals(View.VISIBLE, reads.visibility)
        // Read counts show only to the moment's author, so member "7" matching the stored member
        // makes them visible.
        assertTrue(reads.text.contains("12"))
        assertEquals("3", footer.findViewById<TextView>(R.id.commentCountText).text.toString())
        // With no like count set, the praise label shows the fixed text instead of a number.
        assertEquals("赞", footer.findViewById<TextView>(R.id.text_praise_count).text.toString())

        // The same moment, rebound with another author, hides the read count for the member who is
        // not its author.
        moment.member.id = "8"
        footer.bindData(moment, 0, null, "page_moment_detail", null)
        assertEquals(View.GONE, reads.visibility)
    }

    @Test
    fun detailTitleBarShowsTheAuthorOnceAsked() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val title = UserTitleView(host)
        title.initUserTitle(Moment().apply { member = MomentMember().apply { id = "8"; nickname = "Ann" } })
        assertEquals("Ann", title.findViewById<TextView>(R.id.text_nickname).text.toString())
        // Asking for the user wrapper swaps the plain title for the author block.
        title.showUserWrapper(true)
        assertEquals(View.VISIBLE, title.findViewById<View>(R.id.user_wrapper).visibility)
        assertEquals(View.GONE, title.findViewById<View>(R.id.title).visibility)

        // The title view becomes the host's content so the more button sits in an attached window
        // when its popup opens.
        host.setContentView(title)
        title.findViewById<View>(R.id.moreButton).performClick()
        // The popup is found through the application's shadow, which tracks the latest popup
        // window shown.
        assertTrue(shadowOf(host.application).latestPopupWindow?.isShowing == true)
    }

    @Test
    fun guestMomentTabHoldsTheGuestMomentList() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = GuestTabMomentFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // `single()` requires that the tab holds exactly one child fragment.
        assertTrue(tab.childFragmentManager.fragments.single() is GuestMomentListFragment)
    }
}
