package app.base.feature.service.api.extra

import app.base.feature.service.track.event.TrackEvent

/** The service (found through ServiceLocator) that turns a [TrackEvent] into the trace a request carries. */
interface TrackExtraApi {
    fun format(event: TrackEvent): String?
}
