package app.live.video.chat.list.apply

import app.common.feature.gift.model.SceneType

/**
 * The scene the member last joined a room from (the home list, ...), kept until the next join,
 * so the room's apply-mic report can say where the member came from.
 */
class ApplyMicRecordSaver private constructor() {

    @Volatile
    private var scene: SceneType? = null

    fun saveScene(scene: SceneType?) {
        this.scene = scene
    }

    fun getScene(): SceneType? = scene

    companion object {
        private val INSTANCE = ApplyMicRecordSaver()

        @JvmStatic
        fun getInstance(): ApplyMicRecordSaver = INSTANCE
    }
}
