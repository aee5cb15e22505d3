package app.modular.core.analytics.event.page

import lib.common.core.analysis.tracker.sensors.TrackEvent

/** A tap on a page's back button. */
class BackClickEvent : TrackEvent("\$AppClick") {
    init {
        put("\$element_content", "返回")
    }
}
