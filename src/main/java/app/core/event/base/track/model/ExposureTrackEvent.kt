package app.core.event.base.track.model

import lib.common.core.analysis.tracker.sensors.TrackEvent

/** An element shown to the user: what it is ($element_content) and, if given, the page ($title). */
class ExposureTrackEvent @JvmOverloads constructor(
    elementContent: String?,
    title: String? = null,
) : TrackEvent("\$AppElementExpose") {

    init {
        put("\$element_content", elementContent)
        if (title != null) put("\$title", title)
    }
}
