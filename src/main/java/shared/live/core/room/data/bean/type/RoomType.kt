package shared.live.core.room.data.bean.type

/**
 * The kinds of live room, with the number the server sends as room_type. The room lists read 1
 * as the masked party, 2 as a small team and 2002 as a PK room.
 */
enum class RoomType(val value: Int) {
    MASKED_BALL(1),
    SMALL_TEAM(2),
    MATCHING_ROOM(3),
    SEVENS_ROOM(4),
    PK_ROOM(2002);

    /** The room_type number, as the music requests send it. */
    fun id(): Int = value

    /** The room_type as the relation binding pages send it: the same number, as text. */
    fun roomType(): String = value.toString()
}
