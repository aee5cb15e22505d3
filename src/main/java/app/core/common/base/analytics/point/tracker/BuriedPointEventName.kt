package app.core.common.base.analytics.point.tracker

/** The tracking points of the video room's mic and invite actions; [value] is the event name sent. */
enum class BuriedPointEventName(val value: String) {
    APPLY_MIC_BUTTON_CLICK("apply_mic_button_click"),
    ACCEPT_CUPID_INROOM_INVITE_DIALOG("accept_cupid_inroom_invite_dialog"),
    ACCEPT_SYSTEM_INROOM_INVITE_DIALOG("accept_system_inroom_invite_dialog"),
    VIDEO_AUDIO_MIC("video_audio_mic")
}
