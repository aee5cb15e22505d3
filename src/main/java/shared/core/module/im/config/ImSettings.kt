package shared.core.module.im.config

/** The IM module's settings. */
object ImSettings {
    /** Appended to the session id: the key of the chat room the session is in. */
    private const val ROOM_KEY = "_im_chat_room"

    @JvmStatic
    fun getRoomKey(): String = ROOM_KEY
}
