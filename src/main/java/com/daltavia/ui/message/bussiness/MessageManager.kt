package com.daltavia.ui.message.bussiness

import com.daltavia.event.EventBusManager
import com.daltavia.ui.message.bean.MsgAbnormal
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean
import com.daltavia.ui.message.bean.v2.event.EventUnreadCount
import com.daltavia.ui.message.event.EventDeleteConversation
import java.util.concurrent.ConcurrentHashMap

/**
 * The conversations' bookkeeping that screens ask for: unread counts, the visitor records folded
 * into one conversation, deleted conversations and messages, and message texts the server replaced.
 * Each change is posted on the event bus so the conversation list follows it.
 */
object MessageManager {

    /** Gets a batch of messages once a pull has finished. */
    interface BatchMsgConsumer {
        fun onMsgsConsumed(messages: List<V2HttpMsgBean>)
    }

    /** Gets each page of messages while a pull runs. */
    interface BatchMsgListener {
        fun onMsgsPage(messages: List<V2HttpMsgBean>)
    }

    private val unreadCounts = ConcurrentHashMap<String, Int>()
    private val deletedChatIds = ConcurrentHashMap.newKeySet<String>()
    private val replacedContents = ConcurrentHashMap<String, String>()

    /** True while the recent visitors are shown folded into one conversation. */
    @Volatile
    var visitorRecordPolymerized = true
        private set

    @JvmStatic
    fun addUnreadCount(conversationId: String?, count: Int) {
        if (conversationId.isNullOrEmpty() || count <= 0) return
        unreadCounts.merge(conversationId, count) { old, add -> old + add }
    }

    @JvmStatic
    fun getUnreadCount(conversationId: String?): Int {
        if (conversationId.isNullOrEmpty()) return 0
        return unreadCounts[conversationId] ?: 0
    }

    /** The conversation was read: its count goes to zero and the list clears its badge. */
    @JvmStatic
    fun resetUnreadCount(conversationId: String?) {
        if (conversationId.isNullOrEmpty()) return
        unreadCounts.remove(conversationId)
        EventBusManager.post(EventUnreadCount().apply { this.conversationId = conversationId })
    }

    /** The visitor records were opened: they are no longer shown folded until new visitors come. */
    @JvmStatic
    fun resetVisitorRecordPolymerize() {
        visitorRecordPolymerized = false
    }

    @JvmStatic
    fun polymerizeVisitorRecords() {
        visitorRecordPolymerized = true
    }

    /** Drops the messages of a chat; a later pull of that chat starts empty. */
    @JvmStatic
    fun deleteMessagesByChatId(chatId: String?) {
        if (chatId.isNullOrEmpty()) return
        deletedChatIds.add(chatId)
    }

    @JvmStatic
    fun isChatDeleted(chatId: String?): Boolean = chatId != null && deletedChatIds.contains(chatId)

    /** Removes the conversation from the list. */
    @JvmStatic
    fun deleteConversation(conversationId: String?) {
        if (conversationId.isNullOrEmpty()) return
        unreadCounts.remove(conversationId)
        EventBusManager.post(EventDeleteConversation(conversationId))
    }

    /** Removes every conversation of a type (such as "small_team") from the list. */
    @JvmStatic
    fun deleteConversationByType(conversationType: String?) {
        if (conversationType.isNullOrEmpty()) return
        EventBusManager.post(EventDeleteConversation(conversationType))
    }

    /** The server replaced these messages' texts (abnormal content found): later reads show the new text. */
    @JvmStatic
    fun updateMsgContent(list: List<MsgAbnormal>?) {
        list?.forEach { abnormal ->
            val id = abnormal.msg_id
            val content = abnormal.content
            if (!id.isNullOrEmpty() && content != null) replacedContents[id] = content
        }
    }

    /** The replaced text of a message, or null when the server replaced none. */
    @JvmStatic
    fun getReplacedContent(msgId: String?): String? = if (msgId == null) null else replacedContents[msgId]
}
