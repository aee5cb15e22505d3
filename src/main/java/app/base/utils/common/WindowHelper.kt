package app.base.utils.common

import android.app.Activity
import android.view.Gravity
import android.view.Window

/** Sets up a sheet-like activity's window: no title, along the bottom of the screen. */
object WindowHelper {
    @JvmStatic
    fun setupWindow(activity: Activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
        activity.window?.setGravity(Gravity.BOTTOM)
    }
}
