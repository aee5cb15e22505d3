package app.core.common.base.analytics.point.tracker

import app.analytics.Analytics

/** Sends tracking points ([BuriedPointEventName]) as analytics events. */
class BuriedPointTracker private constructor() {

    /** Sends [event] by its name, with no parameters. */
    fun track(event: BuriedPointEventName) {
        Analytics.getTracker().trackEvent(event.value, emptyMap<String, String>())
    }

    companion object {
        private val INSTANCE = BuriedPointTracker()

        @JvmStatic
        fun getInstance(): BuriedPointTracker = INSTANCE
    }
}
