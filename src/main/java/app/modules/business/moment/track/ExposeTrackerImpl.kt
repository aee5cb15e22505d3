package app.modules.business.moment.track

import app.modules.business.moment.MomentAnalytics
import shared.modules.feature.track.event.sensors.ExposeEvent

/** Sends a card's exposure to the analytics service's exposure channel. */
class ExposeTrackerImpl : ExposeTracker {
    override fun track(event: ExposeEvent) {
        MomentAnalytics.trackExpose(event)
    }
}
