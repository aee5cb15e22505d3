package app.core.feature.gift.model

/** Where a gift is sent from, by conversation kind; [value] is the scene string the gift API takes. */
enum class ConversationType(val value: String) {
    Conversation("conversation"),
    VideoRoom("video_room"),
    Audio("audio"),
    SmallTeam("small_team"),
    SYS_MSG_CONVERSATION("sys_msg_conversation");

    val typeName: String get() = name

    fun value(): String = value
}
