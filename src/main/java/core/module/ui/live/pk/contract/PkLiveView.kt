package core.module.ui.live.pk.contract

import app.core.message.model.chat.ChatBubbleMessage
import app.core.module.live.widget.listener.ActivityFinishListener
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.bean.PkLiveStatus
import com.daltavia.ui.live.pk_live.bean.PkLiveStopInfo
import com.daltavia.ui.live.video.widget.view.LiveVideoChatView
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.me.bean.V2Member

/**
 * The operation layer of a PK room (chat, gift panel, bottom and top bars, error and stop panels)
 * as the room screen drives it.
 */
interface PkLiveView {
    /** Gives the layer its listeners (the room's click listener, the gift listener); answers the layer. */
    fun <T> setListener(vararg t: T): PkLiveView

    /** Gives the layer the room's presenters and the messages kept while minimized; answers the layer. */
    fun <T> setPresenter(vararg t: T): PkLiveView
    fun setExtension(extension: Any?)
    fun initializeOnce()
    fun setLayoutListener()

    fun addChatMessage(message: ChatBubbleMessage<CustomMsg>?)
    fun getChatMessages(): ArrayList<Any>?
    fun clickEditChatMsg(text: String?)
    fun initMsgWithEditView(): LiveVideoChatView?
    fun liveVideoChatView(): LiveVideoChatView?
    fun hideKeyboardView()
    fun doChatRoomMsg(customMsg: CustomMsg, message: ChatBubbleMessage<CustomMsg>) {}
    fun doImMsg(customMsg: CustomMsg, message: ChatBubbleMessage<CustomMsg>)

    fun initSendGiftView(room: PkLiveRoom?)
    fun onClickOpenGiftView(member: V2Member?, fromBottom: Boolean, giftMode: SendGiftsView.GiftMode? = null)
    fun showGiftEffect(msg: CustomMsg?, needAnimation: Boolean)
    fun showGiftEffect(targetId: String, giftConsumeRecord: GiftConsumeRecord?, gift: Gift?)
    fun showCustomSuperGiftEffect(gift: Gift?)
    fun refreshAvatarGiftEffect(map: HashMap<String, V2Member>?)
    fun refreshPresenterGiftsCount(count: Int)
    fun clickUpdateGolden()

    fun changeToAudioHallMode(room: PkLiveRoom?)
    fun onPresenterChanged(room: PkLiveRoom?, presenterId: String?, mode: String?)
    fun getSingleTeam(): SingleTeamInfo?
    fun initJoinTeamGuide(room: PkLiveRoom?, reschedule: Boolean)
    fun refreshManager()
    fun refreshPkStatus(status: PkLiveStatus?)
    fun refreshRequestStatus(status: Int, requestMicMode: String)
    fun refreshStrictRequestStatus(isStrictRequesting: Boolean)
    fun refreshScrollVideoRoom(canScroll: Boolean)
    fun refreshStage()
    fun showRowWheat(count: Int)
    fun showSlideView(isShowSlideView: Boolean)
    fun showRelationBindDialog(relationBean: BosomFriendBean)
    fun hindRelationApply()

    fun showErrorMsgLayout(errorMsg: String?)
    fun showErrorMsgLayout(errorMsg: String?, code: Int)
    fun hideErrorMsgLayout()
    fun showStopLiveView(info: PkLiveStopInfo?, listener: ActivityFinishListener?)
    fun isShowingStopLive(): Boolean

    /** The back key; answers whether the layer used it. */
    fun onBackPressed(z: Boolean): Boolean
}
