package app.common.ui.core.utils.stat.event

import app.analytics.Analytics

/** Tracks the live room's [TrackEvent]s through the app's tracker. */
class EventTracker private constructor() {

    fun track(event: TrackEvent) {
        Analytics.send("/feature/live/event/${event.eventName}", emptyMap())
    }

    companion object {
        private val instance = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = instance
    }
}
