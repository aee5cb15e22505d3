package app.core.live.room.pk.listener

import app.core.message.model.chat.ChatBubbleMessage
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.bean.StrictLiveMembersModel
import com.daltavia.ui.me.bean.V2Member

/**
 * The stage of a PK room (the seats in the middle of the screen: audio seats, video guests, the
 * strict-selection pages). The room screen hands each room and IM event on to the stage shown for
 * the room's mode. Members with a body are ones a stage may leave alone (the room screen itself
 * has no seats to refresh).
 */
interface PkLiveStageListener {

    /** Gives the stage its listeners (a PkMemberListener among them); answers the stage. */
    fun <T> setListener(vararg t: T): PkLiveStageListener = this

    /** Gives the stage the room's presenters; answers the stage. */
    fun <T> setPresenter(vararg t: T): PkLiveStageListener = this

    /** A custom message that came through the room's chat room. */
    fun doChatRoomMsg(customMsg: CustomMsg, message: ChatBubbleMessage<CustomMsg>) {}

    /** A custom message that came as a private IM message. */
    fun doImMsg(customMsg: CustomMsg, message: ChatBubbleMessage<CustomMsg>) {}

    /** The presenter broke (or no longer breaks) the room's rules. */
    fun onBreakRuleStateChange(state: Boolean) {}

    fun refreshAddFriendBtn(id: String?) {}

    /** Members whose avatar frames or emoticons changed, by id. */
    fun refreshAvatarEffect(emoticonMap: HashMap<String, V2Member>?) {}

    fun refreshManager(managerMembers: List<V2Member>) {}

    /** The current user's seat request: [status] its state, [requestMicMode] "audio" or "video". */
    fun refreshRequestStatus(status: Int, requestMicMode: String) {}

    /** Redraws the seats from the room. */
    fun refreshStage() {}

    fun refreshStrictVideoMembers(model: StrictLiveMembersModel?) {}

    /** Clears the seat of [id] (the member left it). */
    fun resetVideoStageItem(id: String?) {}

    /** Shows or hides the loading text over [id]'s seat. */
    fun setTextLoadingVisibility(room: PkLiveRoom?, id: String?, visibility: Int) {}

    fun showMagicEmoji(effect: String?, targetId: String?)

    /** [id] is speaking: animates their seat. */
    fun showSpeakerEffect(id: String?)

    /** The live ended: empties every seat. */
    fun stopLiveAndResetView() {}
}
