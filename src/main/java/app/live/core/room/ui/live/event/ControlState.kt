package app.live.core.room.ui.live.event

/** Whether the current user holds a mic of the room now, so the mic controls apply to them. */
data class ControlState(val isOnMic: Boolean)
