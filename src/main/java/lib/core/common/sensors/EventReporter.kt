package lib.core.common.sensors

import app.analytics.Analytics

/** Builds one tracking event property by property and sends it on [Event.report]. */
object EventReporter {

    @JvmStatic
    fun build(name: String): Event = Event(name)

    class Event(private val name: String) {
        private val params = HashMap<String, String>()

        fun putString(key: String, value: String?): Event = apply { params[key] = value ?: "" }

        fun putBoolean(key: String, value: Boolean): Event = apply { params[key] = value.toString() }

        fun report() {
            Analytics.getInstance().track(name, params)
        }
    }
}
