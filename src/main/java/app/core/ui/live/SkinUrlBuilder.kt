package app.core.ui.live

import app.common.feature.gift.model.SceneType
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.video.bean.VideoRoom

/**
 * The parts of the gift box (skin) page's address: the page the box is opened from, the scene
 * path, the scene's name and the box category parameter.
 */
object SkinUrlBuilder {

    @JvmStatic
    fun buildPageUrl(pageName: String?, extra: String?): String? {
        if (pageName.isNullOrEmpty()) return null
        return if (extra.isNullOrEmpty()) pageName else "$pageName/$extra"
    }

    @JvmStatic
    fun buildSceneUrl(pageName: String?, category: SceneType?): String? {
        if (pageName.isNullOrEmpty()) return null
        return if (category == null) pageName else "$pageName/${category.value}"
    }

    /** The scene's name: the room's mode for a room, the type name otherwise. */
    @JvmStatic
    fun buildSceneName(scene: Any?): String? = when (scene) {
        null -> null
        is Room -> "seven_room_${scene.mode ?: ""}"
        is VideoRoom -> "video_room"
        is String -> scene
        else -> scene.javaClass.simpleName
    }

    @JvmStatic
    fun buildCategoryParam(category: SceneType?): String = "box_category=${category?.value ?: ""}"
}
