package app.lib.feature.action

import android.app.Activity

/**
 * The action a screen was opened to perform (intent extra "action"): handling it stores the
 * next one, a null action marks the pending one done.
 */
object ActionUtils {

    const val EXTRA_ACTION = "action"

    @JvmStatic
    fun handle(activity: Activity?, action: String?) {
        val intent = activity?.intent ?: return
        if (action == null) intent.removeExtra(EXTRA_ACTION) else intent.putExtra(EXTRA_ACTION, action)
    }
}
