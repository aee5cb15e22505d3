package app.media.file.util

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Lays a full-screen preview out under a transparent status bar. */
object WindowHelper {

    @JvmStatic
    fun setup(activity: Activity) {
        val window = activity.window ?: return
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
