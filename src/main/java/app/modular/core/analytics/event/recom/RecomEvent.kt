package app.modular.core.analytics.event.recom

import app.media.file.MemberIdConverter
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

    fun setRecomId(recomId: String?): RecomEvent {
        put("recom_id", recomId)
        return this
    }

    /** The id of what the action concerns (a moment, a member). */
    fun setTargetId(targetId: String?): RecomEvent {
        put("target_id", targetId)
        return this
    }

    /** The experiment's recommendation id. */
    fun setExt5(ext5: String?): RecomEvent {
        put("ext5", ext5)
        return this
    }

    /** The text a comment action sent. */
    fun setInputMessage(message: String?): RecomEvent {
        put("input_message", message)
        return this
    }

    /** Puts [value]; with [isMemberId] a member id is put as the member's uid text. */
    fun put(key: String, value: String?, isMemberId: Boolean): RecomEvent {
        put(key, if (isMemberId) MemberIdConverter.convert(value, MemberIdConverter.Type.MEMBER) else value)
        return this
    }
}
