package app.common.feature.immersive.bar

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Lays an activity out under a transparent status bar (immersive), with dark status bar icons. */
class ImmersiveBarHelper private constructor(private val activity: Activity) {

    fun apply() {
        val window = activity.window ?: return
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): ImmersiveBarHelper = ImmersiveBarHelper(activity)
    }
}
