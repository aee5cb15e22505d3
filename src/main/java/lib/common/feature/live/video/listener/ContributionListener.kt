package lib.common.feature.live.video.listener

import android.app.Dialog
import com.daltavia.model.live.LiveMember

/**
 * What the seat, audience and contribution views of a video room report to their room: taps on
 * a member, an empty seat or the invite entry, and the dialogs they open (so the room can close
 * them when it leaves). Every callback does nothing unless the room overrides it.
 */
interface ContributionListener {
    /** [dialog] was opened by a view of the room. */
    fun onAddDialog(dialog: Dialog?) {}

    /** The avatar of [member] (the presenter's seat) was tapped. */
    fun onClickAvatar(member: LiveMember?) {}

    /** The seat of [member] was tapped. */
    fun onClickMember(member: LiveMember?) {}

    /** The seat of the member with id [memberId] was tapped. */
    fun onClickMember(memberId: String?) {}

    /** The empty audio seat [seat] was tapped: apply to go on mic there. */
    fun onClickApplyAudioMic(seat: String?) {}

    /** The invite entry of the male (0) or female (1) seats was tapped. */
    fun onClickOpenInviteDialog(sex: Int) {}

    /** A member of the single team list (null: the list itself) was tapped. */
    fun onClicksingleTeamMember(memberId: String?) {}

    /** The matchmaker's topic changed: the topic at [selectListIndex] of [topicList] is shown ([isOpenTopic]: the topic game is on). */
    fun showCupidTopicAnim(selectListIndex: Int, topicList: List<String>, isOpenTopic: Boolean) {}
}
