package app.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The application's record of its running activities, kept by the App through activity lifecycle
 * callbacks: one weak reference per activity class, the top (last resumed) activity and whether
 * any activity is started.
 */
object AppDelegate : Application.ActivityLifecycleCallbacks {

    /** The application: the one [attach] was given, else the process's current one. */
    @JvmStatic
    var appContext: Context? = null
        get() = field ?: AppContext.getContext()
        private set

    @JvmStatic
    val runningActivities: MutableMap<Class<*>, WeakReference<Activity>> = LinkedHashMap()

    @JvmStatic
    var topActivityRef: WeakReference<Activity>? = null
        private set

    private var startedCount = 0

    @JvmStatic
    val isAppVisible: Boolean
        get() = startedCount > 0

    /** The resumed activity while the app is visible, else the application. */
    @JvmStatic
    val foregroundContext: Context?
        get() = (if (isAppVisible) topActivityRef?.get() else null) ?: appContext

    @JvmStatic
    fun attach(application: Application) {
        appContext = application
        // The record starts afresh for the application attached (activities of an earlier one are gone).
        runningActivities.clear()
        topActivityRef = null
        startedCount = 0
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /** An activity counts as running (shown, as PopupGuard asks) from its start until it is destroyed. */
    override fun onActivityStarted(activity: Activity) {
        runningActivities[activity.javaClass] = WeakReference(activity)
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        runningActivities[activity.javaClass] = WeakReference(activity)
        topActivityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Only the entry of this instance goes: a newer instance of the same class stays recorded.
        if (runningActivities[activity.javaClass]?.get() === activity) {
            runningActivities.remove(activity.javaClass)
        }
        if (topActivityRef?.get() === activity) topActivityRef = null
    }
}
