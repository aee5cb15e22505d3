package app.modules.feature.message.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.daltavia.ui.home.bean.MemberPopupConfigBean
import com.daltavia.ui.me.bean.RelationshipStatus
import app.common.feature.log.LogManager
import app.core.module.router.ArouterHelper
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiClient
import app.network.api.ApiService
import constants.app.page.source.PageRefConstants
import com.daltavia.ui.message.bean.v1.ConversationId
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lib.app.im.relation.RelationCache
import platform.app.conversation.source.ConversationSource

/**
 * Opens chats: a conversation by its id (the chat page, or the chat dialog over the current screen),
 * or the conversation with a member, whose id the server gives first. Opening goes through the
 * router's "/message/detail" and "/message/dialog" pages.
 */
object ChatRouter {

    private const val TAG = "ChatRouter"

    @JvmField
    val instance = this
    private const val DETAIL = "/message/detail"
    private const val DIALOG = "/message/dialog"

    /** The relation with each member as last fetched, for the views that observe it. */
    private val relations = HashMap<String, MutableLiveData<RelationshipStatus>>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Observes the relation with [memberId] for [owner], after taking [observer] off [previous]
     * (the data it observed for an earlier member); answers the data now observed.
     */
    @JvmStatic
    fun observeRelation(
        memberId: String?,
        owner: LifecycleOwner?,
        observer: Observer<in RelationshipStatus>,
        previous: LiveData<RelationshipStatus>?
    ): LiveData<RelationshipStatus>? {
        previous?.removeObserver(observer)
        if (memberId.isNullOrEmpty() || owner == null) return null
        return relations.getOrPut(memberId) { MutableLiveData() }.also { it.observe(owner, observer) }
    }

    /** Fetches the relation with [memberId] after [delayMillis] and hands it to its observers. */
    @JvmStatic
    @JvmOverloads
    fun refreshRelation(memberId: String?, delayMillis: Long = 0L) {
        if (memberId.isNullOrEmpty()) return
        mainHandler.postDelayed({
            ApiClient.getApi().relationshipStatus(memberId, TAG).enqueue(object : Callback<RelationshipStatus> {
                override fun onResponse(call: Call<RelationshipStatus>, response: Response<RelationshipStatus>) {
                    val status = response.body() ?: return
                    if (response.isSuccessful) relations.getOrPut(memberId) { MutableLiveData() }.value = status
                }

                override fun onFailure(call: Call<RelationshipStatus>, t: Throwable) {
                    LogManager.getLogger().e(TAG, "refreshRelation :: ${t.message}")
                }
            })
        }, delayMillis)
    }

    /** Opens conversation [conversationId] as the chat list does (as [openChat] with the member and configuration). */
    @JvmStatic
    fun openConversation(
        context: Context?,
        configuration: com.daltavia.model.config.V3Configuration?,
        member: com.daltavia.ui.me.bean.CurrentMember?,
        conversationId: String?
    ) = openChat(context, configuration, member, conversationId)

