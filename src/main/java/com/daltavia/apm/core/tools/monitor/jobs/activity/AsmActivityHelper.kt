/*
 * Tracks app startup, page inflation and activity lifecycle timing through one process-wide
 * singleton whose record methods are called at fixed points: application start,
 * Application.onCreate start and end, the activity constructor, lifecycle callbacks, and before
 * and after layout inflation. Durations are differences of SystemClock.elapsedRealtime values,
 * which are monotonic milliseconds. Each lifecycle call is passed to ActivityLifecycleTracker and
 * also updates shared fields, such as the last active and currently shown activity, which the
 * public getters read back. Inflate timing depends on call order: a start call must come before
 * its matching end call, because the end subtracts from the one stored start time and sends an
 * InflateData to MonitorManager.arrangeData.
 */
package com.daltavia.apm.core.tools.monitor.jobs.activity

import android.app.Activity
import android.os.SystemClock
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.MonitorManager
import com.daltavia.apm.core.tools.monitor.jobs.activity.inflate.InflateData
import sdk.apm.base.core.Analytics
import app.base.core.network.LoggerFactory
import sdk.monitor.apm.core.lifecycle.activity.ActivityLifecycleTracker
import sdk.monitor.apm.core.lifecycle.activity.LifecycleEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashSet

@Keep
object AsmActivityHelper {
    /**
     * Holds the simple class name, used as the tag for every log line written here.
     */
    private var TAG: String = AsmActivityHelper::class.java.simpleName

    /**
     * Every method here opens with AppMethodBeat.i and closes with AppMethodBeat.o using one
     * shared id, the Matrix method-trace entry and exit markers; keep each pair balanced on every
     * return path.
     */
    init {
        AppMethodBeat.i(246422)
        AppMethodBeat.o(246422)
    }

    // 是否是热启动
    private var isWarmStart = false

    // 是否取消热启动
    private var isCancelStartup = false

    // 冷启动、热启动及首屏耗时
    private var coldCost = 0L
    private var warmCost = 0L
    private var firstScreenCost = 0L

    // 作为热启动和冷启动的起始点，调查application#onCreate的耗时
    private var applicationStartAt = 0L
    private var applicationOnCreateStartAt = 0L
    private var applicationOnCreateEndAt = 0L

    // 记录最后一个已显示的 Activity 名字
    private var currentShownActivityName = ""
    /**
     * A weak reference lets a finished activity be garbage collected even though it is still the
     * last one resumed.
     */
    private var currentShownActivityRef: WeakReference<Activity>? = null
    /**
     * Returns null until an onResume is recorded, and again once that activity has been collected.
     */
    private fun getCurrentShownActivity(): Activity? {
        AppMethodBeat.i(246423)
        val get = currentShownActivityRef?.get()
        AppMethodBeat.o(246423)
        return get
    }

    // 记录最后一个展示后消失的 Activity 名字
    private var lastShownShownActivityName = ""

    // 记录最后一个已经初始化的 Activity 名字
    private var isEnterFromOnCreate = true
    private var lastActiveActivityName = ""
    private var lastActiveActivityOnCreateAt = 0L

    /**
     * Wall-clock milliseconds, unlike the elapsedRealtime fields; it is set together with
     * applicationStartAt.
     */
    private var mAppStartTimestamp = 0L

    // 记录页面加载渲染时间
    private var activityInflateStartAt = 0L
    private var fragmentInflateStartAt = 0L
    /**
     * Holds the names of pages that have already reported an inflate, shared by activities and
     * fragments; nothing in this object ever removes entries from it.
     */
    private val pageInflateSet = HashSet<String>()

    // 启动Activity的走到onCreate的时间
    private var launchActivityStartAt = 0L

    private val activityRenderSet = HashSet<String>()

    /**
     * These getters return raw elapsedRealtime values, which stay 0 until the matching record call
     * runs.
     */
    val appOnCreateEnd: Long
        get() {
            return applicationOnCreateEndAt
        }

    val appOnCreateStart: Long
        get() {
            return applicationOnCreateStartAt
        }

    val appStartAt: Long
        get() {
            return applicationStartAt
        }

    val appStartTimestamp: Long
        get() {
            return mAppStartTimestamp

        }

    fun getCurrentShownActivityName():String{
        return currentShownActivityName
    }

