/*
 * Runs the single-team controller in a Robolectric activity against a fake room callback that
 * records the dialogs handed to it. With the video room marked unvisible, checkPeachAndShow is
 * expected to show one prompt dialog straight away and pass it to the room. The test then reads
 * that dialog's title and body texts.
 */
package app.live.singleteam2

import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.widget.view.CustomVideoDialog
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.me.bean.SingleTeamPeachCountBean
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The single-team controller: the matchmaker's "private room" prompt is kept by the room and names who it invites. */
@RunWith(RobolectricTestRunner::class)
class SingleTeamControllerTest {

    /**
     * Fake room: only addToDialogSet records anything, and the other callbacks do nothing.
     */
    private class Room : SingleTeamCallback {
        val dialogs = mutableListOf<Dialog?>()
        override fun addToDialogSet(dialog: Dialog?) { dialogs += dialog }
        override fun emptyPlaySuccess() {}
        override fun updateSingleTeamPeachCount(count: SingleTeamPeachCountBean?, fromWeb: Boolean) {}
        override fun refreshSingleTeamMember(info: SingleTeamInfo, isSelfTeam: Boolean, isLoadMore: Boolean) {}
        override fun joinSingleTeamSuccess() {}
        override fun onJumpToHalfRose() {}
    }

    @Test
    fun aPrivateRoomGoesStraightToThePromptWhichTheRoomKeeps() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val room = Room()
        val controller = SingleTeamController(host, room, null)
        controller.videoRoom = VideoRoom().apply { unvisible = true }

        controller.checkPeachAndShow()

        // single() fails unless exactly one dialog was handed over, and the cast fails if that
        // dialog is not the video dialog type.
        val dialog = room.dialogs.single() as CustomVideoDialog
        assertTrue(dialog.isShowing)
        assertEquals("是否进入专属直播间", dialog.findViewById<TextView>(R.id.text_content).text.toString())
        assertEquals("专属直播间", dialog.findViewById<TextView>(R.id.text_title).text.toString())
    }
}
