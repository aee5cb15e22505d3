/*
 * Adds the current scene to an analytics event's parameters map.
 */
package app.live.lovevideo.rtc2

import app.core.framework.scene.provider.SceneProvider

object SceneTagSetter: (HashMap<String, String>) -> Unit  {
    override fun invoke(map: HashMap<String, String>) {
        map["scene"] = SceneProvider.getScene()
    }
}
