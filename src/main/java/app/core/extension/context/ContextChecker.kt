package app.core.extension.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Whether a context can still show UI: not null and, for an activity, not finishing or destroyed. */
object ContextChecker {
    @JvmStatic
    fun isValid(context: Context?): Boolean {
        var c = context ?: return false
        while (c !is Activity && c is ContextWrapper && c.baseContext != null && c.baseContext !== c) c = c.baseContext
        return if (c is Activity) !c.isFinishing && !c.isDestroyed else true
    }
}
