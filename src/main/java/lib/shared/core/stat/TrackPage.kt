package lib.shared.core.stat

import app.core.base.sensors.SensorsTracker

/** The title of the page being tracked, as the analytics tracker holds it. */
class TrackPage private constructor() {

    /** Records [title] as the current page title. */
    fun recordTitle(title: String) = SensorsTracker.setCurrentPage(title)

    object Current {
        @JvmStatic
        fun get(): String = SensorsTracker.currentPage()
    }

    companion object {
        @JvmField
        val instance = TrackPage()

        @JvmField
        val page = instance

        @JvmStatic
        fun current(): String = SensorsTracker.currentPage()
    }
}
