package app.common.feature.live.group.floatwindow

import android.content.Context
import android.os.Build
import android.provider.Settings

/** The system floating window a room can go on playing in once its screen is closed. */
object FloatWindow {

    object Helper {
        /** Whether the app may draw over other apps, which a floating window needs. */
        @JvmStatic
        fun canShow(context: Context?): Boolean {
            context ?: return false
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
        }
    }
}
