package app.base.platform.service.event.click

import lib.common.core.analysis.tracker.sensors.TrackEvent

/** A tap on an element: what it is ($element_content) and the page it was on ($title). */
class ElementClickEvent(elementContent: String?, title: String?) : TrackEvent("\$AppClick") {
    init {
        put("\$element_content", elementContent)
        put("\$title", title)
    }
}
