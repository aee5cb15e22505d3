/*
 * Writes the current scene from SceneProvider into the analytics parameter map under the "scene"
 * key.
 */
package app.live.lovevideo.rtc

import com.tencent.matrix.trace.core.AppMethodBeat

import app.core.framework.scene.provider.SceneProvider

object SceneParamsSetter : (HashMap<String, String>) -> Unit {
    override fun invoke(params: HashMap<String, String>) {
        AppMethodBeat.i(281189)
        params["scene"] = SceneProvider.currentScene()
        AppMethodBeat.o(281189)
    }
}
