package app.common.feature.live.room.monitor

import android.content.Context
import android.os.SystemClock
import app.analytics.Analytics

/** Records when a room's RTC channel was joined, per scene and RTC type, for the APM reports. */
class LiveMonitor private constructor() {

    enum class Scene { AUDIO_ROOM, VIDEO_ROOM, PK_ROOM }

    enum class RtcType { AGORA, TRTC }

    private var lastJoin = 0L

    fun record(scene: Scene, rtcType: RtcType) {
        val now = SystemClock.elapsedRealtime()
        val since = if (lastJoin == 0L) 0L else now - lastJoin
        lastJoin = now
        Analytics.apm().report("/live/rtc/join", "scene" to scene.name, "rtc" to rtcType.name, "since_last_ms" to since.toString())
    }

    companion object {
        private val INSTANCE = LiveMonitor()

        @JvmStatic
        fun getInstance(context: Context?): LiveMonitor = INSTANCE
    }
}