    /**
     * Opens conversation [conversationId]. [sync] asks the page to reload it from the server,
     * [comeFrom] names where the user came from (sent with the page's events), and [fromLiveRoom]
     * says the chat was opened over a live room, which stays open beneath it. A blank or "0" id
     * opens nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun openConversation(
        context: Context?,
        conversationId: String?,
        sync: Boolean? = null,
        comeFrom: String? = null,
        fromLiveRoom: Boolean? = null,
    ) {
        if (!isConversation(conversationId)) {
            LogManager.getLogger().w(TAG, "openConversation :: no conversation id ($conversationId)")
            return
        }
        ArouterHelper.build(DETAIL).apply {
            withParam("conversation_id", conversationId)
            withParam("sync", sync)
            withParam("come_from", comeFrom)
            withParam("from_live_room", fromLiveRoom)
        }.navigate(context)
    }

    @JvmStatic
    @JvmOverloads
    fun startConversation(context: Context?, conversationId: String?, sync: Boolean? = null, comeFrom: String? = null, fromLiveRoom: Boolean? = null) =
        openConversation(context, conversationId, sync, comeFrom, fromLiveRoom)

    @JvmStatic
    fun openConversationWithOptions(context: Context?, conversationId: String?, sync: Boolean?, comeFrom: String?, fromLiveRoom: Boolean?) =
        openConversation(context, conversationId, sync, comeFrom, fromLiveRoom)

    @JvmStatic
    fun openConversationWithSource(context: Context?, conversationId: String?, sync: Boolean?, comeFrom: String?, fromLiveRoom: Boolean?) =
        openConversation(context, conversationId, sync, comeFrom, fromLiveRoom)

    @JvmStatic
    fun enterConversation(context: Context?, conversationId: String?) = openConversation(context, conversationId)

    @JvmStatic
    fun openChat(context: Context?, conversationId: String?, sync: Boolean?, comeFrom: String?) =
        openConversation(context, conversationId, sync, comeFrom)

    /**
     * Opens conversation [conversationId] from a friends list row, for [member] with the list's
     * [configuration]; the chat page reads both itself, so it opens as [openConversation].
     */
    @JvmStatic
    fun openChat(context: Context?, configuration: com.daltavia.model.config.V3Configuration?, member: com.daltavia.ui.me.bean.CurrentMember?, conversationId: String?) =
        openConversation(context, conversationId)

    @JvmStatic
    fun openChatWithSource(context: Context?, conversationId: String?, sync: Boolean?, comeFrom: String?) =
        openConversation(context, conversationId, sync, comeFrom)

    /** Opens conversation [conversationId] as a dialog over the current screen when [asDialog] is true, else as its page. */
    @JvmStatic
    @JvmOverloads
    fun openConversationDialog(
        context: Context?,
        conversationId: String?,
        asDialog: Boolean?,
        comeFrom: String? = null,
        sync: Boolean? = null,
    ) {
        if (asDialog != true) {
            openConversation(context, conversationId, sync, comeFrom)
            return
        }
        if (!isConversation(conversationId)) return
        ArouterHelper.build(DIALOG).apply {
            withParam("conversation_id", conversationId)
            withParam("sync", sync)
            withParam("come_from", comeFrom)
        }.navigate(context)
    }

    /**
     * Opens the conversation with member [memberId]: the server is asked for its id first (without
     * following the member). Nothing opens when the member has none or the request fails.
     */
    @JvmStatic
    fun openChat(memberId: String?) {
        if (memberId.isNullOrBlank()) return
        ApiFactory.instance.create(ApiService::class.java)
            .getConversationId(memberId, false, "0", null)
            .enqueue(object : Callback<ConversationId> {
                override fun onResponse(call: Call<ConversationId>, response: Response<ConversationId>) {
                    val id = response.body()?.id
                    if (response.isSuccessful && isConversation(id)) openConversation(null, id) else
                        LogManager.getLogger().w(TAG, "openChat :: member $memberId has no conversation (${response.code()})")
                }

                override fun onFailure(call: Call<ConversationId>, t: Throwable) {
                    LogManager.getLogger().e(TAG, "openChat :: member $memberId failed: ${t.message}")
                }
            })
    }

    @JvmStatic fun startConversation(memberId: String?) = openChat(memberId)
    @JvmStatic fun toConversation(memberId: String?) = openChat(memberId)

    /**
     * Follows member [memberId] ([source], [scene], [fromPage] and [page] say from where); [callback]
     * gets the conversation with them.
     */
    @JvmStatic
    fun postFollow(
        context: Context?,
        memberId: String?,
        source: String?,
        scene: PageRefConstants,
        fromPage: String?,
        page: String?,
        callback: ConversationCallback,
    ) {
        ApiFactory.instance.create(ApiService::class.java)
            .postFollow(memberId, source, scene.value, fromPage, page)
            .enqueue(callback)
    }

