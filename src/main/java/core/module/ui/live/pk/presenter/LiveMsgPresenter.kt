package core.module.ui.live.pk.presenter

import android.content.Context
import android.view.View
import app.core.message.model.chat.ChatBubbleMessage
import app.util.PrefUtils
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

    companion object {
        const val MAX_MESSAGES = 200
    }
}
