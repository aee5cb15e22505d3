package app.core.im.chatroom.type

/** Which members of a chat room a query asks for; [value] is the query type the IM client knows. */
enum class GroupPersonKind(val value: Int) {
    /** Members with a fixed place (not guests) who are in the room now. */
    ONLINE_NORMAL(1),

    /** Visitors without a fixed place. */
    GUEST(2);

    companion object {
        /** The kind of [value], or null for a query type not listed here. */
        @JvmStatic
        fun of(value: Int): GroupPersonKind? = values().firstOrNull { it.value == value }
    }
}
