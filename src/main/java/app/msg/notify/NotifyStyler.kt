package app.msg.notify

import android.app.Notification

/**
 * The look of the new-message notifications: each is marked a message and numbered with how many
 * came since the last [clear] (at logout), so the launcher's badge can show the count.
 */
object NotifyStyler {

    private var count = 0

    @JvmStatic
    @Synchronized
    fun applyMsgStyle(notification: Notification) {
        count++
        notification.category = Notification.CATEGORY_MESSAGE
        notification.number = count
    }

    @JvmStatic
    @Synchronized
    fun clear() {
        count = 0
    }
}
