package core.app.state

import android.content.Context
import app.base.core.AppContextHolder
import app.base.core.common.utils.ActivityStateUtils

/** Whether the app is in front, and the context it shows. */
object AppStatus {

    /** The application's context (whether the app is in front is a property of its process). */
    @JvmStatic
    fun currentContext(): Context? = AppContextHolder.getContext()

    /** True when the app's process is in the foreground and [context] is usable. */
    @JvmStatic
    fun isForeground(context: Context?): Boolean = ActivityStateUtils.isForeground(context)
}
