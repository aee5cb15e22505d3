package lib.live.room.core.model.item

/** A room of the room list the live room offers to switch to. */
class RoomItem
