package common.core.track.model.event.entity

import lib.common.core.analysis.tracker.sensors.TrackEvent as NamedTrackEvent

/** An analytics event known by its name alone, such as a stage of a team PK shown to the member. */
class TrackEvent(eventName: String) : NamedTrackEvent(eventName)