    /**
     * Joins the class names of the shown activity's support fragments, e.g.
     * "a.HomeFragment,a.ListFragment"; it returns an empty string when there is no shown activity,
     * the activity is not a FragmentActivity, or the lookup throws.
     */
    fun getCurrentShownFragmentName(): String {
        AppMethodBeat.i(246424)
        val fragmentName = try {
            val list = ArrayList<Fragment>()
            val activity = getCurrentShownActivity()
            if (activity is FragmentActivity) {
                val manger = activity.supportFragmentManager
                list.addAll(manger.fragments)
            }
            val fragments = list.joinToString(",") { it.javaClass.name }
            fragments
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        AppMethodBeat.o(246424)
        return fragmentName
    }

    fun getLastShownActivityName(): String {
        return lastShownShownActivityName
    }

    val isColdStartup: Boolean
        get() {
            return coldCost == 0L
        }

    /**
     * Set to true when the configured launch activity reaches onCreate; nothing shown here sets it
     * back to false.
     */
    val isWarmStartup: Boolean
        get() {
            return isWarmStart
        }

    /**
     * Cost is now minus the last recorded activity inflate start, e.g. 10045 - 10000 = 45 ms. If
     * no start was ever recorded, the start is 0 and the cost is the whole elapsedRealtime.
     * Nothing is recorded unless inflateConfig enables this class name.
     */
    fun recordAppCompatActivityInflateEnd(activity: Activity) {
        AppMethodBeat.i(246425)
        val activityName = activity.javaClass.name
        val inflateConfig = Analytics.settings.collect.inflateConfig
        if (inflateConfig.isEnableRecord(activityName)) {
            val now = SystemClock.elapsedRealtime()
            var inflateCost = now - activityInflateStartAt
            val inflateData = InflateData().apply {
                this.pageType = "activity"
                this.pageName = activityName
                this.inflateCost = inflateCost
            }

            // The first inflate of a page name is flagged as first and remembered, so later
            // inflates of the same page report false.
            if (pageInflateSet.contains(activityName)) {
                inflateData.isFirstInflate = false
            } else {
                inflateData.isFirstInflate = true
                pageInflateSet.add(activityName)
            }


            MonitorManager.arrangeData(inflateData)
            LoggerFactory.logger().verbose(TAG, "recordAppCompatActivityInflateEnd :: activity = ${activity.javaClass.name}, inflateCost = $inflateCost")
        }
        AppMethodBeat.o(246425)
    }

    fun recordAppCompatActivityInflateStart(activity: Activity) {
        AppMethodBeat.i(246426)
        activityInflateStartAt = SystemClock.elapsedRealtime()
        AppMethodBeat.o(246426)
    }

    fun recordAtApplicationOnCreateEnd() {
        AppMethodBeat.i(246427)
        applicationOnCreateEndAt = SystemClock.elapsedRealtime()
        // The logged cost is measured from applicationStartAt, so it covers the time before
        // onCreate as well as onCreate itself.
        LoggerFactory.logger().verbose(TAG, "recordAtApplicationOnCreateEnd :: time = ${applicationOnCreateEndAt}, cost = ${applicationOnCreateEndAt - applicationStartAt}")
        AppMethodBeat.o(246427)
    }

    fun recordAtApplicationOnCreateStart() {
        AppMethodBeat.i(246428)
        applicationOnCreateStartAt = SystemClock.elapsedRealtime()
        LoggerFactory.logger().verbose(TAG, "recordAtApplicationOnCreateStart :: time = $applicationOnCreateStartAt")
        AppMethodBeat.o(246428)
    }

    /**
     * Meant to run before the other application hooks, since the onCreate-end cost is measured
     * from this point.
     */
    fun recordAtApplicationStart() {
        AppMethodBeat.i(246429)
        applicationStartAt = SystemClock.elapsedRealtime()
        mAppStartTimestamp = System.currentTimeMillis()
        LoggerFactory.logger().verbose(TAG, "recordAtApplicationStart :: time = $applicationStartAt")
        AppMethodBeat.o(246429)
    }

    fun recordAtConstructor(activity: Activity) {
        AppMethodBeat.i(246430)
        LoggerFactory.logger().verbose(TAG, "recordAtConstructor :: activity = ${activity.javaClass.name}, at = ${SystemClock.elapsedRealtime()}")
        ActivityLifecycleTracker.record(activity,LifecycleEvent.INIT)

        AppMethodBeat.o(246430)
    }

    fun recordAtOnCreate(activity: Activity) {
        AppMethodBeat.i(246431)

        //记录生命周期
        ActivityLifecycleTracker.record(activity,LifecycleEvent.CREATE)

        // 最后启动的 Activity
        lastActiveActivityName = activity.javaClass.name
        // True means lastActiveActivityName was last set by onCreate, and false means it was set
        // by onPause.
        isEnterFromOnCreate = true
        // 上次启动的时间
        lastActiveActivityOnCreateAt = SystemClock.elapsedRealtime()
        // 启动的 Activity 时间

        val configLaunchActivity = Analytics.settings.collect.startupConfig.launchActivity
        // The check compares fully qualified class names, so the configured launchActivity must
        // use that form. A match clears the cancel flag and starts launch timing.
        if (activity.javaClass.name == configLaunchActivity) {
            isCancelStartup = false
            isWarmStart = true
            launchActivityStartAt = SystemClock.elapsedRealtime()
        }
        LoggerFactory.logger().verbose(TAG, "recordAtOnCreate :: activity = ${activity.javaClass.name}")

        AppMethodBeat.o(246431)
    }

    fun recordAtOnDestroy(activity: Activity) {
        AppMethodBeat.i(246432)
        ActivityLifecycleTracker.record(activity,LifecycleEvent.DESTROY)
        // Destroying or pausing the configured launch activity marks startup as cancelled, until
        // its next onCreate clears the flag.
        if (activity.javaClass.name == Analytics.settings.collect.startupConfig.launchActivity) {
            isCancelStartup = true
        }
        LoggerFactory.logger().verbose(TAG, "recordAtOnDestroy :: activity = ${activity.javaClass.name}")

        AppMethodBeat.o(246432)
    }

    fun recordAtOnPause(activity: Activity) {
        AppMethodBeat.i(246433)
        ActivityLifecycleTracker.record(activity,LifecycleEvent.PAUSE)
        lastActiveActivityName = activity.javaClass.name
        isEnterFromOnCreate = false
        if (activity.javaClass.name == Analytics.settings.collect.startupConfig.launchActivity) {
            isCancelStartup = true
        }
        LoggerFactory.logger().verbose(TAG, "recordAtOnPause :: activity = ${activity.javaClass.name}")
        AppMethodBeat.o(246433)
    }

    fun recordAtOnResume(activity: Activity) {
        AppMethodBeat.i(246434)

        //生命周期
        ActivityLifecycleTracker.record(activity,LifecycleEvent.RESUME)

        // The order matters: the previous name is saved before it is overwritten. For example,
        // resuming A and then B leaves lastShown = A and current = B, and resuming B again makes
        // both B.
        currentShownActivityRef = WeakReference(activity)
        lastShownShownActivityName = currentShownActivityName
        currentShownActivityName = activity.javaClass.name
        // TODO : 需要获取到 Activity 的创建过程
        val activityName = activity.javaClass.name
        LoggerFactory.logger().verbose(TAG, "recordAtOnResume :: activity = $activityName")

        AppMethodBeat.o(246434)
    }

    fun recordAtOnWindowFocusChanged(activity: Activity) {
        AppMethodBeat.i(246435)
        AppMethodBeat.o(246435)
    }

    /**
     * Works like the activity version but uses the fragment start time and a caller-supplied name,
     * sharing pageInflateSet, so a fragment passed the same name as an activity is not counted as
     * a first inflate.
     */
    fun recordFragmentInflateEnd(fragmentName: String) {
        AppMethodBeat.i(246436)
        if (Analytics.settings.collect.inflateConfig.isEnableRecord(fragmentName)) {
            val now = SystemClock.elapsedRealtime()
            var inflateCost = now - fragmentInflateStartAt

            val inflateData = InflateData().apply {
                this.pageType = "fragment"
                this.pageName = fragmentName
                this.inflateCost = inflateCost
            }

            if (pageInflateSet.contains(fragmentName)) {
                inflateData.isFirstInflate = false
            } else {
                inflateData.isFirstInflate = true
                pageInflateSet.add(fragmentName)
            }

            MonitorManager.arrangeData(inflateData)

            LoggerFactory.logger().verbose(TAG, "recordFragmentInflateEnd :: fragment = ${fragmentName}, inflateCost = $inflateCost")
        }

        AppMethodBeat.o(246436)
    }

    fun recordFragmentInflateStart() {
        AppMethodBeat.i(246437)
        // There is only one start field, so a nested fragment inflate start overwrites the outer
        // one before the outer end runs.
        fragmentInflateStartAt = SystemClock.elapsedRealtime()
        AppMethodBeat.o(246437)
    }
}
