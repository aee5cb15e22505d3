/*
 * Tracks activity lifecycle for the whole app once register is given the Application. Each
 * callback appends a (class name, state) entry to a short rolling history, and updates
 * activityState only when the event concerns the activity last created. onActivityCreated is the
 * only place that sets topActivity and stamps launchActivityAt. isEnterByCreate and
 * getLastActivityState read the history, so they only see events recorded after register ran.
 */
package com.daltavia.apm.core.tools.monitor.jobs.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import sdk.apm.base.core.Analytics
import java.lang.ref.WeakReference
import java.util.LinkedList

object ActivityStateManager {

    private val TAG = "ActivityStateManager"

    /**
     * Compared with activity.javaClass.name, so a match needs the fully qualified class name.
     */
    private var launchActivityName: String = Analytics.instance.collect.startupConfig.launchActivity ?: ""
    /**
     * SystemClock.elapsedRealtime() stamp in milliseconds of the launch activity's onCreate; stays
     * 0 until that activity is created while no other activity is alive.
     */
    private var launchActivityAt: Long = 0L
    /**
     * Weak, so a finished activity can still be collected; cleared when that same activity is
     * destroyed.
     */
    private var topActivity: WeakReference<Activity>? = null
    /**
     * Live activity count: +1 on create and −1 on destroy, so 0 means none exists yet or all were
     * destroyed.
     */
    private var activityCount = 0
    private const val MAX_STATE_CACHED = 5
    private val activityStateList: LinkedList<ActivityStateItem> = LinkedList<ActivityStateItem>()
    var activityState: Int = 0
        private set

    private fun addActivityState(activityName: String, activityState: Int) {
        // Drops the oldest entry only once size exceeds the cap, so the list holds at most six
        // entries: at six, the first is removed before the new one is added.
        if (activityStateList.size > MAX_STATE_CACHED) {
            activityStateList.removeFirst()
        }
        activityStateList.addLast(ActivityStateItem(activityName, activityState))
    }

    /**
     * Throws NoSuchElementException when no lifecycle event has been recorded yet.
     */
    fun getLastActivityState(): ActivityStateItem {
        return activityStateList.last
    }

    // 判断 Activity 是否经由 onCreate() -> onStart() -> onResume() 新建进入
    fun isEnterByCreate(activityName: String): Boolean {
        if (activityStateList.size < 2) {
            return true
        }
        for (i in activityStateList.size - 1 downTo 0) { // 倒序遍历
            val stateInfo = activityStateList.get(i) // 寻找被打开的 Activity（新 Activity）的最后的状态信息。原因：同一个 Activity 可能打开多次，需要与对应这一次打开动作日志进行比对
            if (stateInfo.activityName == activityName && stateInfo.activityState == ActivityState.ON_RESUMED) {
                // A resume among the first two entries cannot have both its start and its create
                // before it in the history.
                if (i < 2) {
                    return false
                }
                val pauseState = activityStateList.get(i - 1) // 上一条应是该 Activity 的 onStart()
                val createState = activityStateList.get(i - 2) // 再上一条应是该 Activity 的 onCreate()
                // Example: [A paused, B created, B started, B resumed] matches at i = 3 and gives
                // true; [B stopped, B started, B resumed] gives false because the entry at i - 2
                // is not ON_CREATED.
                return (pauseState.activityName == activityName && pauseState.activityState == ActivityState.ON_STARTED
                        && createState.activityName == activityName && createState.activityState == ActivityState.ON_CREATED)
            }
        }
        // No ON_RESUMED entry for this name is left in the history.
        return false
    }

    fun getLaunchActivityStartTime() = launchActivityAt

    fun getTopActivity(): Activity? = topActivity?.get()

    /**
     * Has no effect unless context is an Application instance; a second call registers a second
     * listener, and every event would then be recorded twice.
     */
    fun register(context: Context) {
        if (context is Application) {
            context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // The launch time is taken only when no activity is alive, as for the first
                    // activity of a cold start.
                    if (activityCount <= 0) {
                        if (activity.javaClass.name == launchActivityName){
                            launchActivityAt = SystemClock.elapsedRealtime()
                        }
                    }
                    topActivity = WeakReference(activity)
                    activityState = ActivityState.ON_CREATED
                    activityCount += 1
                    addActivityState(activity.javaClass.name, ActivityState.ON_CREATED)
                }

                override fun onActivityDestroyed(activity: Activity) {
                    // Only the tracked activity's destruction changes activityState and clears the
                    // reference; later callbacks then leave activityState at ON_DESTROYED until
                    // another activity is created.
                    topActivity?.get()?.let {
                        if (it.equals(activity)) {
                            activityState = ActivityState.ON_DESTROYED
                            topActivity = null
                        }
                    }
                    activityCount -= 1
                    addActivityState(activity.javaClass.name, ActivityState.ON_DESTROYED)
                }

                // Pause, resume, save-state, start and stop share this pattern: the history always
                // gets the entry, but activityState changes only for the tracked activity.
                override fun onActivityPaused(activity: Activity) {
                    topActivity?.get()?.let {
                        if (it.equals(activity)) {
                            activityState = ActivityState.ON_PAUSED
                        }
                    }
                    addActivityState(activity.javaClass.name, ActivityState.ON_PAUSED)
                }

                override fun onActivityResumed(activity: Activity) {
                    topActivity?.get()?.let {
                        if (it.equals(activity)) {
                            activityState = ActivityState.ON_RESUMED
                        }
                    }
                    addActivityState(activity.javaClass.name, ActivityState.ON_RESUMED)
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                    topActivity?.get()?.let {
                        if (it.equals(activity)) {
                            activityState = ActivityState.ON_SAVE_INSTANCE
                        }
                    }
                    addActivityState(activity.javaClass.name, ActivityState.ON_SAVE_INSTANCE)
                }

                override fun onActivityStarted(activity: Activity) {
                    topActivity?.get()?.let {
                        if (it.equals(activity)) {
                            activityState = ActivityState.ON_STARTED
                        }
                    }
                    addActivityState(activity.javaClass.name, ActivityState.ON_STARTED)
                }

                override fun onActivityStopped(activity: Activity) {
                    topActivity?.get()?.let {
                        if (it.equals(activity)) {
                            activityState = ActivityState.ON_STOPED
                        }
                    }
                    addActivityState(activity.javaClass.name, ActivityState.ON_STOPED)
                }
            })
        }
    }

    class ActivityStateItem {
        var activityName: String
        var activityState: Int

        constructor (activityName: String, activityState: Int) {
            this.activityName = activityName
            this.activityState = activityState
        }

        override fun toString(): String {
            return """
                activityName:${activityName},
                activityState:${activityState}
            """.trimIndent()
        }
    }

    /**
     * Distinct codes 1 to 7 stored in the history and in activityState; the code compares them
     * only for equality, never by order.
     */
    object ActivityState {
        const val ON_CREATED = 0x0001
        const val ON_STARTED = 0x0002
        const val ON_RESUMED = 0x0003
        const val ON_PAUSED = 0x0004
        const val ON_STOPED = 0x0005
        const val ON_DESTROYED = 0x0006
        const val ON_SAVE_INSTANCE = 0x0007
    }
}
