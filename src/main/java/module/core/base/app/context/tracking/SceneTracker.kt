package module.core.base.app.context.tracking

/** The scene (kind of room or screen) the member is in now, put on the RTC reports. */
class SceneTracker private constructor() {

    /** The scenes that set themselves; [value] is what the reports carry. */
    enum class Scene(val value: String) {
        LOVE_VIDEO_ELOPE("love_video_elope")
    }

    @Volatile
    private var scene: String? = null

    fun setScene(scene: Scene?) {
        this.scene = scene?.value
    }

    fun setScene(scene: String?) {
        this.scene = scene
    }

    fun getScene(): String? = scene

    companion object {
        private val shared by lazy { SceneTracker() }

        @JvmStatic
        fun getInstance(): SceneTracker = shared

        /** The current scene, null when none is set. */
        @JvmStatic
        fun currentScene(): String? = shared.scene
    }
}
