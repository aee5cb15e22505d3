package lib.core.common.sensors.page

import app.core.module.service.ServiceLocator

/** The page the user is on, by the title the analytics tracker knows it under. */
object Page {

    /** The current page's title, or "" while no page is known. */
    @JvmStatic
    fun current(): String = ServiceLocator.getTracker().currentPage().title() ?: ""
}
