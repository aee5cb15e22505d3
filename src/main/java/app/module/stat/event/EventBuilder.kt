package app.module.stat.event

import lib.common.core.analysis.constant.SensorsPosition
import lib.common.core.analysis.tracker.sensors.TrackEvent

/** An analytics event named by its caller, with its properties put one by one. */
class EventBuilder(event: String?) : TrackEvent(event.orEmpty()) {

    /** Where on the screen the event happened ("position"). */
    fun setPosition(position: SensorsPosition): EventBuilder {
        put("position", position.value)
        return this
    }

    override fun put(key: String, value: Any?): EventBuilder {
        super.put(key, value)
        return this
    }
}
