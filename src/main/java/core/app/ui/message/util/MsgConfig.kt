package core.app.ui.message.util

import app.base.core.AppContextHolder
import app.util.PrefUtils
import com.daltavia.ui.message.bean.v1.V1HttpMsgBean
import com.daltavia.ui.message.bussiness.MessageManager
import java.lang.reflect.Type

/** Which chat message format pushed payloads carry: V2 (renew_content) or the V1 bean in content. */
object MsgConfig {
    /** Pref key of the switch; the V2 format is in use unless it is set to false. */
    const val KEY_MSG_V2 = "msg_v2_enabled"

    @JvmStatic
    fun isV2Enabled(): Boolean = try {
        PrefUtils.getBooleanDefault(AppContextHolder.getContext(), KEY_MSG_V2, true)
    } catch (e: Exception) {
        true
    }

    /** Told the unread count of a list of conversations. */
    interface UnreadCountCallback {
        fun onUnreadCount(count: Int)
    }

    /** Tells [callback] the unread count kept for the conversation list [key] (a conversation type's value). */
    @JvmStatic
    fun queryUnreadCount(key: String?, callback: UnreadCountCallback) {
        callback.onUnreadCount(MessageManager.getUnreadCount(key))
    }

    /** The type a V1 message body is parsed into. */
    @JvmStatic
    fun v1MsgType(): Type = V1HttpMsgBean::class.java
}
