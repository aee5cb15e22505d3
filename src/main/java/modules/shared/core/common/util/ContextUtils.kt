package modules.shared.core.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Whether a context can still be used for UI: it exists and, when it is (or wraps) an Activity,
 * that Activity is neither finishing nor destroyed. A context that wraps no Activity (the
 * application) counts as usable.
 */
object ContextUtils {

    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var c = context
        while (c != null) {
            if (c is Activity) return c
            c = (c as? ContextWrapper)?.baseContext ?: return null
        }
        return null
    }

    @JvmStatic
    fun isValid(context: Context?): Boolean {
        context ?: return false
        val activity = findActivity(context) ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }

    @JvmStatic fun isContextValid(context: Context?): Boolean = isValid(context)
    @JvmStatic fun isContextAvailable(context: Context?): Boolean = isValid(context)
    @JvmStatic fun isAvailable(context: Context?): Boolean = isValid(context)
    @JvmStatic fun isContextExist(context: Context?): Boolean = isValid(context)
    @JvmStatic fun isActivityAlive(context: Context?): Boolean = isValid(context)
}
