package com.daltavia.ui.live.video

import com.daltavia.ui.live.monitor.VideoTemperatureData

/**
 * Marks a temperature monitor action as a view refresh.
 */
object RefreshViewAction : (VideoTemperatureData.Action) -> Unit {
    /**
     * Name and type are set together so both describe REFRESH_VIEW.
     */
    override fun invoke(action: VideoTemperatureData.Action) {
        action.name = VideoTemperatureData.ActionType.REFRESH_VIEW.name
        action.type = VideoTemperatureData.ActionType.REFRESH_VIEW
    }
}
