package app.base.feature.analysis.event.track

import lib.common.core.analysis.tracker.sensors.TrackEvent

/** A page view ("\$AppViewScreen") of the page titled [pageTitle]. */
class PageTrackEvent(val pageTitle: String?) : TrackEvent("\$AppViewScreen") {
    init {
        setTitle(pageTitle)
    }
}
