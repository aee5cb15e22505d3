package app.modules.base.utils.activity

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.InputMethodManager
import modules.shared.core.common.util.ContextUtils

/** Whether a screen can still be updated, and whether the device is online. */
object ActivityUtil {

    /** True while [context] exists and its Activity (if it has one) is neither finishing nor destroyed. */
    @JvmStatic fun isActivityAlive(context: Context?): Boolean = ContextUtils.isValid(context)
    @JvmStatic fun isAlive(context: Context?): Boolean = ContextUtils.isValid(context)
    @JvmStatic fun isValid(context: Context?): Boolean = ContextUtils.isValid(context)
    @JvmStatic fun isAvailable(context: Context?): Boolean = ContextUtils.isValid(context)
    @JvmStatic fun isContextValid(context: Context?): Boolean = ContextUtils.isValid(context)
    @JvmStatic fun isActivityFinishing(context: Context?): Boolean = !ContextUtils.isValid(context)

    /** True when the active network can reach the internet. */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = manager.activeNetwork ?: return false
        val caps = manager.getNetworkCapabilities(network) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic fun isNetworkConnected(context: Context?): Boolean = isNetworkAvailable(context)
    @JvmStatic fun hasNetwork(context: Context?): Boolean = isNetworkAvailable(context)

    /**
     * A forced update holds the user on the offer, which only makes sense over a screen that is
     * still alive: false for no context and for an activity that is finishing or gone.
     */
    @JvmStatic fun shouldForceUpdate(context: Context?): Boolean = ContextUtils.isValid(context)

    /** Before acting on a form: hides the soft keyboard from [view] (null: the focused view of [activity]). */
    @JvmStatic
    fun handle(activity: Activity?, view: View?) {
        val target = view ?: activity?.currentFocus ?: return
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(target.windowToken, 0)
    }
}
