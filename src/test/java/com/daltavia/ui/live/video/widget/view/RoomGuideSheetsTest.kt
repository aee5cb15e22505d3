/*
 * Shows each of the room's bottom sheets on a bare FragmentActivity, recreates the activity as a
 * configuration change would, and checks that no fragment with the sheet's tag comes back. The
 * main looper is idled after show so the fragment transaction commits before recreation. It is
 * idled again after recreation so pending restore work runs before the lookup. Each sheet is shown
 * under its own tag, and findFragmentByTag repeats that tag. Any exception during recreate fails
 * the test before the null checks run.
 */
package com.daltavia.ui.live.video.widget.view

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.widget.presenterView.SingleTeamMemberDialog
import com.daltavia.ui.me.bean.V2Member
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The room's sheets when the page under them is re-created. */
@RunWith(RobolectricTestRunner::class)
class RoomGuideSheetsTest {

    @Test
    fun theLevelAndJoinTeamSheetsShownWhileThePageIsRecreatedCloseWithoutACrash() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = controller.get()
        GravityLevelDetailsDialog(host, GravityInfoBean().apply { level = 22 }, "直播间", "r1")
            .show(host.supportFragmentManager, "GravityLevelDetailsDialog")
        JoinTeamGuideDialog(host, Handler(Looper.getMainLooper()), VideoRoom(), LiveMember().apply { nickname = "小雨" }, V2Member(), null)
            .show(host.supportFragmentManager, "JoinTeamGuideDialog")
        // DialogFragment.show commits its transaction asynchronously; without this idle the sheets
        // would not yet be added, and the recreation would prove nothing.
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() destroys the activity and builds a new instance from its saved state, so the
        // new activity's fragment manager is the one that must be empty.
        val page = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A null here means the restored fragment manager did not bring the sheet back.
        assertNull(page.supportFragmentManager.findFragmentByTag("GravityLevelDetailsDialog"))
        assertNull(page.supportFragmentManager.findFragmentByTag("JoinTeamGuideDialog"))
    }

    @Test
    fun theLuckyBoxSheetShownWhileThePageIsRecreatedClosesWithoutACrash() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        LuckyBoxDialog(controller.get(), LuckyBoxDialog.TYPE_SMALL_TEAM).show(controller.get().supportFragmentManager, "LuckyBoxDialog")
        shadowOf(Looper.getMainLooper()).idle()

        val page = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.supportFragmentManager.findFragmentByTag("LuckyBoxDialog"))
    }

    @Test
    fun theSingleTeamSheetShownWhileThePageIsRecreatedClosesWithoutACrash() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The sheet is added under "single_team", the tag the lookup after recreation asks for.
        SingleTeamMemberDialog(controller.get(), "直播间", "r1", "c1", 0, false, false, false, true, null)
            .show(controller.get().supportFragmentManager, "single_team")
        shadowOf(Looper.getMainLooper()).idle()

        val page = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.supportFragmentManager.findFragmentByTag("single_team"))
    }
}
