package app.core.analytics.dialog.queue.manager

import app.core.base.sensors.SensorsTracker

/** Tracks the pop-up dialogs the rooms queue: each [Event] is sent once it is shown or answered. */
class TrackHelper private constructor() {

    enum class Event(val eventName: String) {
        CUPID_INVITE_DIALOG("cupid_invite_dialog")
    }

    fun track(event: Event) {
        SensorsTracker.track(event.eventName)
    }

    companion object {
        private val INSTANCE = TrackHelper()

        @JvmStatic
        fun instance(): TrackHelper = INSTANCE
    }
}
