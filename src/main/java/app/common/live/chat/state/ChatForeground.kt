package app.common.live.chat.state

import android.content.Context
import app.util.PrefUtils

/**
 * Whether the app runs in teen (youth protection) mode, in which no live-room or chat popups are
 * shown. The teen-mode screens store the state under [KEY_TEEN_MODE] when it is opened or closed.
 */
object ChatForeground {
    const val KEY_TEEN_MODE = "teen_mode_open"

    @JvmStatic
    fun isTeenMode(context: Context?): Boolean = context != null && PrefUtils.getBoolean(context, KEY_TEEN_MODE)
}
