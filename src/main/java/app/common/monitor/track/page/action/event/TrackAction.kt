package app.common.monitor.track.page.action.event

/** Names of the tracked actions that can lead to a purchase. */
object TrackAction {
    const val APPLY_MIC_BUTTON_CLICK = "apply_mic_button_click"
}
