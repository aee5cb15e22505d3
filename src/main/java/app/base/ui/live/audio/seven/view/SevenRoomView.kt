package app.base.ui.live.audio.seven.view

import app.core.message.model.chat.ChatBubbleMessage
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.video.bean.SevenInviteMessage

/**
 * The seven-seat room's screen as its room logic sees it: the effects and dialogs the room's
 * messages (enter, exit, mic, roses, kick-out ...) show, and the lists they refresh.
 */
interface SevenRoomView {
    fun notifyAudienceListChanged()
    fun refreshKtvView()
    fun showEnterEffect(customMsg: CustomMsg?)
    fun showExitEffect(customMsg: CustomMsg?)
    fun showKickOutEffect(msg: CustomMsg?)
    fun showMicSwitchEffect(msg: CustomMsg?)
    fun showNoSpeakingEffect(msg: CustomMsg?)
    fun showRoomSyncEffect(room: Room?)
    fun showRosesEffect(msg: CustomMsg?)
    fun showSevenApprenticeTestDialog(masterName: String, masterId: String, testName: String, type: Int)
    fun showSevenBlindDateAcceptDialog(sevenInviteMessage: SevenInviteMessage)
    fun showSpeakingsEffect(msg: CustomMsg?)
    fun showStageOffEffect(message: ChatBubbleMessage<CustomMsg>, msg: CustomMsg?)
    fun showStageOnEffect(msg: CustomMsg?)
}
