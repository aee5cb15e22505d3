package app.common.core.analytics.monitor

import app.analytics.Analytics

/** The CDN player's monitor values (first frame time, pull result), sent as monitor events. */
object CdnMonitor {

    /** Records that [key] of monitor [name] is [value], with the parameters [fill] adds. */
    fun Map(name: String, key: String, value: String?, fill: HashMap<String, String>.() -> Unit) {
        Analytics.track(name, key, value, fill)
    }
}
