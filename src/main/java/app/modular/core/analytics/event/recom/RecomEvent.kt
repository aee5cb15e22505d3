package app.modular.core.analytics.event.recom

import lib.common.core.analysis.tracker.sensors.TrackEvent

/**
 * A recommendation statistics event: what the user did ([setAction]: "browse", "click" ...) with
 * which kind of content ([setContentType]) on which recommendation page ([setPage]).
 */
open class RecomEvent(eventName: String = "recom_event") : TrackEvent(eventName) {

    fun setAction(action: String?): RecomEvent {
        put("action", action)
        return this
    }

    fun setContentType(contentType: String?): RecomEvent {
        put("content_type", contentType)
        return this
    }

    fun setPage(page: String?): RecomEvent {
        put("page", page)
        return this
    }
}
