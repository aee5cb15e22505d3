package common.core.live.room.view.member

/** A member of the room's audience list; [isInvited] once the presenter invited them onto a mic. */
data class MemberItem(val id: String?, val isInvited: Boolean = false)
