package app.common.ui.core.utils.stat.event

/** The live room's button and dialog events, by the name they are tracked under. */
enum class TrackEvent(val eventName: String) {
    APPLY_MIC_BUTTON_CLICK("apply_mic_button_click"),
    ACCEPT_CUPID_INROOM_INVITE_DIALOG("accept_cupid_inroom_invite_dialog"),
}
