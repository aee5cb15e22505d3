package app.module.im.chat.result

/** What joining chat room [roomId] gave: the member count and the room's own extension. */
class ChatRoomJoinResult(
    var roomId: String? = null,
    var onlineCount: Int = 0,
    var extension: Map<String, Any?>? = null
)
