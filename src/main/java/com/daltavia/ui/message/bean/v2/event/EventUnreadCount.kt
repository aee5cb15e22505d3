package com.daltavia.ui.message.bean.v2.event

/** Posted when a conversation's unread messages were read, so the list clears its badge. */
class EventUnreadCount {
    var conversationId: String? = null
}
