package app.module.ui.live.base.report

import android.content.Context
import app.analytics.Analytics

/**
 * Reports how joining a room's audio side went (which room type, over which channel): each
 * success and error goes to the analytics events, and the counts are kept for the session.
 */
class AudioReport private constructor() {

    enum class Type { AUDIO_ROOM, VIDEO_ROOM, PK_ROOM }

    enum class Channel { NIM, AGORA, CDN }

    private val successes = HashMap<String, Int>()
    private val errors = HashMap<String, Int>()

    fun reportSuccess(type: Type, channel: Channel) {
        val key = "${type.name}/${channel.name}"
        synchronized(this) { successes[key] = (successes[key] ?: 0) + 1 }
        Analytics.track("/live/audio/join", "type" to type.name, "channel" to channel.name, "result" to "success")
    }

    fun reportError(type: Type, channel: Channel, message: String?) {
        val key = "${type.name}/${channel.name}"
        synchronized(this) { errors[key] = (errors[key] ?: 0) + 1 }
        Analytics.track("/live/audio/join", "type" to type.name, "channel" to channel.name, "result" to "error", "msg" to (message ?: ""))
    }

    @Synchronized
    fun errorCount(type: Type, channel: Channel): Int = errors["${type.name}/${channel.name}"] ?: 0

    companion object {
        private val INSTANCE = AudioReport()

        @JvmStatic
        fun getInstance(context: Context?): AudioReport = INSTANCE
    }
}
