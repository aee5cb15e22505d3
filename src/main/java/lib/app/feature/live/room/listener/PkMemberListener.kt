package lib.app.feature.live.room.listener

import app.core.message.model.chat.ChatBubbleMessage
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.me.bean.V2Member

/**
 * What the PK room's seat, top and bottom views ask of the room screen when a member or a seat
 * is tapped: open a member card, take or leave a seat, switch a mic, show a gift effect. The room
 * screen (PkLiveFragment) answers; the stage fragments pass it on to their views.
 */
interface PkMemberListener {

    /** Opens the card of [memberId]. */
    fun onClickShowDetailDialog(memberId: String?)

    /** Asks for a seat: [micType] "video" or "audio" (empty: the room's default), [seat] its number. */
    fun requestMic(micType: String, seat: String)

    /** Opens or closes the mic of [memberId]. */
    fun switchMic(memberId: String?)

    /** Leaves the current user's seat; a screen without seats ignores it. */
    fun leaveMic() {}

    /** Shows [member]'s card; [fromGift] opens it on the gift panel. */
    fun showMemberDetail(member: V2Member?, fromGift: Boolean) = onClickShowDetailDialog(member?.id)

    fun showRelationApplyDialog(bean: BosomFriendBean)

    /** Plays [gift]'s effect on [targetId]'s seat. */
    fun showGiftEffect(targetId: String, record: GiftConsumeRecord?, gift: Gift?)

    /** The member a boost (cupid) invite goes to; none by default. */
    fun getBoostMemberId(): String? = null

    /** Whether the current user's own PK is running; screens that track it override this. */
    fun setStateInSelf(inSelf: Boolean) {}

    /** Adds [message] to the room's chat list. */
    fun addMessage(message: ChatBubbleMessage<CustomMsg>?)

    fun onclickLaughter()

    /** Puts [text] (an @-mention) into the chat input. */
    fun clickEditChatMsg(text: String?)
}
