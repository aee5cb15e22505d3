package app.main.core.im.message

/**
 * Where the current member stands in chat room [roomId]: how many are in it and the room's own extension.
 * Entering a room answers with its fuller form, [app.module.im.result.EnterChatRoomResult].
 */
open class ChatRoomStatus(
    var roomId: String? = null,
    var onlineCount: Int = 0,
    var extension: Map<String, Any?>? = null
)
