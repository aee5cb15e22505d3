package app.core.im.model

/** A kick out of chat room [roomId]: why, and the extension the server sent with it. */
class ImKickOutInfo(
    var roomId: String? = null,
    var reason: KickOutReason? = null,
    var extension: Map<String, Any?>? = null
) {
    enum class KickOutReason {
        UNKNOWN,
        CHAT_ROOM_INVALID,
        KICK_OUT_BY_MANAGER,
        KICK_OUT_BY_CONFLICT_LOGIN,
        ILLEGAL_STATE
    }
}
