package app.base.framework.utils

import android.view.View
import android.view.ViewGroup

/** Prepares a view that is added over the home screen: it takes its own touches and keeps its children's shadows. */
object ViewUtils {
    @JvmStatic
    fun setupView(view: View?) {
        view ?: return
        view.isClickable = true
        (view as? ViewGroup)?.clipChildren = false
    }
}
