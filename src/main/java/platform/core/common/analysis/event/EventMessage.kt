package platform.core.common.analysis.event

/**
 * One tracking event: its [name] and the properties put on it in order. [put] returns the event
 * so properties chain; a later put of the same key replaces the value. [needUpdateTitle] asks the
 * tracker to add the current page title; [flush] asks it to send the event at once rather than
 * queue it.
 */
open class EventMessage @JvmOverloads constructor(
    val name: String,
    needUpdateTitle: Boolean = false,
    val flush: Boolean = false
) {

    val properties: LinkedHashMap<String, Any?> = LinkedHashMap()

    private var updateTitle = needUpdateTitle

    fun isNeedUpdateTitle(): Boolean = updateTitle

    fun setNeedUpdateTitle(needUpdateTitle: Boolean): EventMessage {
        updateTitle = needUpdateTitle
        return this
    }

    /** `event[key] = value`, the same as [put]. */
    operator fun set(key: String, value: Any?) {
        put(key, value)
    }

    fun put(key: String, value: Any?): EventMessage {
        properties[key] = value
        return this
    }

    override fun toString(): String = "EventMessage(name=$name, properties=$properties)"
}
