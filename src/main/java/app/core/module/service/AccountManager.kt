package app.core.module.service

import app.core.ui.msg.room.LiveRoomRecorder

/** What the trackers read of the member's account state ([ServiceLocator.accountManager]). */
object AccountManager {

    @JvmField
    val eventInfo = EventInfo()

    /** The member's place for the events a tracker sends. */
    class EventInfo {
        /** The live room the member is in now, or null outside any. */
        fun getCurrentLiveId(): String? = LiveRoomRecorder.roomId
    }
}
