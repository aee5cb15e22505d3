/*
 * Fills a monitoring action with the renderer output frame rate from remote video stats, typed
 * REMOTE_FPS and named "fps".
 */
package com.daltavia.ui.live.video.mvp

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.monitor.VideoTemperatureData
import io.agora.rtc.IRtcEngineEventHandler

class RemoteFpsActionSetter(private val stats: IRtcEngineEventHandler.RemoteVideoStats?) :
    (VideoTemperatureData.Action) -> Unit {
    override fun invoke(action: VideoTemperatureData.Action) {
        AppMethodBeat.i(284602)
        fillRemoteFps(action)
        AppMethodBeat.o(284602)
    }

    fun fillRemoteFps(action: VideoTemperatureData.Action): Unit {
        AppMethodBeat.i(284601)
        action.type = VideoTemperatureData.ActionType.REMOTE_FPS
        action.name = "fps"
        // Null stats give 0 instead of leaving the value unset.
        action.value = stats?.rendererOutputFrameRate?.toFloat() ?: 0f
        AppMethodBeat.o(284601)
    }
}
