package app.msg.work.notify

import androidx.core.app.NotificationManagerCompat
import app.di.AppContext

/** Takes the app's notifications away (at logout). */
object NotifyCleaner {

    @JvmStatic
    fun clear() = NotificationManagerCompat.from(AppContext.getContext()).cancelAll()
}
