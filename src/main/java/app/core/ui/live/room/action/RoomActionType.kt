package app.core.ui.live.room.action

/** The kind of room an action (a relation request, an invite) came from, as the server names it. */
enum class RoomActionType(val value: String) {
    SMALL_TEAM("small_team"),
    MATCHING_ROOM("matching_room"),
}
