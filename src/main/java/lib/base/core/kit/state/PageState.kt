package lib.base.core.kit.state

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/** False for a finishing or destroyed activity (or a context wrapping one). */
fun Context.isActive(): Boolean {
    var ctx: Context? = this
    while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
    val activity = ctx as? Activity ?: return true
    return !activity.isFinishing && !activity.isDestroyed
}

/** True while [fragment] is added, visible and its page is resumed. */
fun isForeground(fragment: Fragment?): Boolean {
    if (fragment == null || !fragment.isAdded || fragment.isHidden) return false
    return fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
}
