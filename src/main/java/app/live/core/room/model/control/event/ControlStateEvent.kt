package app.live.core.room.model.control.event

import platform.core.live.base.config.LiveConfigProvider

/** Where the current user's session in a room stands; a room starts IDLE. */
enum class ControlStateEvent {
    IDLE;

    /** The user must pass real-name authentication before using a video mic, as the live configuration asks. */
    fun needRealNameAuth(): Boolean = LiveConfigProvider.getConfiguration()?.requireRealNameAuthForVideoMic() == true
}
