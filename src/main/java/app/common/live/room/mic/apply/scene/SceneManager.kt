package app.common.live.room.mic.apply.scene

/** Holds the scene the member's next mic application in a room comes from. */
class SceneManager private constructor() {

    @Volatile
    private var scene: SceneCode? = null

    fun setScene(scene: SceneCode?) {
        this.scene = scene
    }

    fun getScene(): SceneCode? = scene

    /** The scenes by name, as Java callers name them (SceneManager.Scene.TWO_TOGETHER). */
    object Scene {
        @JvmField
        val TWO_TOGETHER = SceneCode.TWO_TOGETHER
        @JvmField
        val MAIN_CONVERSATION = SceneCode.MAIN_CONVERSATION
        @JvmField
        val CONVERSATION_LIVING_DIALOG = SceneCode.CONVERSATION_LIVING_DIALOG
    }

    companion object {
        private val INSTANCE = SceneManager()

        @JvmStatic
        fun getInstance(): SceneManager = INSTANCE
    }
}
