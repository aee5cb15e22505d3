package app.core.module.live.widget.listener

/** A room screen that a stop-live panel can close. */
interface ActivityFinishListener {
    fun finishActivity()

    /** Asks for the rooms to slide to again (the page's list holds only its first room). */
    fun refreshSlideVideoRooms() {}

    /** The answer of the camera/microphone request made for the room. */
    fun setPermissionResult(granted: Boolean) {}
}
