package com.daltavia.ui.message

import com.daltavia.ui.message.bean.ConversationUIBean

/**
 * Sorts the conversation tab by the option picked in the sort menu: 0 last chat time, 2 online
 * members first, 3 conversations with unread messages first. Ties keep the newest chat first.
 */
object TabConversationSort {

    const val SORT_TIME = 0L
    const val SORT_ONLINE = 2L
    const val SORT_UNREAD = 3L

    interface SortStrategy {
        fun sortConversations(sortId: Long, source: MutableList<ConversationUIBean>)
    }

    private val byTime = compareByDescending<ConversationUIBean> { it.mLastMsgTime }

    /** A smaller value is more online; 0 (unknown) goes last, as the friends lists sort it. */
    private fun onlineRank(bean: ConversationUIBean): Int {
        val online = bean.mConversation?.otherSideMember()?.online ?: 0
        return if (online <= 0) 100 else online
    }

    val defaultStrategy = object : SortStrategy {
        override fun sortConversations(sortId: Long, source: MutableList<ConversationUIBean>) {
            when (sortId) {
                SORT_ONLINE -> source.sortWith(compareBy<ConversationUIBean> { onlineRank(it) }.then(byTime))
                SORT_UNREAD -> source.sortWith(compareBy<ConversationUIBean> { if (it.mUnreadCount > 0) 0 else 1 }.then(byTime))
                else -> source.sortWith(byTime)
            }
        }
    }

    var strategy: SortStrategy = defaultStrategy
}
