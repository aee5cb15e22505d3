package sdk.monitor.apm.core.lifecycle.activity

import android.app.Activity
import sdk.core.apm.main.TrackingQueue

/**
 * Keeps the last lifecycle step of each live Activity and which Activity is on screen.
 */
object ActivityLifecycleTracker {
    private val states = LinkedHashMap<String, LifecycleEvent>()

    private fun key(activity: Activity) = activity.javaClass.name + "@" + System.identityHashCode(activity)

    @JvmStatic
    @Synchronized
    fun record(activity: Activity, event: LifecycleEvent) {
        val k = key(activity)
        when (event) {
            LifecycleEvent.DESTROY -> states.remove(k)
            else -> states[k] = event
        }
        when (event) {
            LifecycleEvent.RESUME -> TrackingQueue.setCurrentActivity(activity)
            LifecycleEvent.PAUSE, LifecycleEvent.DESTROY -> if (TrackingQueue.currentContext() === activity) TrackingQueue.setCurrentActivity(null)
            else -> {}
        }
    }

    /** The last step recorded for [activity], or null once it was destroyed or never seen. */
    @JvmStatic
    @Synchronized
    fun stateOf(activity: Activity): LifecycleEvent? = states[key(activity)]

    /** How many Activities were seen and not yet destroyed. */
    @JvmStatic
    @Synchronized
    fun liveCount(): Int = states.size
}
