package app.live.room.monitor

import android.content.Context
import app.analytics.Analytics

/** Reports a room's errors (an RTC engine's code and text) to the app's monitoring, by the room's scene and the error's source. */
class ErrorReporter private constructor() {

    enum class Scene(val value: String) { VIDEO_ROOM("video_room") }

    enum class Type(val value: String) { AGORA("agora") }

    fun report(scene: Scene, type: Type, message: String) {
        Analytics.apm().report("room_error", scene.value, message) { put("type", type.value) }
    }

    companion object {
        private val instance = ErrorReporter()

        @JvmStatic
        fun getInstance(context: Context): ErrorReporter = instance
    }
}
