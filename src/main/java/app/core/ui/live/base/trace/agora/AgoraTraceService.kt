/*
 * Sends the outcome of joining an RTC channel to analytics under one path, as the tag and sub-tag
 * values with a success or error result. getInstance returns one shared instance for any context.
 */
package app.core.ui.live.base.trace.agora

import android.content.Context
import app.analytics.Analytics

/** Reports how joining an RTC channel went: a success, or an error with the engine's text. */
class AgoraTraceService private constructor() {

    fun traceSuccess(tag: AgoraTraceTag, subTag: AgoraTraceSubTag) {
        Analytics.send("/monitor/rtc/trace", mapOf("tag" to tag.value, "sub_tag" to subTag.value, "result" to "success"))
    }

    fun traceError(tag: AgoraTraceTag, subTag: AgoraTraceSubTag, message: String?) {
        // A null message goes out as an empty string.
        Analytics.send(
            "/monitor/rtc/trace",
            mapOf("tag" to tag.value, "sub_tag" to subTag.value, "result" to "error", "message" to message.orEmpty())
        )
    }

    companion object {
        private val instance = AgoraTraceService()

        @JvmStatic
        fun getInstance(context: Context): AgoraTraceService = instance
    }
}
