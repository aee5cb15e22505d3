package lib.shared.feature.message.data.loader

import androidx.lifecycle.MutableLiveData
import app.common.feature.log.LogManager
import app.common.feature.message.bean.Conversation
import app.core.main.message.model.ChatMessage
import app.core.message.chat.repository.PullMsgRepository
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.bean.v2.PullMsgRequest
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean
import com.daltavia.ui.message.bussiness.MessageManager
import lib.shared.feature.message.util.MessageBeanFactory
import java.util.Collections

/**
 * Loads a chat's history for its message list a page at a time, newest first. A load from the
 * newest (the cursor is not a time in ms, or Long.MAX_VALUE) pulls the conversation's messages from
 * the server (PullMsgRepository) and adds them to the kept history; older pages come from the kept
 * history. Each page is the [PAGE_SIZE] messages just older than the cursor, made into rows and
 * posted to the bound live data. An empty page is posted too, so the list knows the load has
 * finished.
 */
class MessageLoader {

    private var target: MutableLiveData<List<MessageUIBean>>? = null

    /** The live data the pages go to (the chat screen's message list). */
    fun bindData(data: MutableLiveData<List<MessageUIBean>>?) {
        target = data
    }

    fun loadMore(conversationId: String, cursor: String, conversation: Conversation) {
        val before = cursor.toLongOrNull() ?: Long.MAX_VALUE
        val history = cachedMessages(conversationId)
        if (history.isNotEmpty() && before != Long.MAX_VALUE) {
            post(page(history, before, conversation))
            return
        }
        PullMsgRepository.pullMsg(PullMsgRequest(conversationId, object : MessageManager.BatchMsgConsumer {
            override fun onMsgsConsumed(messages: List<V2HttpMsgBean>) {
                // What reached the open chat while the pull ran is in its list already: the page leaves it out.
                val shown = (cachedMessages(conversationId) - history.toSet()).toSet()
                val pulled = messages.map { it.newMsg() }.filter {
                    val id = it.getConversationId()
                    id.isNullOrEmpty() || id == conversationId
                }
                LogManager.getLogger().info(TAG, "loadMore :: id = $conversationId, pulled = ${pulled.size}")
                if (!MessageManager.isChatDeleted(conversationId)) pulled.forEach { remember(conversationId, it) }
                post(page(cachedMessages(conversationId) - shown, before, conversation))
            }
        }, null, "chat_history"))
    }

    private fun page(history: List<ChatMessage>, before: Long, conversation: Conversation): List<MessageUIBean> =
        history.filter { (it.createdAt?.time ?: 0L) < before }
            .take(PAGE_SIZE)
            .map { MessageBeanFactory.create(it, conversation) }

    private fun post(rows: List<MessageUIBean>) {
        target?.postValue(rows)
    }

    companion object {
        private const val TAG = "MessageLoader"
        const val PAGE_SIZE = 20
        /** The conversations whose history is kept; the least recently used one goes first. */
        private const val MAX_CONVERSATIONS = 20

        private val histories = Collections.synchronizedMap(
            object : LinkedHashMap<String, MutableList<ChatMessage>>(16, 0.75f, true) {
                override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, MutableList<ChatMessage>>?) =
                    size > MAX_CONVERSATIONS
            })

        /** The kept history of a conversation, newest first (empty before its first load). */
        @JvmStatic
        fun cachedMessages(conversationId: String?): List<ChatMessage> {
            if (conversationId.isNullOrEmpty()) return emptyList()
            return synchronized(histories) { histories[conversationId]?.toList() }.orEmpty()
        }

        /** Adds [message] to the kept history of [conversationId], in time order, once per msgId. */
        @JvmStatic
        fun remember(conversationId: String?, message: ChatMessage) {
            if (conversationId.isNullOrEmpty()) return
            synchronized(histories) {
                val list = histories.getOrPut(conversationId) { ArrayList() }
                if (message.msgId != null && list.any { it.msgId == message.msgId }) return
                val time = message.createdAt?.time ?: 0L
                val at = list.indexOfFirst { (it.createdAt?.time ?: 0L) < time }
                if (at < 0) list.add(message) else list.add(at, message)
            }
        }
    }
}
