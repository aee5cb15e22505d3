package app.core.im.model

/** A chat room member's type, as the IM names it in a member's type. */
enum class ChatRoomMemberType {
    /** The member who created the room. */
    CREATOR
}
