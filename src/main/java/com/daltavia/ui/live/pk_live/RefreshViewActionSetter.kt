/*
 * Marks a VideoTemperatureData.Action as a REFRESH_VIEW action by setting its type and setting its
 * name to that enum constant's name. A shared instance lets it be passed wherever an (Action) ->
 * Unit is expected.
 */
package com.daltavia.ui.live.pk_live

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.monitor.VideoTemperatureData

/**
 * 刷新View
 */
class RefreshViewActionSetter : (VideoTemperatureData.Action) -> Unit {

    companion object {
        @JvmField
        val instance = RefreshViewActionSetter()
    }

    /**
     * invoke only delegates to configure, so calling it as a function or calling configure
     * directly has the same effect.
     */
    override fun invoke(action: VideoTemperatureData.Action) {
        AppMethodBeat.i(278162)
        configure(action)
        AppMethodBeat.o(278162)
    }

    fun configure(action: VideoTemperatureData.Action) {
        AppMethodBeat.i(278161)
        action.name = VideoTemperatureData.ActionType.REFRESH_VIEW.name
        action.type = VideoTemperatureData.ActionType.REFRESH_VIEW
        AppMethodBeat.o(278161)
    }

}
