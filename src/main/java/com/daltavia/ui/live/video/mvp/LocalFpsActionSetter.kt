/*
 * Fills a monitoring action with the sent frame rate from local video stats, typed LOCAL_FPS and
 * named "fps".
 */
package com.daltavia.ui.live.video.mvp

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.monitor.VideoTemperatureData
import io.agora.rtc.IRtcEngineEventHandler

class LocalFpsActionSetter(private val stats: IRtcEngineEventHandler.LocalVideoStats?) :
    (VideoTemperatureData.Action) -> Unit {
    override fun invoke(action: VideoTemperatureData.Action) {
        AppMethodBeat.i(284596)
        fillLocalFps(action)
        AppMethodBeat.o(284596)
    }

    fun fillLocalFps(action: VideoTemperatureData.Action): Unit {
        AppMethodBeat.i(284595)
        action.type = VideoTemperatureData.ActionType.LOCAL_FPS
        action.name = "fps"
        // Null stats give 0 instead of skipping the action.
        action.value = stats?.sentFrameRate?.toFloat() ?: 0f
        AppMethodBeat.o(284595)
    }
}
