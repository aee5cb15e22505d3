package app.core.feature.rtc.service

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The RTC service's view of the app's life: it counts the started activities and calls
 * [onAppBackground] when the last one stops and [onAppForeground] when the first one starts again.
 * Register it with Application.registerActivityLifecycleCallbacks.
 */
abstract class BaseRtcService : Application.ActivityLifecycleCallbacks {

    private var started = 0

    /** True while no activity of the app is started. */
    val isInBackground: Boolean
        get() = started == 0

    abstract fun onAppBackground()

    abstract fun onAppForeground()

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) onAppForeground()
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) onAppBackground()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
