package app.main.core.im.model

/** Whom an IM message goes to: one member or a chat room. */
enum class SessionType {
    P2P,
    CHAT_ROOM
}