    /** Follows member [memberId] from a row of a chat list, which opens the conversation with them ([postFollow], no source). */
    @JvmStatic
    fun openChatWithMember(context: Context?, memberId: String?, scene: PageRefConstants, fromPage: String?, page: String?, callback: ConversationCallback) =
        postFollow(context, memberId, null, scene, fromPage, page, callback)

    /** [postFollow] under the name the member pages call it by. */
    @JvmStatic
    fun follow(
        context: Context?,
        memberId: String?,
        source: String?,
        scene: PageRefConstants,
        fromPage: String?,
        page: String?,
        callback: ConversationCallback,
    ) = postFollow(context, memberId, source, scene, fromPage, page, callback)

    /**
     * Accepts member [memberId]'s friend request, which opens the conversation with them; [source]
     * and [recomId] say where it was accepted, [page] is the page that asks. [callback] gets the
     * conversation.
     */
    @JvmStatic
    fun startConversation(
        context: Context?,
        memberId: String?,
        source: ConversationSource,
        recomId: String?,
        page: String?,
        callback: ConversationCallback,
    ) {
        LogManager.getLogger().i(TAG, "startConversation :: member $memberId from $page")
        ApiFactory.instance.create(ApiService::class.java)
            .agreeFollow(memberId, true, source.value, recomId)
            .enqueue(callback)
    }

    /** Member [memberId] is no longer followed: pages opened later stop showing them as followed. */
    @JvmStatic
    fun onUnfollowed(memberId: String?) = RelationCache.recordUnfollow(memberId)

    /** A follow's answer; a failure shows its message over [context] unless overridden. */
    /** A greeting's answer (the conversation it opened); a failure shows its message unless overridden. */
    abstract class BaseCallback(context: Context?) : ConversationResultCallback(context)

    /**
     * Greets member [memberId], which opens (or finds) the conversation with them; [source] and
     * [recomId] say where the greeting came from. [callback] gets the conversation. [scene],
     * [extra] and [privilege] describe the greeting for the reports and do not change the request.
     */
    @JvmStatic
    fun sayHello(
        context: Context?,
        memberId: String?,
        source: String?,
        recomId: String?,
        scene: String?,
        callback: BaseCallback,
        extra: Any?,
        extraInfo: Any?,
        privilege: Any?,
    ) {
        LogManager.getLogger().i(TAG, "sayHello :: member $memberId from $source, scene $scene, privilege $privilege")
        ApiFactory.instance.create(ApiService::class.java)
            .getConversationId(memberId, true, source, recomId)
            .enqueue(callback)
    }

    /**
     * Opens (or finds) the conversation with member [memberId] to send them a message; [source] and
     * [recomId] say where it came from. [callback] gets the conversation. [sourceType] and [scene]
     * describe it for the reports and do not change the request.
     */
    @JvmStatic
    fun sendMessageForResult(
        context: Context?,
        memberId: String?,
        source: String?,
        recomId: String?,
        sourceType: Any? = null,
        callback: ConversationCallback,
        scene: Any? = null,
    ) {
        LogManager.getLogger().i(TAG, "sendMessageForResult :: member $memberId from $source ($sourceType), scene $scene")
        ApiFactory.instance.create(ApiService::class.java)
            .getConversationId(memberId, true, source, recomId)
            .enqueue(callback)
    }

    /**
     * Likes member [memberId] from page [from], which opens (or finds) the conversation with them;
     * [recomId] is the recommendation the member came from, [messageId] the message liked ("" none).
     * [callback] gets the conversation.
     */
    @JvmStatic
    fun createConversation(
        context: Context?,
        memberId: String?,
        from: PageRefConstants,
        recomId: String?,
        messageId: String?,
        callback: ConversationCallback,
    ) {
        LogManager.getLogger().i(TAG, "createConversation :: member $memberId from ${from.value}, message $messageId")
        ApiFactory.instance.create(ApiService::class.java)
            .getConversationId(memberId, true, from.value, recomId)
            .enqueue(callback)
    }

