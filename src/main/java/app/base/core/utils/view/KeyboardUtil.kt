package app.base.core.utils.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The soft keyboard. */
object KeyboardUtil {
    /** Hides the keyboard from [view], or else from the focused view (or window) of [activity]. */
    @JvmStatic
    fun hideSoftInput(activity: Activity?, view: View?) {
        val target = view ?: activity?.currentFocus ?: activity?.window?.decorView ?: return
        val imm = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(target.windowToken, 0)
    }
}
