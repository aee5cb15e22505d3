/*
 * Shared callback that marks a monitoring action as REFRESH_VIEW and uses the enum constant's own
 * name as the action name.
 */
package com.daltavia.ui.live.audio.seven

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.monitor.VideoTemperatureData

object RefreshViewActionFiller : (VideoTemperatureData.Action) -> Unit {
    override fun invoke(action: VideoTemperatureData.Action) {
        AppMethodBeat.i(269024)
        fillRefreshView(action)
        AppMethodBeat.o(269024)
    }

    fun fillRefreshView(action: VideoTemperatureData.Action) {
        AppMethodBeat.i(269023)
        action.run {
            // Name and type come from one constant, so they always match; value is left unchanged.
            VideoTemperatureData.ActionType.REFRESH_VIEW.also {
                name = it.name
                type = it
            }
        }
        AppMethodBeat.o(269023)
    }

}
