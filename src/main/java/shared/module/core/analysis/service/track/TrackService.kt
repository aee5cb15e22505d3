package shared.module.core.analysis.service.track

import shared.module.core.analysis.event.track.TrackBuilder

/** The service (found through ServiceLocator) that turns a dot into the trace a request carries. */
interface TrackService {
    fun serialize(builder: TrackBuilder): String?
}
