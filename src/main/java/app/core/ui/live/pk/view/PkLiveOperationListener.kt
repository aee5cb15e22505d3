package app.core.ui.live.pk.view

import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.gift.widget.SendGiftsView
import android.content.Context
import app.core.message.model.chat.ChatBubbleMessage
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.me.bean.SingleTeamInfo
import lib.app.feature.live.room.listener.PkMemberListener

/**
 * What the PK room's operation layer (gift panel, chat, mic buttons) asks of the room screen,
 * besides what its seats ask ([PkMemberListener]).
 */
interface PkLiveOperationListener : PkMemberListener {

    fun getContext(): Context?

    /** The room being shown. */
    fun getLiveRoom(): Any?

    /** The presenter's single team, when they have one. */
    fun getSingleTeam(): SingleTeamInfo?

    /** Closes ([onSuccess] true) or opens every guest's mic. */
    fun operateAllMic(onSuccess: (Boolean) -> Unit)

    /** Leaves the current user's seat; [byServer] when the server took it. */
    fun offMic(byServer: Boolean)
    fun stopLive()
    fun addChatMessage(message: ChatBubbleMessage<CustomMsg>?)
    fun addRelationMessage(msg: CustomMsg)
    fun showGiftEffect(customMsg: CustomMsg?, needAnimation: Boolean)
    fun showCustomSuperGiftEffect(gift: Gift?)
    fun showRelationBindDialog(bosomFriendBean: BosomFriendBean)
    fun showRelationFeedBack(bosomFriendBean: BosomFriendBean)

    /** Opens the gift panel for [member]; [fromBottom] from the bottom bar's gift icon, on the tab [giftMode]. */
    fun onClickOpenGiftView(member: V2Member?, fromBottom: Boolean = false, giftMode: SendGiftsView.GiftMode? = null)

    /** The room's exit button was tapped. */
    fun onClickExit()
}
