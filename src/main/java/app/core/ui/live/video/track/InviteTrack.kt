package app.core.ui.live.video.track

import app.core.base.sensors.SensorsTracker

/**
 * The video room's invite-to-mic tracking: one event per confirmed invite, naming the invited
 * members and the room's page title.
 */
object InviteTrack {

    @JvmStatic
    fun trackInvite(memberIds: List<String>?, pageTitle: String?) {
        if (memberIds.isNullOrEmpty()) return
        SensorsTracker.trackEvent(
            "mutual_click_template",
            "mutual_click_type", "邀请上麦",
            "mutual_click_refer_page", pageTitle.orEmpty(),
            "mutual_object_ID", memberIds.joinToString(",")
        )
    }
}
