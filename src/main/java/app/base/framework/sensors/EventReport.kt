package app.base.framework.sensors

import app.analytics.Analytics

/** One analytics event built up field by field ([create], put..., then [send]). */
class EventReport private constructor(private val event: String) {

    private val params = LinkedHashMap<String, String>()

    fun putString(key: String, value: String?): EventReport {
        params[key] = value ?: ""
        return this
    }

    fun putInt(key: String, value: Int): EventReport {
        params[key] = value.toString()
        return this
    }

    /** Sends the event with the fields put so far. */
    fun send() {
        Analytics.getInstance().send(event, params)
    }

    companion object {
        @JvmStatic
        fun create(event: String): EventReport = EventReport(event)
    }
}
