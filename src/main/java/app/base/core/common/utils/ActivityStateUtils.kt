package app.base.core.common.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.os.Process
import androidx.fragment.app.Fragment

/**
 * Checks whether a Context, Activity or Fragment can still be used for UI work, and a few facts
 * about the running app (process name, version, foreground state).
 */
object ActivityStateUtils {

    /** The Activity behind [context], unwrapping ContextWrappers; null if there is none. */
    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var c = context
        while (c != null) {
            if (c is Activity) return c
            c = if (c is ContextWrapper) c.baseContext else null
        }
        return null
    }

    /**
     * False for null and for an Activity that is finishing or destroyed; any other Context (the
     * Application, a service) is valid.
     */
    @JvmStatic
    fun isContextValid(context: Context?): Boolean {
        if (context == null) return false
        val activity = getActivity(context) ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }

    /** [flag] is the caller's tag for the check and does not change the result. */
    @JvmStatic fun isContextValid(context: Context?, flag: Int): Boolean = isContextValid(context)

    @JvmStatic fun isAlive(context: Context?) = isContextValid(context)
    @JvmStatic fun isValid(context: Context?) = isContextValid(context)

    /** A fragment is valid while it is added to a valid activity. */
    @JvmStatic fun isValid(fragment: androidx.fragment.app.Fragment?): Boolean =
        fragment != null && fragment.isAdded && isContextValid(fragment.activity)
    @JvmStatic fun isActive(context: Context?) = isContextValid(context)
    @JvmStatic fun isContextAlive(context: Context?) = isContextValid(context)
    @JvmStatic fun isSafe(context: Context?) = isContextValid(context)
    @JvmStatic fun isContextExist(context: Context?) = isContextValid(context)
    @JvmStatic fun isContextActive(context: Context?) = isContextValid(context)
    @JvmStatic fun isContextAvailable(context: Context?) = isContextValid(context)
    @JvmStatic fun isAvailable(context: Context?) = isContextValid(context)
    @JvmStatic fun isValidContext(context: Context?) = isContextValid(context)
    @JvmStatic fun checkActivityState(context: Context?) = isContextValid(context)

    /** Like [isContextValid], but the Context must be an Activity. */
    @JvmStatic
    fun isActivityValid(context: Context?): Boolean = getActivity(context) != null && isContextValid(context)

    @JvmStatic fun isActivityAlive(context: Context?) = isActivityValid(context)
    @JvmStatic fun isActivityExist(context: Context?) = isActivityValid(context)
    @JvmStatic fun isGoodActivity(context: Context?) = isActivityValid(context)

    /** True while the Activity behind [context] lives; false once a ROM has destroyed it under the caller. */
    @JvmStatic fun checkRomeActivityDestroy(context: Context?) = isActivityValid(context)

    /** A dialog such as the VIP center needs a live Activity to be shown in. */
    @JvmStatic fun shouldShowVipCenter(context: Context?) = isActivityValid(context)

    /** Added to its Activity, not being removed, and that Activity is valid. */
    @JvmStatic
    fun isFragmentAlive(fragment: Fragment?): Boolean =
        fragment != null && fragment.isAdded && !fragment.isRemoving && !fragment.isDetached &&
            isActivityValid(fragment.activity)

    @JvmStatic fun isAlive(fragment: Fragment?) = isFragmentAlive(fragment)
    @JvmStatic fun isFragmentValid(fragment: Fragment?) = isFragmentAlive(fragment)
    @JvmStatic fun isFragmentActive(fragment: Fragment?) = isFragmentAlive(fragment)

    /** Whether this app's process is the foreground one. */
    @JvmStatic
    fun isAppVisible(context: Context?): Boolean {
        val c = context ?: return false
        val am = c.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val pid = Process.myPid()
        return am.runningAppProcesses?.any {
            it.pid == pid && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } ?: false
    }

    /** The app is in the foreground and [context] is usable. */
    @JvmStatic fun isForeground(context: Context?) = isContextValid(context) && isAppVisible(context)

    @JvmStatic fun isMainThread(context: Context?) = Looper.myLooper() == Looper.getMainLooper()

    /** The name of the running process. */
    @JvmStatic
    fun processName(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else ""

    @JvmStatic fun getPackageName(context: Context?): String = context?.packageName.orEmpty()

    /** The application label, or "" when [context] is null. */
    @JvmStatic
    fun getAppName(context: Context?): String {
        val c = context ?: return ""
        return c.applicationInfo.loadLabel(c.packageManager).toString()
    }

    /** The versionName of this package, or "" when it cannot be read. */
    @JvmStatic
    fun getVersionName(context: Context?): String {
        val c = context ?: return ""
        return try {
            c.packageManager.getPackageInfo(c.packageName, 0).versionName.orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    @JvmStatic fun getAppVersionName(context: Context?) = getVersionName(context)
    @JvmStatic fun getAppVersion(context: Context?) = getVersionName(context)
}
