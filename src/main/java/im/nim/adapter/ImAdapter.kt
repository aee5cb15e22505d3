package im.nim.adapter

import app.base.im.chat.callback.DataCallback
import app.common.utils.ImHelper
import app.core.base.storage.prefs.AppContextProvider
import app.main.core.im.ImClient
import app.main.core.im.ImStatusListener
import app.main.core.im.message.ChatRoomStatus
import app.main.core.im.model.ImStatusCallback
import app.module.im.result.EnterChatRoomResult
import com.daltavia.core.im.bean.ImLoginBean
import lib.core.service.im.ImListener
import lib.core.service.im.ImManager
import lib.core.service.im.state.ImStatus

/**
 * The NetEase IM service as the app's IM client uses it: login with the member's account, the
 * login status and its listeners, and the state of a chat room the member is in. The service's
 * answers reach it through [ImManager].
 */
class ImAdapter {

    private val listeners = HashMap<ImStatusListener<ImStatusCallback>, ImListener<ImStatus>>()

    /** Logs in as [account] with [token] (again when [force]); [callback] hears how it ended. */
    fun login(account: String?, token: String?, force: Boolean, autoLogin: Boolean, callback: DataCallback<ImLoginBean>?) {
        ImClient.account = account
        ImClient.token = token
        val store = AppContextProvider.getInstance()
        store.putString("im_account", account)
        store.putString("im_token", token)
        store.putString("im_app_key", ImClient.getConfig().appKey)
        ImHelper.loginIm(force, callback)
    }

    fun addStatusListener(listener: ImStatusListener<ImStatusCallback>) {
        val observer = ImListener<ImStatus> { status, _ -> if (status != null) listener.onStatusChanged(ImStatusCallback(status)) }
        synchronized(listeners) { listeners.put(listener, observer) }?.let { ImManager.removeOnlineObserver(it) }
        ImManager.addOnlineObserver(observer)
    }

    fun removeStatusListener(listener: ImStatusListener<ImStatusCallback>) {
        synchronized(listeners) { listeners.remove(listener) }?.let { ImManager.removeOnlineObserver(it) }
    }

    /** The member's state in chat room [roomId]: known only while logged in (else it fails with the status). */
    fun queryRoomStatus(roomId: String?, callback: DataCallback<ChatRoomStatus>?) {
        val status = ImManager.status
        if (status != ImStatus.LOGINED) {
            callback?.onFailed(status.ordinal)
            return
        }
        callback?.onSuccess(ChatRoomStatus(roomId, ImManager.getRoomMembers(roomId)?.size ?: 0))
    }

    /** Enters chat room [roomId]: only while logged in (else it fails with the status); [callback] gets its member count. */
    fun joinRoom(roomId: String?, callback: DataCallback<in EnterChatRoomResult>?) {
        val status = ImManager.status
        if (status != ImStatus.LOGINED || roomId.isNullOrEmpty()) {
            callback?.onFailed(status.ordinal)
            return
        }
        val count = ImManager.getRoomMembers(roomId)?.size ?: 0
        callback?.onSuccess(EnterChatRoomResult(roomId, count, status.ordinal, EnterChatRoomResult.RES_SUCCESS))
    }

    /** Leaves chat room [roomId]: the members known of it are forgotten. */
    fun exitRoom(roomId: String?) {
        if (!roomId.isNullOrEmpty()) ImManager.updateRoomMembers(roomId, emptyList())
    }

    fun getStatus(): ImStatus = ImManager.status
}
