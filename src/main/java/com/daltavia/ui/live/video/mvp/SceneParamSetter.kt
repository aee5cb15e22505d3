/*
 * Adds the scene that SceneProvider reports at call time under the "scene" key, replacing any
 * earlier value in the map.
 */
package com.daltavia.ui.live.video.mvp

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.framework.scene.provider.SceneProvider
import java.util.HashMap

object SceneParamSetter : (HashMap<String, String>) -> Unit {
    override fun invoke(map: HashMap<String, String>) {
        AppMethodBeat.i(284590)
        map["scene"] = SceneProvider.currentScene()
        AppMethodBeat.o(284590)
    }
}
