package lib.common.core.analysis.tracker.sensors

/** An analytics event: a name and its properties, in the order they were put. */
abstract class TrackEvent(val eventName: String) {

    val properties: LinkedHashMap<String, Any?> = LinkedHashMap()

    open fun put(key: String, value: Any?): TrackEvent {
        properties[key] = value
        return this
    }

    /** `event[key] = value`, the same as [put]. */
    operator fun set(key: String, value: Any?) {
        put(key, value)
    }

    /** Sets the page title property ("$title"). */
    fun setTitle(title: String?) {
        properties["\$title"] = title
    }

    override fun toString(): String = "$eventName$properties"
}
