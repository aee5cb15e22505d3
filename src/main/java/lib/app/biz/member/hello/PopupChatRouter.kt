package lib.app.biz.member.hello

import android.content.Context
import app.modules.feature.message.util.ChatRouter
import com.daltavia.ui.home.bean.MemberPopupConfigBean
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.v1.ConversationId
import retrofit2.Call
import retrofit2.Response

/**
 * Greetings from a member's page: the greeting opens (or finds) the conversation with the member;
 * whether it opens as the chat dialog over the page ("popup") or as the chat page follows the
 * current member's popup settings ([fetchPopupConfig]).
 */
object PopupChatRouter {

    /** Told the current member's popup settings (null when they could not be fetched). */
    interface HelloPopupCallback {
        fun onResult(data: MemberPopupConfigBean.MemberPopupConfigData?)
    }

    /**
     * A greeting's answer. With a [member] the conversation opened shows as the chat dialog over
     * the screen, without one as the chat page; [reason] names what led to the greeting. A refused
     * greeting shows the server's message.
     */
    open class SayHiCallback(
        private val context: Context?,
        private val member: V2Member?,
        private val reason: String?
    ) : ChatRouter.BaseCallback(context) {
        override fun onResponse(call: Call<ConversationId>?, response: Response<ConversationId>?) {
            val id = response?.body()?.id
            if (member != null && response?.isSuccessful == true) {
                ChatRouter.openConversationDialog(context, id, true, reason)
            } else {
                super.onResponse(call, response)
            }
        }
    }

    /**
     * Greets member [memberId] from [source] ([recomId]: the recommendation it came from);
     * [recommendedMatchMessage] ("1": the greeting answers a recommended match) and [scene] go with
     * the greeting's report. [callback] gets the conversation.
     */
    @JvmStatic
    @JvmOverloads
    fun sayHello(
        context: Context?,
        memberId: String?,
        source: String?,
        recomId: String?,
        recommendedMatchMessage: String?,
        callback: SayHiCallback,
        scene: String? = null
    ) {
        ChatRouter.sayHello(context, memberId, source, recomId, scene, callback, recommendedMatchMessage, null, null)
    }

    /** Fetches the current member's popup settings for [callback] (null data on a failure). */
    @JvmStatic
    fun fetchPopupConfig(callback: HelloPopupCallback) {
        ChatRouter.checkPopupConfig(object : ChatRouter.PopupConfigCallback {
            override fun onPopupConfigLoaded(data: MemberPopupConfigBean.MemberPopupConfigData?) = callback.onResult(data)
        })
    }
}
