package app.core.base.analytics.event

import app.core.base.sensors.SensorsTracker

/** Analytics events of the main screen's tabs. */
object SensorsLogPresenter {
    /** Records that the user switched to [tab]. */
    @JvmStatic
    fun enterTab(tab: StatTab) {
        SensorsTracker.trackEvent("enter_tab", "tab", tab.value)
    }
}
