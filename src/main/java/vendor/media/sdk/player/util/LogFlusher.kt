package vendor.media.sdk.player.util

import android.app.Activity
import android.view.View

/** Window styling for the player's full-screen switch. */
object LogFlusher {
    /** Paints [activity]'s status bar [color], with dark icons when [lightStatusBar]. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity?, color: Int, lightStatusBar: Boolean) {
        val window = activity?.window ?: return
        window.statusBarColor = color
        val decor = window.decorView
        decor.systemUiVisibility = if (lightStatusBar) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