    /**
     * Greets member [memberId] from [channel] with [msg], which opens (or finds) the conversation with
     * them; [recomId] is the recommendation the member came from. [callback] gets the conversation.
     * [sensorsSource], [sensorsSourceAwaken] and [config] describe the greeting for the reports.
     */
    @JvmStatic
    fun sendSayHi(
        context: Context?,
        memberId: String?,
        channel: String?,
        recomId: String?,
        msg: String?,
        callback: ConversationCallback,
        sensorsSource: Int,
        sensorsSourceAwaken: Int,
        config: Any?,
    ) {
        LogManager.getLogger().i(TAG, "sendSayHi :: member $memberId from $channel ($sensorsSource/$sensorsSourceAwaken), config $config")
        ApiFactory.instance.create(ApiService::class.java)
            .getConversationId(memberId, true, channel, recomId)
            .enqueue(callback)
    }

    /**
     * Told the current member's popup settings (null when they could not be fetched). Callers
     * override [onPopupConfigLoaded], or [onPopupConfig], which it hands on to.
     */
    interface PopupConfigCallback {
        fun onPopupConfigLoaded(data: MemberPopupConfigBean.MemberPopupConfigData?) = onPopupConfig(data)

        fun onPopupConfig(data: MemberPopupConfigBean.MemberPopupConfigData?) {}
    }

    /** Fetches the current member's popup settings for [callback] (null data on a failure). */
    @JvmStatic
    fun checkPopupConfig(callback: PopupConfigCallback) {
        ApiFactory.instance.create(ApiService::class.java)
            .getMemberPopupConfig()
            .enqueue(object : Callback<MemberPopupConfigBean> {
                override fun onResponse(call: Call<MemberPopupConfigBean>, response: Response<MemberPopupConfigBean>) {
                    callback.onPopupConfigLoaded(if (response.isSuccessful) response.body()?.data else null)
                }

                override fun onFailure(call: Call<MemberPopupConfigBean>, t: Throwable) {
                    LogManager.getLogger().i(TAG, "checkPopupConfig :: failed: $t")
                    callback.onPopupConfigLoaded(null)
                }
            })
    }

    abstract class ConversationCallback(context: Context?) : ConversationResultCallback(context) {
        /** [extra]: the member or item the answer is for, kept by the caller. */
        constructor(context: Context?, extra: Any?) : this(context)
    }

    /** A conversation id that can be opened: not blank and not the server's "0" for none. */
    @JvmStatic
    fun isConversation(conversationId: String?): Boolean = !conversationId.isNullOrBlank() && conversationId != "0"

    /** Tells the screens observing "relation_changed" that my relation with [memberId] changed. */
    @JvmStatic
    fun notifyRelationChanged(memberId: String?) {
        com.daltavia.core.common.utils.lifecycle.LifecycleEventBus.getOrCreateEvent<String?>("relation_changed").postValue(memberId)
    }

    /** The text kept for conversation [conversationId] to preview in the list (null: none). */
    @JvmStatic
    fun getPreviewContent(context: Context?, conversationId: String): String? =
        context?.getSharedPreferences("chat_preview", Context.MODE_PRIVATE)?.getString(conversationId, null)

    /** The text a kept preview shows: its "content" when it is a message in JSON, else itself. */
    @JvmStatic
    fun parse(preview: String): String =
        if (preview.trimStart().startsWith("{")) runCatching { org.json.JSONObject(preview).optString("content", preview) }.getOrDefault(preview)
        else preview

    /** Whether [member] sees the friends lists limited (first three, the rest blurred): any one of vip, matchmaker, guest or
     *  union unlocks them, and no member counts as limited (the rule of the follow-me list). */
    fun isLimitedMember(member: com.daltavia.ui.me.bean.CurrentMember?): Boolean =
        !(member?.is_vip == true || member?.isMatchmaker ?: false || member?.guest ?: false || member?.union ?: false)
}
