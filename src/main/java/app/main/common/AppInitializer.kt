package app.main.common

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.di.AppContext
import app.di.AppDelegate
import app.media.file.ActivityUtils

/** What the app set up at start that the live room launcher reaches: its context, its running activities, the main thread. */
object AppInitializer {

    @JvmStatic
    fun getAppContext(): Context = AppContext.getContext()

    /** The running (not finishing) activity of [cls], or null. */
    @JvmStatic
    fun <T : Activity> findActivity(cls: Class<T>): T? = ActivityUtils.findRunningActivity(cls)

    /** The activity last resumed, while it lives. */
    @JvmStatic
    fun getTopActivity(): Activity? = AppDelegate.topActivityRef?.get()

    @JvmStatic
    fun createMainHandler(): Handler = Handler(Looper.getMainLooper())
}
