package app.live.core.room.model.control.event

/** Where the current user's session in a room stands; a room starts IDLE. */
enum class ControlStateEvent {
    IDLE
}
