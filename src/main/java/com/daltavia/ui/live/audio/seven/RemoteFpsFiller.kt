/*
 * Fills a monitoring action with a remote stream's renderer output frame rate from Agora's remote
 * video stats, typed REMOTE_FPS and named fps.
 */
package com.daltavia.ui.live.audio.seven

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.monitor.VideoTemperatureData
import io.agora.rtc.IRtcEngineEventHandler

class RemoteFpsFiller(private val stats: IRtcEngineEventHandler.RemoteVideoStats?) :
    (VideoTemperatureData.Action) -> Unit {
    override fun invoke(action: VideoTemperatureData.Action) {
        AppMethodBeat.i(268824)
        fillRemoteFps(action)
        AppMethodBeat.o(268824)
    }

    fun fillRemoteFps(action: VideoTemperatureData.Action) {
        AppMethodBeat.i(268823)
        action.run {
            type = VideoTemperatureData.ActionType.REMOTE_FPS
            name = "fps"
            // This is the rate after rendering, not the received rate; null stats give 0.0f.
            value = stats?.rendererOutputFrameRate?.toFloat() ?: 0.0f
        }
        AppMethodBeat.o(268823)
    }


}
