package common.core.live.room.view.member

/** A member of the room's audience list. */
data class MemberItem(val id: String?)
