package app.media.file

import android.app.Activity
import android.app.ActivityThread
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * Context and activity checks. A context is usable when it is not null and, if it stands for an
 * Activity, that Activity is neither finishing nor destroyed. Running activities are tracked through
 * the application's lifecycle callbacks, registered when the App starts (or on first use). Open so that utility classes
 * can extend it and use its checks unqualified.
 */
open class ActivityUtils {
    companion object {
        private val running = ArrayList<WeakReference<Activity>>()
        /** The application whose callbacks keep [running]. */
        private var registeredTo: Application? = null

        private val callbacks = object : Application.ActivityLifecycleCallbacks {
            // An activity counts from its first resume, so one still being created does not find itself.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) = add(activity)
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                synchronized(running) { running.removeAll { it.get() == null || it.get() === activity } }
            }
        }

        @JvmStatic
        fun ensureRegistered() {
            val app = ActivityThread.currentApplication() ?: return
            if (registeredTo === app) return
            registeredTo = app
            app.registerActivityLifecycleCallbacks(callbacks)
        }

        /** Moves [activity] to the top of the running list. */
        private fun add(activity: Activity) {
            synchronized(running) {
                running.removeAll { it.get() == null || it.get() === activity }
                running.add(WeakReference(activity))
            }
        }

        /** Starts tracking from this activity on (the app's callbacks then keep the list). */
        @JvmStatic
        fun setup(activity: Activity) {
            ensureRegistered()
            add(activity)
        }

        @JvmStatic
        fun getContext(): Context? = ActivityThread.currentApplication()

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

        @JvmStatic
        fun isValid(context: Context?): Boolean {
            if (context == null) return false
            val activity = getActivity(context) ?: return true
            return !activity.isFinishing && !activity.isDestroyed
        }

        @JvmStatic fun isActivityAlive(context: Context?) = isValid(context)
        @JvmStatic fun isContextValid(context: Context?) = isValid(context)
        @JvmStatic fun isAlive(context: Context?) = isValid(context)
        @JvmStatic fun isActivityValid(context: Context?) = isValid(context)
        @JvmStatic fun isContextAlive(context: Context?) = isValid(context)
        @JvmStatic fun isValidContext(context: Context?) = isValid(context)
        @JvmStatic fun isContextExist(context: Context?) = isValid(context)
        @JvmStatic fun isActive(context: Context?) = isValid(context)
        @JvmStatic fun isActAvailable(context: Context?) = isValid(context)
        @JvmStatic fun isContextUsable(context: Context?) = isValid(context)
        @JvmStatic fun validContext(context: Context?) = isValid(context)
        @JvmStatic fun ContextUtils(context: Context?) = isValid(context)

        /** Valid and, for an Activity, currently the top (last resumed) one. */
        @JvmStatic
        fun isVisibleContext(context: Context?): Boolean = isValid(context) && isTopActivity(context)

        @JvmStatic
        fun isTopActivity(context: Context?): Boolean {
            val activity = getActivity(context) ?: return false
            ensureRegistered()
            return synchronized(running) { running.lastOrNull()?.get() === activity }
        }

        @JvmStatic
        fun isTaskRoot(activity: Activity?): Boolean = activity != null && activity.isTaskRoot

        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

        @JvmStatic
        fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
            if (context == null) return false
            return permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        }

        @JvmStatic
        @JvmName("hasPermissionsVararg")
        fun hasPermissions(context: Context?, vararg permissions: String): Boolean =
            hasPermissions(context, arrayOf(*permissions))

        @JvmStatic
        fun checkPermissions(context: Context?, permissions: Array<String>): Boolean = hasPermissions(context, permissions)

        @JvmStatic
        fun getStatusBarHeight(context: Context?): Int {
            val res = (context ?: getContext())?.resources ?: return 0
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) res.getDimensionPixelSize(id) else 0
        }

        /** The running (not finishing) Activity of exactly [clazz], the most recent one first. */
        @JvmStatic
        fun <T : Activity> findRunningActivity(clazz: Class<T>): T? {
            ensureRegistered()
            synchronized(running) {
                for (ref in running.asReversed()) {
                    val a = ref.get() ?: continue
                    if (a.javaClass == clazz && !a.isFinishing) return clazz.cast(a)
                }
            }
            return null
        }

        @JvmStatic
        fun inActivity(context: Context?, clazz: Class<out Activity>): Boolean = findRunningActivity(clazz) != null

        /** Finishes every running Activity of [clazz]. Not static on the JVM: AppUtils, a subclass, has its own. */
        fun finishActivity(context: Context?, clazz: Class<*>) {
            ensureRegistered()
            val targets = synchronized(running) { running.mapNotNull { it.get() }.filter { it.javaClass == clazz } }
            targets.forEach { if (!it.isFinishing) it.finish() }
        }
    }
}
