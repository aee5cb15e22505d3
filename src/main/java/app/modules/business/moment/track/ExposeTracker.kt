package app.modules.business.moment.track

import shared.modules.feature.track.event.sensors.ExposeEvent

/** Reports the exposure of a moment card once the list has shown it. */
interface ExposeTracker {
    fun track(event: ExposeEvent)
}
