package com.daltavia.ui.message.fragment

import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.bean.v2.V2ConversationBean

/** The rows the conversation list takes out before it shows or replaces them. */
internal val removeLikeFameFilter: (ConversationUIBean) -> Boolean = { it.mUIType == ConversationUIBean.UI_TYPE_BE_LIKED_LIST }

internal val removeLikedMeFilter: (ConversationUIBean) -> Boolean = { it.mUIType == ConversationUIBean.UI_TYPE_LIKE_ME }

/** Conversations in which nobody has written yet. */
internal val removeNonChatFilter: (ConversationUIBean) -> Boolean = {
    it.mUIType == ConversationUIBean.UI_TYPE_NORMAL && it.mConversation?.lastMsg.isNullOrBlank()
}

internal val removeFixedPkFilter: (ConversationUIBean) -> Boolean = {
    it.mUIType == ConversationUIBean.UI_TYPE_PK_AUDIO || it.mUIType == ConversationUIBean.UI_TYPE_PK_VIDEO ||
        it.mUIType == ConversationUIBean.UI_TYPE_FIXED_1V1
}

internal val removeTopLiveFilter: (ConversationUIBean) -> Boolean = { it.mUIType == ConversationUIBean.UI_TYPE_TOP_LIVE }

internal val removeTopViewFilter: (ConversationUIBean) -> Boolean = { it.mUIType == ConversationUIBean.UI_TYPE_TOP_VIEW }

internal val removeVideoRecommendFilter: (ConversationUIBean) -> Boolean = { it.mUIType == ConversationUIBean.UI_TYPE_FIX_LIVE_ROOM }

/** Matchmakers do not see the conversations that came from the chat-match [chatSources]. */
internal fun chatSourceFilter(isMatchMaker: Boolean, chatSources: List<Int>): (ConversationUIBean) -> Boolean = {
    isMatchMaker && it.mChatSource != null && it.mChatSource in chatSources
}

internal fun removeConversationFilter(bean: V2ConversationBean): (ConversationUIBean) -> Boolean = { it.mConversationId == bean.id }
