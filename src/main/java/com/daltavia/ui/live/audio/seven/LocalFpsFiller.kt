/*
 * Fills a monitoring action with the frame rate this device sends, taken from Agora's local video
 * stats, typed LOCAL_FPS and named fps.
 */
package com.daltavia.ui.live.audio.seven

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.monitor.VideoTemperatureData
import io.agora.rtc.IRtcEngineEventHandler

class LocalFpsFiller(private val stats: IRtcEngineEventHandler.LocalVideoStats?) :
    (VideoTemperatureData.Action) -> Unit {
    override fun invoke(action: VideoTemperatureData.Action) {
        AppMethodBeat.i(268818)
        fillLocalFps(action)
        AppMethodBeat.o(268818)
    }

    fun fillLocalFps(action: VideoTemperatureData.Action) {
        AppMethodBeat.i(268817)
        action.run {
            type = VideoTemperatureData.ActionType.LOCAL_FPS
            name = "fps"
            // Null stats give 0.0f. An Int rate of 15 becomes 15.0f.
            value = stats?.sentFrameRate?.toFloat() ?: 0.0f
        }
        AppMethodBeat.o(268817)
    }
}
