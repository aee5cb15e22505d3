package app.base.activity

import android.app.Activity
import app.di.AppDelegate

/** The running (created, not yet destroyed) activity of class [cls], or null. */
fun <T : Activity> findRunningActivity(cls: Class<T>): T? {
    val activity = AppDelegate.runningActivities[cls]?.get() ?: return null
    return if (activity.isFinishing || activity.isDestroyed) null else cls.cast(activity)
}
