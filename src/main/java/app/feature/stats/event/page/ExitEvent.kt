package app.feature.stats.event.page

import lib.common.core.analysis.tracker.sensors.TrackEvent

/** The member left a page ("\$AppViewScreenExit"), titled [pageTitle] when known. */
class ExitEvent @JvmOverloads constructor(val pageTitle: String? = null) : TrackEvent("\$AppViewScreenExit") {
    init {
        if (pageTitle != null) setTitle(pageTitle)
    }
}
