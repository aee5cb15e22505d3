package app.base.feature.live.video.friend.service

/** What a conversation row tells the list's data source. */
interface ConversationService {
    /** The member opened conversation [conversationId] from the list, so it counts as read. */
    fun onConversationOpened(conversationId: String?)
}
