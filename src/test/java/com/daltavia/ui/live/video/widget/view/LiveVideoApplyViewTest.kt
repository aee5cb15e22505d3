/*
 * Checks under Robolectric that the apply view shows "断开连线" when the signed-in member is the
 * room's linked male guest, and that a click on the view reaches the presenter's hangUp. The test
 * saves member "7" as the current member and builds a VideoRoom whose invite_male member has the
 * same id. It passes that room and a recording presenter to setUp, then reads the apply_state text
 * and the recorded hangUp arguments.
 */
package com.daltavia.ui.live.video.widget.view

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.video.bean.VideoInvite
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.mvp.DialogPresenter
import com.daltavia.ui.me.bean.CurrentMember
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The video room's apply button (bound through the app's binding mapper) once its member is linked. */
@RunWith(RobolectricTestRunner::class)
class LiveVideoApplyViewTest {

    @Test
    fun aLinkedGuestSeesHangUpAndItsTapHangsUpThroughThePresenter() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The id "7" saved here and the member_id "7" on invite_male below are the pair the test
        // relies on to make the viewer the linked guest.
        ExtCurrentMember.save(activity, CurrentMember().apply { id = "7"; token = "t"; sex = 0 })
        val view = LiveVideoApplyView(activity)
        // Each hangUp call is stored as a (confirm, exitRoom) pair, so the final assertion checks
        // how many calls were made and both flags of each call.
        val calls = mutableListOf<Pair<Boolean, Boolean>>()
        val presenter = object : DialogPresenter {
            override fun hangUp(confirm: Boolean, exitRoom: Boolean) { calls += confirm to exitRoom }
            override fun showApplyDialog(listener: com.daltavia.ui.base.view.CustomTextHintDialog.DialogClickListener) = Unit
        }
        val room = VideoRoom().apply {
            room_id = "r1"
            invite_male = VideoInvite().apply { member = LiveMember().apply { member_id = "7" } }
        }
        view.setUp(false, presenter, room, null, null)
        assertEquals("断开连线", view.findViewById<TextView>(R.id.apply_state).text.toString())
        view.performClick()
        // Exactly one pair, false to false, is expected: a single hang-up with no confirmation and
        // no room exit.
        assertEquals(listOf(false to false), calls)
    }
}
