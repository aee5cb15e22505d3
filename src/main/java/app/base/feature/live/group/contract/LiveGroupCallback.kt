/*
 * Declares the screen side of the group live room: its managers call these to drive the view, for
 * loading state, entering and leaving the chat room, redraw requests, and effects and dialogs.
 * Every member but the last two is abstract, so an implementation must provide each one; those two
 * have empty bodies and may be left as they are. Many parameters are nullable, so an
 * implementation has to handle a missing message, team, member or id.
 */
package app.base.feature.live.group.contract

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import app.core.message.model.chat.ChatBubbleMessage
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.live.group.model.ChallengeDetail
import com.daltavia.ui.live.group.model.PrivateSmallTeam
import com.daltavia.ui.live.group.model.RoleEnterMessage
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.webview.entity.CommonWebEntity

/**
 * What the small-team (group) live room's managers ask of its screen (LiveGroupActivity):
 * loading state, the room's views to refresh, and the effects and dialogs to show.
 */
interface LiveGroupCallback {
    /**
     * Returns the TextView it wrote to, so a caller can keep working on the same label.
     */
    fun setLoadingText(text: String?, isError: Boolean): TextView
    fun setLoadingVisibility(visibility: Int)
    fun setStatusBarColor(team: SmallTeam?)
    fun setGiftButtonSVGA(showNormalIcon: Boolean)
    fun setPermissionResult(yes: Boolean)
    /**
     * These three hand out the screen's own views; effectGuide may return null, but the other two
     * may not.
     */
    fun svgaImageView(): CustomSVGAImageView
    fun giftIcon(): View
    fun effectGuide(): TextView?

    fun enterChatRoom(customMsg: CustomMsg?)
    fun enterPrivateChatRoom(team: PrivateSmallTeam?)
    fun exitChatRoom(finish: Boolean, exitMic: Boolean)

    fun notifyLiveMemberChanged()
    fun notifyMemberListChanged(isNeedRefresh: Boolean)
    fun notifyJoinSTViewChanged(isRefreshList: Boolean)
    fun notifyTitleViewChanged()
    fun notifyBackgroundChanged(url: String?, bitmap: Bitmap?)
    fun notifyApplyCountsChanged(count: Int)
    fun notifyUserOffline(userId: String?, isOffline: Boolean)
    /**
     * speakIds is declared non-null, while the single user and member ids next to it may be null.
     */
    fun notifyUserSpeakChanged(speakIds: ArrayList<String>)
    fun notifySingleMemberStatus(memberId: String?, isSpeaking: Boolean)
    fun notifyMakeNoTalk(stId: String, channelId: String)
    fun notifyVolumeChanged(volume: Int)
    fun notifyChatListChanged(messageList: ChatBubbleMessage<CustomMsg>?)
    fun upDataChatListChanged(chatMessage: ChatBubbleMessage<CustomMsg>?)
    fun notifyKTVViewChanged()
    fun notifyKTVSelectedCount(count: Int)
    fun notifyKsongApplyResult(status: String?, text: String?)
    fun notifyMusicViewChanged(justFinishBefore: Boolean)
    fun notifyMusicStateChanged(state: Int)
    fun refreshLyricView(time: Int)
    /**
     * pkPage is a nullable Boolean, so an implementation sees three cases: true, false and null.
     */
    fun notifyPKReadyViewChanged(pkPage: Boolean?)
    fun notifyPKMatchResult(pkState: String?)
    fun notifyPKScoreViewChanged()
    fun notifyChallengeSteamViewsChanged(detail: ChallengeDetail?)
    fun notifySmallTeamRankChanged()
    /**
     * rank may be null, so an implementation needs a case for an upgrade that comes without a rank
     * number.
     */
    fun notifyGroupHonorRankUpgrade(userId: String?, rank: Int?)
    fun notifyGroupLikeRankUpgrade(userId: String?, rank: Int?)
    fun notifyRedPacketViewChanged()
    fun notifyTrumpTaskButtonChanged()

    /**
     * Of the calls below that take a CustomMsg, only this one takes it as nullable, so this is the
     * only one that must handle a missing message.
     */
    fun showGiftEffect(msg: CustomMsg?)
    fun showCustomSuperEffect(gift: Gift?)
    fun showChallengeGiftEffect(msg: CustomMsg)
    fun showGuardianAngelEffect(msg: CustomMsg)
    fun showLuckboxCrossView(msg: CustomMsg)
    fun showRoleUserEnterEffect(roleEnterMessage: RoleEnterMessage?)
    fun showEnterRelation(msg: CustomMsg)
    fun updateRelationLine(customMsg: CustomMsg)
    fun showRelationBindDialog(relationBean: BosomFriendBean)
    fun showRelationFeedBack(relationBean: BosomFriendBean)
    fun showGravityDialog(msg: CustomMsg)
    fun showGravityDialogProgress(msg: CustomMsg)
    fun showGravityLevel(msg: CustomMsg)
    fun upDataBlindBoxProgress(customMsg: CustomMsg)
    fun upDataRotaryBoxProgress(customMsg: CustomMsg)
    fun updateWreath(targetId: String?)
    fun showInviteDialog(user: STLiveMember?)
    fun showRoomBanner(model: VideoBannerModel)
    fun showWarningDialog(content: String?)
    fun showH5Dialog(body: CommonWebEntity?)

    /** The mic members changed; screens that draw them from the manager redraw. */
    fun emitMicMembersChanged() {}

    /** A first-purchase rose offer arrived for this gift. */
    fun onReceiveFirstBuyRose(giftType: Int, giftId: Int) {}
}
