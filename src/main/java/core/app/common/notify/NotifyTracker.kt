package core.app.common.notify

import android.content.Context
import app.core.base.sensors.SensorsTracker

/** Reports what happens to the app's notifications (shown, clicked, cleared). */
object NotifyTracker {

    /** A click on the notification posted under [notifyId] (65282 chat message, 65313 visitors ...). */
    @JvmStatic
    fun trackClick(context: Context?, notifyId: Int) {
        if (context == null) return
        SensorsTracker.track("notify_click", "notify_id", notifyId)
    }

    /** The push of [type] went through [action] ("click", "clear", "show"). */
    @JvmStatic
    fun trackNotify(context: Context?, type: String?, action: String?) {
        if (context == null || type.isNullOrEmpty()) return
        SensorsTracker.track("push_notify", "push_type", type, "action", action)
    }
}
