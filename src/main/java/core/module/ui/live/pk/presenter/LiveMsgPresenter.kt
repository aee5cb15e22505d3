package core.module.ui.live.pk.presenter

import android.content.Context
import android.view.View
import app.core.message.model.chat.ChatBubbleMessage
import app.core.base.network.factory.ApiFactory
import app.live.pkrtc.PkRoomApi
import app.network.api.ApiClient
import app.util.PrefUtils
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.base.model.VideoChatMsgResponse
import com.daltavia.ui.live.pk_live.bean.PkSendMessageRequestBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import com.daltavia.model.live.LiveMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.base.view.adapter.LiveMessageAdapter
import com.daltavia.ui.live.base.view.adapter.SevensLiveMessageAdapter
import core.module.listener.ChatItemClickListener
import core.modules.callback.MessageCallback

/**
 * The PK room's chat list: the welcome notice and the room's messages (at most [MAX_MESSAGES], the
 * oldest dropped first), kept across rebuilt chat views, and the list adapter showing them. Taps
 * on a row go to [listener].
 */
class LiveMsgPresenter(private val context: Context?, private val listener: ChatItemClickListener<String>?) {

    val messages = ArrayList<Any>()
    private var adapter: LiveMessageAdapter? = null

    private val callback = object : MessageCallback<String> {
        override fun onNoReturnGiftBtnClick(view: View?, member: String) {
            listener?.onNoReturnGiftBtnClick(view, member)
        }

        override fun onReturnGiftBtnClick(target: LiveMember?) {
            listener?.onReturnGiftBtnClick(target)
        }

        override fun onUpgradeSingleTeamInfo() {}
    }

    /** The configured welcome text of live rooms (the first room notice), if any. */
    fun getWelcomeNotice(): String? =
        PrefUtils.getConfigurationModel(context)?.configurationAdded?.room_notice?.firstOrNull()

    /** Puts the welcome text and the room's own notice at the head of the list (none when both are empty). */
    fun showNotice(welcome: String?, roomNotice: String?) {
        if (welcome.isNullOrEmpty() && roomNotice.isNullOrEmpty()) return
        messages.removeAll { it is LiveMessageAdapter.NoticeBean }
        messages.add(0, LiveMessageAdapter.NoticeBean().apply {
            liveNotice = welcome
            audioNotice = roomNotice
        })
        adapter?.notifyDataSetChanged()
    }

    /** A new adapter over the kept messages ([isMePresenter] the viewer presents the room). */
    fun createAdapter(isMePresenter: Boolean): LiveMessageAdapter? {
        val c = context ?: return null
        return SevensLiveMessageAdapter(c, messages, isMePresenter, MAX_MESSAGES, callback).also { adapter = it }
    }

    /** Appends [message]; [onAdded] gets its position to scroll to. */
    fun addMessage(message: ChatBubbleMessage<CustomMsg>, onAdded: (Int) -> Unit) = addMessages(listOf(message), onAdded)

    /** Appends [list] (messages kept while the room was a float window); [onAdded] gets the last position. */
    fun addMessages(list: List<Any>?, onAdded: (Int) -> Unit) {
        if (list.isNullOrEmpty()) return
        messages.addAll(list)
        while (messages.size > MAX_MESSAGES) {
            val oldest = messages.indexOfFirst { it !is LiveMessageAdapter.NoticeBean }
            if (oldest < 0) break
            messages.removeAt(oldest)
        }
        adapter?.notifyDataSetChanged()
        onAdded(messages.size - 1)
    }

    /** Drops the messages and the adapter (the room closed). */
    fun release() {
        messages.clear()
        adapter = null
    }

    /**
     * Sends a chat line of [type] (text by default; "image" and "magic_emoji" carry their payload in [meta]) into
     * the PK room; once the server took it, the line stands at the end of the list as the viewer's own and
     * [onSent] gets its position (to scroll to).
     */
    fun sendPkMessage(
        roomId: String?,
        liveId: String?,
        chatRoomId: String?,
        content: String?,
        type: String = "text",
        recomId: String?,
        meta: PkSendMessageRequestBody? = null,
        onSent: ((Int) -> Unit)? = null
    ) {
        ApiFactory.create(PkRoomApi::class.java)
            .sendMessage(roomId, liveId, chatRoomId, content, type, recomId, meta?.meta?.toJson())
            .enqueue(sentCallback(content, meta?.meta?.url, onSent))
    }

    /** Uploads the picture [file] into the PK room; once taken it stands at the end of the list as the viewer's own. */
    fun sendPicMessage(roomId: String?, liveId: String?, chatRoomId: String?, file: File, recomId: String?) {
        val text = MediaType.parse("text/plain")
        fun field(value: String?) = RequestBody.create(text, value.orEmpty())
        val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        ApiFactory.create(PkRoomApi::class.java)
            .sendPicMessage(roomId, field(liveId), field(chatRoomId), field("image"), field(recomId), part)
            .enqueue(sentCallback(null, file.absolutePath, null))
    }

    private fun sentCallback(content: String?, imageUrl: String?, onSent: ((Int) -> Unit)?) =
        object : Callback<VideoChatMsgResponse> {
            override fun onResponse(call: Call<VideoChatMsgResponse>, response: Response<VideoChatMsgResponse>) {
                if (!response.isSuccessful) {
                    ApiClient.handleErrorResponse(context, response)
                    return
                }
                val me = ExtCurrentMember.mine(context)
                val message = ChatBubbleMessage<CustomMsg>().apply {
                    this.content = response.body()?.content ?: content
                    this.imageUrl = imageUrl
                    senderId = me.id
                    sender = ChatBubbleMessage.Sender(me.id, me.nickname, me.avatar_url)
                    timestamp = System.currentTimeMillis()
                }
                addMessage(message) { onSent?.invoke(it) }
            }

            override fun onFailure(call: Call<VideoChatMsgResponse>, t: Throwable) {
                ApiClient.handleError(context, "发送失败", t)
            }
        }

    companion object {
        const val MAX_MESSAGES = 200
    }
}
