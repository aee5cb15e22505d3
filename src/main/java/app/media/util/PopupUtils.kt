package app.media.util

import android.app.Activity
import android.widget.PopupWindow

/** Helpers for popup windows and the dimming of the window behind them. */
object PopupUtils {

    /** Dismisses [window] if it shows. */
    @JvmStatic
    fun dismiss(window: PopupWindow?) {
        if (window?.isShowing == true) window.dismiss()
    }

    /** Sets the alpha of [activity]'s window (1 = no dimming). */
    @JvmStatic
    fun setWindowAlpha(activity: Activity?, alpha: Float) {
        val window = activity?.window ?: return
        window.attributes = window.attributes.apply { this.alpha = alpha }
    }

    @JvmStatic
    fun setBackgroundAlpha(activity: Activity?, alpha: Float) = setWindowAlpha(activity, alpha)
}
