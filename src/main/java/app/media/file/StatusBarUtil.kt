package app.media.file

import android.app.Activity
import android.view.View

/** Fits screens drawn under a transparent status bar. */
object StatusBarUtil {

    /** The height of the system status bar, in px (0 when the system does not say). */
    @JvmStatic
    fun getStatusBarHeight(): Int = app.core.base.common.utils.StatusBarUtil.getStatusBarHeight()

    /** Pads [titleBar] by the status bar's height so its content sits below the status bar. */
    @JvmStatic
    fun fitTitleBar(titleBar: View?) {
        titleBar ?: return
        val height = StatusBarUtils.getStatusBarHeight(titleBar.context)
        titleBar.setPadding(titleBar.paddingLeft, titleBar.paddingTop + height, titleBar.paddingRight, titleBar.paddingBottom)
    }

    /** Dark status bar icons, for the light screens drawn under the status bar; the other flags stay. */
    @JvmStatic
    fun setupStatusBar(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
