package lib.app.module.stat.track.chat

/**
 * The scene a live room was entered from (a list's avatar), kept until another entry is made, so
 * the room's analytics can report where the visit came from.
 */
class ChatAvatarTrackerType private constructor() {

    enum class Scene(val value: String) {
        BLINDDATE_MOMENT("blinddate_moment")
    }

    @Volatile
    private var current: Scene? = null

    /** The scene of the last entry, or null before any. */
    fun getScene(): Scene? = current

    fun setScene(scene: Scene?) {
        current = scene
    }

    companion object {
        private val INSTANCE = ChatAvatarTrackerType()

        @JvmStatic
        fun getInstance(): ChatAvatarTrackerType = INSTANCE
    }
}
