package app.common.core.analysis.page

import app.core.base.sensors.SensorsTracker

/** Holds the page the analytics count the user's next steps from (a purchase opened there, ...). */
object PageTrackerHolder {

    /** Makes [page] (a [TrackPage.value]) the current page. */
    @JvmStatic
    fun pageTracker(page: String?) = SensorsTracker.setCurrentPage(page)
}
