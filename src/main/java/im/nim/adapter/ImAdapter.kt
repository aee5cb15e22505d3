package im.nim.adapter

import android.os.Handler
import android.os.Looper
import app.base.im.chat.callback.DataCallback
import app.common.utils.ImHelper
import app.core.base.storage.prefs.AppContextProvider
import app.core.common.im.send.ChatRoomMessageSender
import app.core.message.model.chat.ChatBubbleMessage
import app.core.service.chat.room.ChatRoomService
import app.feature.business.live.room.data.source.ImDataSource
import app.main.core.im.ImClient
import app.main.core.im.ImStatusListener
import app.main.core.im.message.ChatRoomStatus
import app.main.core.im.model.ImStatusCallback
import app.main.core.im.model.SessionType
import app.module.im.ChatRoomManager
import app.module.im.result.EnterChatRoomResult
import com.daltavia.core.im.bean.ImLoginBean
import com.netease.nimlib.sdk.ImServer
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import lib.core.service.im.ImListener
import lib.core.service.im.ImManager
import lib.core.service.im.state.ImStatus
import org.json.JSONObject
import java.util.UUID

/**
 * The NetEase IM service as the app's IM client uses it: login with the member's account, the
 * login status and its listeners, and the state of a chat room the member is in. The service's
 * answers reach it through [ImManager]: what the service pushes (private and chat-room messages)
 * goes, on the main thread, to [ImManager]'s, [ChatRoomManager]'s and the live rooms' ([ImDataSource])
 * observers. It is the client [ChatRoomMessageSender] and [ChatRoomService] send and read through.
 */
class ImAdapter {

    private val listeners = HashMap<ImStatusListener<ImStatusCallback>, ImListener<ImStatus>>()
    private val main = Handler(Looper.getMainLooper())

    private val receiver = object : ImServer.Client {
        override fun onMessages(messages: List<IMMessage>) {
            main.post {
                ChatRoomManager.dispatchMessages(messages)
                ImManager.dispatchPrivateMessages(messages.map(::toBubble))
            }
        }

        override fun onChatRoomMessages(messages: List<ChatRoomMessage>) {
            main.post {
                ChatRoomManager.dispatchChatRoomMessages(messages)
                ImManager.dispatchRoomMessages(messages.map(::toBubble))
                messages.forEach { ImDataSource.dispatch(it.attachment?.toJson(false) ?: it.content) }
            }
        }
    }

    init {
        ChatRoomMessageSender.transport = ChatRoomMessageSender.Transport { _, _, chatRoomId, _, extension, content ->
            ImServer.sendToRoom(ImServer.RoomMessage().apply {
                uuid = UUID.randomUUID().toString()
                sessionId = chatRoomId
                sessionType = SessionTypeEnum.ChatRoom
                fromAccount = ImClient.account
                this.content = content
                time = System.currentTimeMillis()
                remoteExtension = extension?.let { JSONObject(it) }?.let { json -> json.keys().asSequence().associateWith { json.opt(it) } }
            })
        }
        ChatRoomService.historySource = ChatRoomService.HistorySource { roomId, startTime, limit, _, types ->
            val wanted = types?.split(",")?.mapNotNull { it.trim().toIntOrNull() }
            ImServer.history(roomId, startTime, limit).filter { wanted == null || it.msgType.value in wanted }.map(::toBubble)
        }
        ChatRoomService.memberKicker = ChatRoomService.MemberKicker { roomId, account, _ ->
            check(ImServer.exitRoom(roomId, account)) { "$account is not in chat room $roomId" }
        }
    }

    /** Logs in as [account] with [token] (again when [force]); [callback] hears how it ended. */
    fun login(account: String?, token: String?, force: Boolean, autoLogin: Boolean, callback: DataCallback<ImLoginBean>?) {
        ImClient.account = account
        ImClient.token = token
        val store = AppContextProvider.getInstance()
        store.putString("im_account", account)
        store.putString("im_token", token)
        store.putString("im_app_key", ImClient.getConfig().appKey)
        ImHelper.loginIm(force, callback)
        if (ImManager.status == ImStatus.LOGINING) {
            // The service answers the login: signed in, or refused without an account or token.
            ImManager.dispatchStatus(if (ImServer.connect(account, token, receiver)) ImStatus.LOGINED else ImStatus.UNLOGIN)
        }
    }

    fun addStatusListener(listener: ImStatusListener<ImStatusCallback>) {
        val observer = ImListener<ImStatus> { status, _ -> if (status != null) listener.onStatusChanged(ImStatusCallback(status)) }
        synchronized(listeners) { listeners.put(listener, observer) }?.let { ImManager.removeOnlineObserver(it) }
        ImManager.addOnlineObserver(observer)
    }

    fun removeStatusListener(listener: ImStatusListener<ImStatusCallback>) {
        synchronized(listeners) { listeners.remove(listener) }?.let { ImManager.removeOnlineObserver(it) }
    }

    /** The member's state in chat room [roomId], which the member enters as [joinRoom] does (the live rooms' join step). */
    fun queryRoomStatus(roomId: String?, callback: DataCallback<ChatRoomStatus>?) = joinRoom(roomId, callback)

    /** Enters chat room [roomId]: only while logged in (else it fails with the status); [callback] gets its member count. */
    fun joinRoom(roomId: String?, callback: DataCallback<in EnterChatRoomResult>?) {
        val status = ImManager.status
        if (status != ImStatus.LOGINED || roomId.isNullOrEmpty()) {
            callback?.onFailed(status.ordinal)
            return
        }
        ImServer.enterRoom(roomId, ImClient.account)
        val count = ImManager.getRoomMembers(roomId)?.size ?: 0
        callback?.onSuccess(EnterChatRoomResult(roomId, count, status.ordinal, EnterChatRoomResult.RES_SUCCESS))
    }

    /** Leaves chat room [roomId]: the members known of it are forgotten. */
    fun exitRoom(roomId: String?) {
        if (!roomId.isNullOrEmpty()) ImManager.updateRoomMembers(roomId, emptyList())
        ImServer.exitRoom(roomId, ImClient.account)
    }

    fun getStatus(): ImStatus = ImManager.status

    /** A message as the app's observers take it: its text, or the payload of a custom message. */
    private fun toBubble(message: IMMessage): ChatBubbleMessage<*> = ChatBubbleMessage<Any?>().apply {
        msgType = when (message.msgType) {
            MsgTypeEnum.custom -> ChatBubbleMessage.MsgType.CUSTOM
            MsgTypeEnum.image -> ChatBubbleMessage.MsgType.IMAGE
            else -> ChatBubbleMessage.MsgType.TEXT
        }
        type = ChatBubbleMessage.MessageType.valueOf(msgType!!.name)
        data = message.attachment
        content = message.content
        text = message.content
        senderId = message.fromAccount
        sessionId = message.sessionId
        sessionType = if (message is ChatRoomMessage) SessionType.CHAT_ROOM else SessionType.P2P
        if (message is ChatRoomMessage) roomId = message.sessionId
        msgId = message.uuid
        timestamp = message.time
        extension = message.remoteExtension
        extra = message.remoteExtension
    }
}
