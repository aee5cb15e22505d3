package lib.core.ui.live.video.contract

/** The screen that holds the sliding live rooms, as its room fragments and presenter see it. */
interface LiveRoomView {

    /** Closes the screen (the member left the room). */
    fun finishActivity()

    /** Asks for the rooms after the current one again (the list holds only the first room). */
    fun refreshSlideVideoRooms()

    /** The answer of the camera/microphone request made for the room. */
    fun setPermissionResult(granted: Boolean)
}
