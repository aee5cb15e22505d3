package lib.live.core.common.ui.event.confirm

/** Asks the user to confirm leaving the room; with [needFinish] the screen closes afterwards. */
data class LeaveRoomConfirmEvent(val content: String, val needFinish: Boolean)
