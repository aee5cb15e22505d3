package app.core.framework.scene.provider

import java.util.UUID

/**
 * The scene a live room was entered from, kept for the room's tracking events: a room sets it
 * when it opens and clears it (null) when it closes; readers get "" while none is set.
 */
object SceneProvider {
    @JvmStatic
    val instance: SceneProvider
        get() = this

    @Volatile
    private var scene: String? = null

    @JvmStatic
    fun setScene(scene: String?) {
        this.scene = scene
    }

    @JvmStatic
    fun getScene(): String = scene ?: ""

    @JvmStatic
    fun currentScene(): String = getScene()

    @JvmStatic
    fun getSceneType(): String = getScene()

    @JvmStatic
    fun getCurrentScene(): String = getScene()

    /** A new scene id for a room being opened: a random UUID string. */
    @JvmStatic
    fun createScene(): String = UUID.randomUUID().toString()
}
