package lib.core.service.live.stat.scene

import app.analytics.Analytics

/** Reports the live scene the member is put in (a love match, ...). */
object SceneReporter {

    enum class Scene(private val value: String) {
        LOVE_AUDIO_MATCH("love_audio_match"),
        LOVE_VIDEO_MATCH("love_video_match");

        fun getValue(): String = value
    }

    /** The scene last reported, or null before any. */
    var currentScene: String? = null
        private set

    fun report(scene: String) {
        currentScene = scene
        Analytics.getInstance().track("/live/scene", "scene" to scene)
    }
}
