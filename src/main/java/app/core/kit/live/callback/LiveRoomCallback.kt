package app.core.kit.live.callback

import app.core.message.model.chat.ChatBubbleMessage
import com.daltavia.core.common.bean.live.BreakTheRoleMsg
import com.daltavia.model.live.custom.CustomMsg

/**
 * What a live room's presenter tells the room screen about its channels: the RTC channel and the
 * IM chat room being joined and left, and the messages that arrive on them.
 */
interface LiveRoomCallback {

    /** Readies the room once, for the RTC engine [rtcType]. */
    fun initializeOnce(rtcType: String)
    fun joinAgoraChannel()
    fun leaveAgoraChannel()

    /** Joins the room's IM chat room; [showLoading] while it takes. */
    fun joinNimChatRoom(showLoading: Boolean)
    fun registerImObserver(register: Boolean)
    fun leaveVideoRoom()

    /** Tells the server the user left the room. */
    fun apiLeaveLiveRoom()

    /** A custom message from the chat room. */
    fun doChatRoomMsg(customMsg: CustomMsg, message: ChatBubbleMessage<CustomMsg>)

    /** A custom message from a private IM message. */
    fun doImMsg(customMsg: CustomMsg, message: ChatBubbleMessage<CustomMsg>)

    /** The room's information changed (title, notice, seats). */
    fun onRoomInfoUpdate(customMsg: CustomMsg?)

    /** The presenter broke the rules (or no longer does). */
    fun setChannelBreakTheRule(msg: BreakTheRoleMsg?)
}
