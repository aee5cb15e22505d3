package common.live.core.base.error

/** Why entering a live room failed, as the entry event reports it ([value]). */
enum class EnterRoomError(val value: String) {
    NETWORK_ERROR("network_error"),
    JOIN_CHAT_ROOM_FAIL("join_chat_room_fail")
}
