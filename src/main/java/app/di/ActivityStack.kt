package app.di

import android.content.Context

/** Steps on the app's open screens that the login pages need. */
object ActivityStack {
    /** Finishes the open screens of [activityClass]. */
    @JvmStatic
    fun finishActivity(context: Context, activityClass: Class<*>) = AppUtils.finishActivity(context, activityClass)

    /** Reports the install's market and device once the member agreed to the privacy policy. */
    @JvmStatic
    fun onMarketReport() = AppUtils.postDeviceId()
}
