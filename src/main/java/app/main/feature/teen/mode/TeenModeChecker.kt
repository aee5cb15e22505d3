package app.main.feature.teen.mode

import android.content.Context
import app.common.live.chat.state.ChatForeground

/** Whether teen (youth protection) mode is on (see ChatForeground). */
object TeenModeChecker {
    @JvmStatic
    fun isTeenMode(context: Context?): Boolean = ChatForeground.isTeenMode(context)
}
