package app.di

import android.app.Activity
import android.content.Context
import app.media.file.ActivityUtils

/** Steps on the app's open screens that the login pages need. */
object ActivityStack {
    /** Finishes the open screens of [activityClass]. */
    @JvmStatic
    fun finishActivity(context: Context, activityClass: Class<*>) = AppUtils.finishActivity(context, activityClass)

    /** The running screen of exactly [activityClass], the most recent one; null if none. */
    @JvmStatic
    fun <T : Activity> findActivity(activityClass: Class<T>): T? = ActivityUtils.findRunningActivity(activityClass)

    /** The screen on top (AppDelegate's record of the last resumed one); null before any. */
    @JvmStatic
    fun topActivity(): Activity? = AppDelegate.topActivityRef?.get()

    /** Makes sure the open screens are tracked (AppDelegate's registry of running activities). */
    @JvmStatic
    fun init() = AppDelegate.attach(AppContext.getApplication())

    /** Reports the install's market and device once the member agreed to the privacy policy. */
    @JvmStatic
    fun onMarketReport() = AppUtils.postDeviceId()
}
