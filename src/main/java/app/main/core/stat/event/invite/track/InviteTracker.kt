/*
 * Tracks a live invite step by passing that step's event name to the sensors tracker.
 */
package app.main.core.stat.event.invite.track

import app.core.base.sensors.SensorsTracker

/** Tracks the steps of the live invites. */
class InviteTracker private constructor() {

    fun track(event: InviteEvent) = SensorsTracker.track(event.eventName)

    companion object {
        // The constructor is private, so callers share this one instance.
        private val INSTANCE = InviteTracker()

        @JvmStatic
        fun getInstance(): InviteTracker = INSTANCE
    }
}
