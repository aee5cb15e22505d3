package app.module.live.ui.strict.auth.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.base.im.chat.callback.DataCallback
import app.common.utils.ImHelper
import app.core.message.model.chat.ChatBubbleMessage
import app.core.util.Logger2
import app.module.live.ui.strict.auth.LoveVideoView
import com.daltavia.core.im.bean.ImLoginBean
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import lib.core.service.im.ImManager
import lib.core.service.im.ImMessageListener

/**
 * The IM side of a strict (auth) love video room: logs the IM in, joins the room's chat room and
 * hands the room's messages to the page ([view]) while it observes them.
 */
class LoveVideoImPresenter(
    private val context: Context?,
    private val view: LoveVideoView?,
    private val manager: VideoManager?,
) {
    private var chatRoomId: String? = null
    private var observing = false

    private val messageListener = ImMessageListener<CustomMsg> { messages ->
        messages?.forEach { onChatRoomMessage(it) }
    }

    /** Joins the shown room's chat room again. */
    private val rejoin = Runnable {
        val room = manager?.getStore()?.getRoom() ?: view?.getVideoRoom()
        if (room != null) joinChatRoom(room)
    }

    /** The task that joins the room's chat room again; the page throttles it after a 408. */
    fun getChatRoomId(): Runnable = rejoin

    /** Logs the IM in; [onResult] gets whether it is logged in now. */
    private fun login(force: Boolean, onResult: (Boolean) -> Unit) {
        ImHelper.loginIm(force, object : DataCallback<ImLoginBean> {
            override fun onSuccess(data: ImLoginBean?) = onResult(true)
            override fun onFailed(code: Int) = onResult(false)
            override fun onException(exception: Throwable?) = onResult(false)
        })
    }

    /** Joins [room]'s chat room (logging the IM in first when needed) and starts hearing it. */
    fun joinChatRoom(room: LoveVideoRoom) {
        val id = room.chat_room_id
        if (id.isNullOrEmpty()) {
            Logger2.d(TAG, "joinChatRoom :: room ${room.room_id} has no chat room")
            return
        }
        login(false) { success ->
            if (!success) {
                view?.showErrorMsgLayout("聊天室连接失败", 1000)
                return@login
            }
            chatRoomId = id
            view?.registerImObserver(true)
        }
    }

    /** Leaves [room]'s chat room: its messages are no longer heard. */
    fun leaveChatRoom(room: LoveVideoRoom) {
        if (room.chat_room_id == chatRoomId) chatRoomId = null
        view?.registerImObserver(false)
    }

    /** Starts ([register]) or stops hearing the chat room's messages. */
    fun registerObserver(register: Boolean) {
        if (register == observing) return
        observing = register
        if (register) {
            ImManager.addRoomMsgObserver(CustomMsg::class.java, messageListener)
        } else {
            ImManager.removeChatRoomImObserver(messageListener)
        }
    }

    /** Logs the IM in again and rejoins the room's chat room. */
    fun reconnectIm() {
        login(true) { success -> if (success) rejoin.run() }
    }

    /** Answers whether the IM is logged in. */
    fun checkImStatus(callback: (Boolean) -> Unit) {
        callback(ImHelper.isImReady(true))
    }

    fun release(owner: LifecycleOwner?) {
        registerObserver(false)
        chatRoomId = null
    }

    /** A message of a chat room: only the joined room's reach the page. */
    private fun onChatRoomMessage(message: ChatBubbleMessage<CustomMsg>) {
        val id = chatRoomId ?: return
        if (message.roomId != id) return
        val msg = message.data ?: return
        when (msg.msgType) {
            CustomMsgType.LOVE_ROOM -> view?.onRoomInfoUpdate(msg)
            CustomMsgType.APPLY_MIC -> view?.notifyApplyMicCount(msg.count, true)
            CustomMsgType.MORE_VIDEO_BREAK_THE_ROLE -> view?.setChannelBreakTheRule(msg.break_the_role_msg)
            CustomMsgType.ROOM_CAMERAS_TYPE -> view?.onOpenGuestCamera(msg.love_room ?: view.getVideoRoom())
            CustomMsgType.STRICT_SELECTION_ACTION_REFUSE -> view?.onUserRejectInvitation(msg)
            CustomMsgType.LOVE_ROOM_EXIT -> view?.stopLive()
            else -> Unit
        }
    }

    companion object {
        private const val TAG = "LoveVideoImPresenter"
    }
}
