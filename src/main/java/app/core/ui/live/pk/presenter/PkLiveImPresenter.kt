package app.core.ui.live.pk.presenter

import android.content.Context
import app.base.im.chat.callback.DataCallback
import app.core.kit.live.callback.LiveRoomCallback
import app.core.message.model.chat.ChatBubbleMessage
import app.core.ui.live.pk.view.PkLiveOperationListener
import app.core.util.Logger2
import app.module.im.result.EnterChatRoomResult
import app.live.pkrtc.LiveRoomPresenter
import app.util.LiveRoomLauncher
import com.daltavia.core.im.bean.ImLoginBean
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import lib.core.service.im.ImManager
import lib.core.service.im.ImMessageListener

/**
 * The IM side of a PK room: logs the IM in, joins the room's chat room and hands the custom
 * messages that arrive there to the room screen ([view]) while it observes them. It keeps what the
 * room screen shows again after coming back from the float window: the count of seat requests and
 * a PK invite not yet answered.
 */
class PkLiveImPresenter(
    var context: Context?,
    var view: LiveRoomCallback?,
    var liveManager: LiveRoomPresenter?,
) {
    private val TAG = "PkLiveImPresenter"

    var listener: PkLiveOperationListener? = null

    private var roomListener: LiveRoomCallback? = null
    private var observing = false
    private var chatRoomId: String? = null
    private var appliedMicCount = 0
    private var pkInviteMsg: PkInvite? = null

    /** A PK invite of the live [live_id] that the presenter has not answered yet. */
    class PkInvite(val live_id: String?, val pk_invite: CustomMsg?)

    private val messageListener = ImMessageListener<CustomMsg> { messages ->
        messages?.forEach { onChatRoomMessage(it.roomId, it) }
    }

    private val reconnect = Runnable {
        val room = liveManager?.roomState?.getRoom()
        if (room != null) rejoinChatRoom(room)
    }

    fun getAppliedMicCount(): Int = appliedMicCount

    fun getPkInviteMsg(): PkInvite? = pkInviteMsg

    fun setPkInviteMsg(invite: PkInvite?) {
        pkInviteMsg = invite
    }

    /** Joins the shown room's chat room again; posted after the IM dropped. */
    fun getReconnectRunnable(): Runnable = reconnect

    /** Also hears the room's messages (besides [view]); null stops that. */
    fun setRoomListener(listener: LiveRoomCallback?) {
        roomListener = listener
    }

    /** Logs the IM in; [onResult] gets whether it is logged in now. */
    fun login(onResult: (Boolean) -> Unit) {
        if (LiveRoomLauncher.isImReady(true)) {
            onResult(true)
            return
        }
        LiveRoomLauncher.loginIm(false, object : DataCallback<ImLoginBean> {
            override fun onSuccess(data: ImLoginBean?) = onResult(true)
            override fun onFailed(code: Int) = onResult(false)
            override fun onException(exception: Throwable?) = onResult(false)
        })
    }

    /** Logs the IM in when it is not, without waiting for the answer. */
    fun syncLogin() = login { success -> Logger2.d(TAG, "syncLogin :: success = $success") }

    /** Enters [room]'s chat room over the IM (logging it in first when needed) and starts hearing it. */
    fun joinChatRoom(room: PkLiveRoom) {
        val id = room.chat_room_id
        if (id.isNullOrEmpty()) {
            Logger2.d(TAG, "joinChatRoom :: room ${room.room_id} has no chat room")
            return
        }
        login { success ->
            if (!success) {
                view?.let { (it as? app.core.ui.live.common.callback.BaseLiveView)?.showErrorMsgLayout("聊天室连接失败") }
                return@login
            }
            LiveRoomLauncher.joinChatRoom(id, object : DataCallback<EnterChatRoomResult> {
                override fun onSuccess(data: EnterChatRoomResult?) {
                    chatRoomId = id
                    view?.registerImObserver(true)
                    view?.onRoomInfoUpdate(null)
                }

                override fun onFailed(code: Int) {
                    Logger2.d(TAG, "joinChatRoom :: chat room $id not entered, code = $code")
                }
            })
        }
    }

    /** Joins [room]'s chat room again from scratch (after the IM dropped or the room changed). */
    fun rejoinChatRoom(room: PkLiveRoom) {
        chatRoomId = null
        registerObserver(false)
        joinChatRoom(room)
    }

    /** Starts ([register]) or stops handing the chat room's messages to the room screen. */
    fun registerObserver(register: Boolean) {
        if (register == observing) return
        observing = register
        if (register) {
            ImManager.addRoomMsgObserver(CustomMsg::class.java, messageListener)
        } else {
            ImManager.removeChatRoomImObserver(messageListener)
        }
    }

    fun isInChatRoom(): Boolean = chatRoomId != null

    /**
     * A message of the chat room [roomId] arrived. Messages of other chat rooms, and all messages
     * while nobody observes, are dropped; a text line goes to the chat list, seat requests and PK
     * invites are also remembered.
     */
    fun onChatRoomMessage(roomId: String?, message: ChatBubbleMessage<CustomMsg>) {
        if (!observing || roomId == null || roomId != chatRoomId) return
        val customMsg = message.data
        if (customMsg == null) {
            (view as? PkLiveOperationListener)?.addChatMessage(message)
            return
        }
        when (customMsg.msgType) {
            CustomMsgType.APPLY_MIC -> appliedMicCount = customMsg.count
            CustomMsgType.MSG_TYPE_PK_MSG -> if (!customMsg.live_id.isNullOrEmpty()) {
                pkInviteMsg = PkInvite(customMsg.live_id, customMsg)
            }
            else -> {}
        }
        view?.doChatRoomMsg(customMsg, message)
        roomListener?.doChatRoomMsg(customMsg, message)
    }
}
