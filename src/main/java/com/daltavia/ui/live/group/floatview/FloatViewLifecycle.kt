/*
 * Watches all activities of the app plus the close-system-dialogs broadcast, and tells a
 * FloatViewListener whether a floating view should show, hide or be filtered, and when the app has
 * gone to the background. register must run first to attach it. Each resumed activity is tested
 * against the skip, filter and show lists in that order. Background is reported by three separate
 * paths, so onBackground can fire more than once per exit.
 */
package com.daltavia.ui.live.group.floatview

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import lib.core.ui.widget.floatview.listener.FloatViewCallback
import lib.core.ui.widget.floatview.listener.FloatViewListener

class FloatViewLifecycle(
    private val showActivityClasses: Array<Class<*>>?,
    private val filterActivityClasses: Array<Class<*>>?,
    private val skipActivityClasses: Array<Class<*>>?
) : BroadcastReceiver(), Application.ActivityLifecycleCallbacks {

    companion object {
        private var instanceCount = 0
    }

    private var startedCount = 0
    private var resumedCount = 0
    private var backgroundChecked = false
    private var listener: FloatViewListener? = null
    private var pendingCallback: FloatViewCallback? = null
    private val handler: Handler = Handler()

    init {
        ++instanceCount
    }

    /**
     * Matches by isInstance, so subclasses of a listed class also match; a null or empty list, or
     * a null activity, gives false.
     */
    private fun isInFilterActivities(activity: Activity?): Boolean {
        if (filterActivityClasses.isNullOrEmpty()) {
            return false
        }
        for (clazz in filterActivityClasses) {
            if (clazz.isInstance(activity)) {
                return true
            }
        }
        return false
    }

    private fun isInSkipActivities(activity: Activity?): Boolean {
        if (skipActivityClasses.isNullOrEmpty()) {
            return false
        }
        for (clazz in skipActivityClasses!!) {
            if (clazz.isInstance(activity)) {
                return true
            }
        }
        return false
    }

    private fun isInShowActivities(activity: Activity?): Boolean {
        if (showActivityClasses.isNullOrEmpty()) {
            return false
        }
        for (clazz in showActivityClasses!!) {
            if (clazz.isInstance(activity)) {
                return true
            }
        }
        return false
    }

    /**
     * context must be the Application itself, since it is cast directly; a null context registers
     * nothing and keeps the old listener.
     */
    fun register(context: Context?, listener: FloatViewListener?) {
        if (context != null) {
            this.listener = listener
            val app: Application = context as Application
            app.registerActivityLifecycleCallbacks(this)
            context.registerReceiver(
                this,
                IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            )
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * resumedCount is floored at zero. The delayed check lets a switch from A to B pass: A pauses
     * (1 to 0), B resumes within 300 ms (0 to 1), so the check sees 1 and stays silent.
     */
    override fun onActivityPaused(activity: Activity) {
        if (resumedCount > 0) {
            resumedCount--
        }
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (resumedCount == 0) {
                    // 已经退到后台
                    backgroundChecked = true
                    listener?.onBackground()
                }
            }
        }, 300)
    }

    override fun onActivityResumed(activity: Activity) {
        if (pendingCallback != null) {
            if (instanceCount > 0) {
                --instanceCount
            }
            if (instanceCount == 0) {
                pendingCallback!!.onComplete()
                pendingCallback = null
            }
        }
// 显示逻辑
        ++resumedCount
        // Order decides overlaps: an activity in both the skip and show lists gets onFilter(true),
        // and one in no list gets onHide.
        when {
            isInSkipActivities(activity) -> {
                listener?.onFilter(true)
            }
            isInFilterActivities(activity) -> {
                listener?.onFilter(false)
            }
            isInShowActivities(activity) -> {
                listener?.onShow()
            }
            else -> {
                listener?.onHide()
            }
        }
        // backgroundChecked is set by the delayed pause check and cleared here on return to the
        // foreground.
        if (backgroundChecked) {
            // 已经退到后台，又再回到前台
            backgroundChecked = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        ++startedCount
    }

    override fun onActivityStopped(activity: Activity) {
        // startedCount is also floored at zero, so an unmatched stop cannot push it negative.
        if (startedCount > 0) {
            startedCount--
        }
        if (startedCount == 0) {
            // 已经退到后台
            listener?.onBackground()
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        if (action != null) {
            if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                val reason = intent.getStringExtra("reason")
                // Only this reason string counts; other close-system-dialogs reasons are ignored.
                if ("homekey" == reason) {
                    // 已经退到后台
                    listener?.onBackground()
                }
            }
        }
    }
}
