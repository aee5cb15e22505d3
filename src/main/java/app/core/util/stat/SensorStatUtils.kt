package app.core.util.stat

import app.analytics.Analytics

/** Timing statistics of the live rooms. */
object SensorStatUtils {

    /** Records that [event] took [durationMillis] ms. */
    @JvmStatic
    fun trackDuration(event: String, durationMillis: Long) {
        Analytics.send("/stat/duration", mapOf("event" to event, "duration" to durationMillis.toString()))
    }
}
