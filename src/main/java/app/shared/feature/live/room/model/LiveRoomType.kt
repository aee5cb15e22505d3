package app.shared.feature.live.room.model

/** The live rooms by the room_type the server knows them by (see RoomType: 2 small team, 2002 PK). */
enum class LiveRoomType(private val type: Int) {
    SMALL_TEAM(2),
    PK_ROOM(2002);

    /** The room_type as the beans carry it, a string. */
    fun value(): String = type.toString()
}
