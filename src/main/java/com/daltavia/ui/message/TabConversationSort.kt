package com.daltavia.ui.message

import com.daltavia.ui.message.bean.ConversationUIBean

/**
 * Sorts the conversation tab by the option picked in the sort menu: 0 last chat time, 2 online
 * members first, 3 conversations with unread messages first. Ties keep the newest chat first. The
 * pinned rows stay above them all: the live strip, the pinned conversations' row, then the
 * recommended rooms.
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

    private fun pinRank(bean: ConversationUIBean): Int = when (bean.mUIType) {
        ConversationUIBean.UI_TYPE_TOP_LIVE -> 0
        ConversationUIBean.UI_TYPE_TOP_VIEW -> 1
        ConversationUIBean.UI_TYPE_FIX_LIVE_ROOM, ConversationUIBean.UI_TYPE_PK_AUDIO, ConversationUIBean.UI_TYPE_PK_VIDEO -> 2
        else -> 3
    }

    private val pinned = compareBy<ConversationUIBean> { pinRank(it) }

    val defaultStrategy = object : SortStrategy {
        override fun sortConversations(sortId: Long, source: MutableList<ConversationUIBean>) {
            when (sortId) {
                SORT_ONLINE -> source.sortWith(pinned.thenBy { onlineRank(it) }.then(byTime))
                SORT_UNREAD -> source.sortWith(pinned.thenBy { if (it.mUnreadCount > 0) 0 else 1 }.then(byTime))
                else -> source.sortWith(pinned.then(byTime))
            }
        }
    }

    var strategy: SortStrategy = defaultStrategy
}
