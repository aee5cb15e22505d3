package app.core.common.track

import app.core.base.sensors.SensorsTracker
import org.json.JSONObject

/** Builds tracking events with their properties; [TrackEvent.track] reports one through [SensorsTracker]. */
object EventFactory {

    /** A new event named [name] with no properties yet. */
    @JvmStatic
    fun createEvent(name: String): TrackEvent = TrackEvent(name)

    class TrackEvent(val name: String) {
        val properties = JSONObject()

        fun putString(key: String, value: String?): TrackEvent = apply { properties.put(key, value ?: "") }

        fun putBoolean(key: String, value: Boolean): TrackEvent = apply { properties.put(key, value) }

        fun putLong(key: String, value: Long): TrackEvent = apply { properties.put(key, value) }

        /** Reports the event with the properties put so far. */
        fun track() {
            SensorsTracker.trackEvent(name, properties)
        }
    }
}
