package app.base.core.common.utils.sensor

/**
 * The scene the next live room is entered from (an invite dialog, ...), kept until another is set,
 * so the room's entry analytics can report it.
 */
object EnterRoomSceneTracker {

    enum class Scene(val value: String) {
        INVITE_DIALOG("invite_dialog")
    }

    @Volatile
    private var scene: String? = null

    @JvmStatic
    fun setScene(scene: String?) {
        this.scene = scene
    }

    @JvmStatic
    fun getScene(): String? = scene
}
