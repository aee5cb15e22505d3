package app.session

import app.core.ui.msg.room.LiveRoomRecorder

/** The member's live session: the room they are in. */
object LiveSession {

    /** Forgets the room the member was in. */
    @JvmStatic
    fun reset() {
        LiveRoomRecorder.exit()
    }
}
