/*
 * Checks LiveCommentDialogActivity for guests and viewers. startCommentDialog starts nothing for
 * invite_id "0" and starts the activity for "42". The guest page then lists three appraise options
 * with "投诉" first. A page started with the AUTO_POPUP pop type lists only "不满意" and "满意". The
 * second test taps the first viewer option and reads the subtitle it shows.
 */
package com.daltavia.ui.matchmaker

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.live.video.bean.LiveCommentMessage
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live room's comment popup: a guest rates only a real invite, with "投诉" first; viewers get two titles. */
@RunWith(RobolectricTestRunner::class)
class LiveCommentJobsTest {

    @Test
    fun guestPopupNeedsAnInviteAndOffersComplaintViewersRateTwoWays() {
        val app = RuntimeEnvironment.getApplication()
        LiveCommentDialogActivity.startCommentDialog(app, LiveCommentMessage().apply { invite_id = "0" }, "test")
        // invite_id "0" counts as no invite, so the shadow application records no started
        // activity.
        assertNull(shadowOf(app).nextStartedActivity)

        LiveCommentDialogActivity.startCommentDialog(app, LiveCommentMessage().apply { invite_id = "42" }, "test")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LiveCommentDialogActivity::class.java.name, intent.component?.className)
        // The recorded intent is replayed into a real activity so the guest page is built from the
        // same extras startCommentDialog put in.
        val guest = Robolectric.buildActivity(LiveCommentDialogActivity::class.java, intent).setup().get()
        assertEquals(3, guest.findViewById<RecyclerView>(R.id.rv_appraise_title).adapter!!.itemCount)
        assertEquals(listOf("投诉", "不满意", "满意"), guest.appraiseOptions.map { it.option })

        val viewerIntent = Intent(app, LiveCommentDialogActivity::class.java)
            .putExtra(LiveCommentDialogActivity.getPopTypeKey(), LiveCommentDialogActivity.AUTO_POPUP)
        val viewer = Robolectric.buildActivity(LiveCommentDialogActivity::class.java, viewerIntent).setup().get()
        assertEquals(listOf("不满意", "满意"), viewer.appraiseOptions.map { it.option })
    }

    @Test
    fun aViewerTappingNotSatisfiedSeesTheNotSatisfiedSubtitle() {
        val app = RuntimeEnvironment.getApplication()
        val viewerIntent = Intent(app, LiveCommentDialogActivity::class.java)
            .putExtra(LiveCommentDialogActivity.getPopTypeKey(), LiveCommentDialogActivity.AUTO_POPUP)
        val viewer = Robolectric.buildActivity(LiveCommentDialogActivity::class.java, viewerIntent).setup().get()
        val titles = viewer.findViewById<RecyclerView>(R.id.rv_appraise_title)
        // After setup the list has laid out its rows, so child 0 is the first option, "不满意", and
        // tapping its rv_layout selects it.
        titles.getChildAt(0).findViewById<View>(R.id.rv_layout).performClick()
        assertEquals("不满意，各方面都很差", viewer.findViewById<TextView>(R.id.tv_subtitle).text.toString())
    }
}
