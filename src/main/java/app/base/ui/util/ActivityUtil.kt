package app.base.ui.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Checks on the screen an update offer is shown over. */
object ActivityUtil {
    /**
     * A forced update holds the user on the offer, which only makes sense over a screen that is
     * still alive: false for no context and for an activity that is finishing or gone.
     */
    @JvmStatic
    fun shouldForceUpdate(context: Context?): Boolean {
        var c = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        if (c is Activity) return !c.isFinishing && !c.isDestroyed
        return context != null
    }
}
