package com.daltavia.ui.live.monitor

/**
 * Takes the actions a room reports to its temperature task; the init block fills in the action.
 */
interface ActionRecorder {
    fun addAction(init: VideoTemperatureData.Action.() -> Unit)
}
