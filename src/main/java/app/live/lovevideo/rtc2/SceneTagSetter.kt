package app.live.lovevideo.rtc2

import app.main.core.common.utils.SceneProvider

/**
 * Adds the current scene to the first-frame event.
 */
object SceneTagSetter: (HashMap<String, String>) -> Unit  {
    override fun invoke(map: HashMap<String, String>) {
        map["scene"] = SceneProvider.getScene()
    }
}
