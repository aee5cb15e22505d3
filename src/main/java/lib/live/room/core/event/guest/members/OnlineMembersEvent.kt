package lib.live.room.core.event.guest.members

/**
 * Posted on the EventBus when a seat's applicant and online counts change; the guest top bar
 * shows "申请applyCount/在线onlineCount" for the seat type (2 the male seats, else the female ones).
 */
data class OnlineMembersEvent(val seatType: Int, val applyCount: Int, val onlineCount: Int)
