/*
 * Callback that writes the current scene from SceneProvider into a parameter map under scene, read
 * at each call rather than at creation.
 */
package com.daltavia.ui.live.audio.seven

import app.core.framework.scene.provider.SceneProvider
import com.tencent.matrix.trace.core.AppMethodBeat

object SceneMapFiller : (HashMap<String, String>) -> Unit {
    override fun invoke(params: HashMap<String, String>) {
        AppMethodBeat.i(268814)
        params["scene"] = SceneProvider.instance.currentScene()
        AppMethodBeat.o(268814)
    }
}
