package platform.app.conversation.source

/** Where a conversation was started from; [value] is the source the conversation requests send. */
enum class ConversationSource(val value: String) {
    REPLY_NOTIFICATION_LIST("reply_notification_list"),
    SYS_MSG_CONVERSATION("sys_msg_conversation"),
}
