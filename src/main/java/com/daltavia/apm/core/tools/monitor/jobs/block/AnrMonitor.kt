/*
 * Detects main-thread stalls and reports them as BlockData. start launches an AnrWatchDog whose
 * listener calls record on the watchdog thread each time a posted check is still pending after one
 * interval. record appends a stack sample to stacks. Once the last blockConfig.checkTimes samples
 * all belong to one checker, upload builds the report, adds system ANR text if the process is
 * flagged NOT_RESPONDING, passes it to MonitorManager and clears stacks.
 */
package com.daltavia.apm.core.tools.monitor.jobs.block

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.daltavia.apm.core.tools.monitor.MonitorManager
import com.daltavia.apm.core.tools.monitor.base.BaseMonitor
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import sdk.apm.base.core.Analytics
import app.base.core.network.LoggerFactory
import app.base.core.common.utils.ActivityStateUtils
import java.util.LinkedList

/**
 * 前台ANR 监测
 *
 */

class AnrMonitor : BaseMonitor() {
    private val TAG = "AnrMonitor"
    private var blockConfig = Analytics.config.collect.blockConfig
    private var watchDog: AnrWatchDog? = null
    /**
     * One sample per watchdog report. Consecutive entries share the same msg while one checker
     * stays blocked.
     */
    private var stacks: LinkedList<StackInfo> = LinkedList()
    private val gsonPrinter: Gson = GsonBuilder().setPrettyPrinting().create()
    /**
     * Keeps its last parsed value across calls when a later text has no PID: line.
     */
    private var PID: String = ""

    /**
     * 获取进程 anr_state
     * return true or false
     *
     */
    private fun checkAnrState(): Pair<Boolean, String?> {

        val activityManager = Analytics.TrackingQueue.currentContext()?.getSystemService(Context.ACTIVITY_SERVICE)
                as ActivityManager
        val myPid = Process.myPid()
        // A null list counts as no errors. Only this process in NOT_RESPONDING state matches, and
        // its long message is returned.
        val errors = activityManager.processesInErrorState ?: emptyList()
        for (item in errors) {
            if (item.pid == myPid && item.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                return Pair(true, item.longMsg)
            }
        }
        return Pair(false, null)
    }

    private fun checkUpload(): Boolean {
        val msg = stacks.last().msg
        val lastIndex = stacks.size - 1
        var checkTimes = 0
        // Walks back from the end and stops at the first different checker, so only the trailing
        // run counts. With checkTimes 3, [A, B, B, B] gives 3 and uploads, while [B, A, B] gives
        // 1.
        for (i in 0 until stacks.size) {
            if (stacks[lastIndex - i].msg == msg) {
                checkTimes++
            } else {
                break
            }
        }
        return checkTimes >= blockConfig.checkTimes
    }

    /**
     * 获取ANR 线程状态信息
     */
    private fun getAnrReason(anrInfo: String?): String {
        val builder = StringBuilder()
        builder.append("\n")
        anrInfo?.split("\n")?.forEach { item ->
            // 打印ANR 的基本信息
            if (item.trim().startsWith("ANR") || item.trim().startsWith("Reason") || item.trim().startsWith("Load:")) {
                builder.append(item.trim())
                builder.append("\n")
            }
            //获取pid
            if (item.trim().startsWith("PID:")) {
                PID = item.replace("PID:", "").trim()
            }
            //打印cpu信息
            if (PID.isNotEmpty() && item.contains(" " + PID + "/")) {
                builder.append("cpu: ${item.trim()}")
                builder.append("\n")
            }

        }
        return builder.toString()
    }

    /**
     * 获取主线程堆栈信息
     */
    private fun getMainStackInfo(): StackInfo {
        val builder = StringBuilder()
        val stack: Array<StackTraceElement> = Looper.getMainLooper().thread.stackTrace
                ?: return StackInfo()
        var title = ""
        stack.forEach { stackTraceElement ->
            val className = stackTraceElement.className
            // The title is the topmost frame whose class is outside android., com.android. and
            // java.; every frame still goes into the stack text.
            if (!className.startsWith("android.") &&
                !className.startsWith("com.android.") &&
                !className.startsWith("java.")
            ) {
                if (title.isEmpty()) {
                    title = "${stackTraceElement.className}#${stackTraceElement.methodName}"
                }
            }
            builder.append(stackTraceElement.toString() + "\n")
        }
        return StackInfo(stack = builder.toString(), title = title)
    }

    private fun record(checker: AnrWatchDog.AnrChecker?): Boolean {
        LoggerFactory.logger().debug(TAG, "record :: process = ${ActivityStateUtils.processName()}")
        // AnrChecker is not a data class, so this compares identity. The same checker again means
        // the same stall, so its earlier stack is reused instead of sampling again.
        if (checker == stacks.lastOrNull()?.msg) {
            // use same stackInfo
            stacks.add(stacks.last)
        } else {
            stacks.add(getMainStackInfo().apply {
                msg = checker
            })
        }
        // True makes the watchdog post a new checker; false keeps it waiting on this one.
        val checkUpload = checkUpload()
        if (checkUpload) {
            upload()
        }
        return checkUpload
    }

    private fun upload() {
        // new and upload stacks
        val data = BlockData()
        // last stacks
        val stackInfo = stacks.last()
        data.checkInterval = blockConfig.checkInterval
        data.checkTimes = blockConfig.checkTimes
        data.reason = stackInfo.title
        val checkAnrState = checkAnrState()
        if (checkAnrState.first) {
            data.anrInfo = getAnrReason(checkAnrState.second)
        }
        // Time since the checker was scheduled. With interval 1000 ms and checkTimes 3, this is
        // about 3000 ms. Without a checker, the interval is used.
        data.blockCost = stackInfo.msg?.startTime?.run { SystemClock.elapsedRealtime() - this } ?: data.checkInterval
        data.msgId = stackInfo.msg?.id
        data.stackInfo = stackInfo.stack
        data.currentActivityName = AsmActivityHelper.getCurrentShownActivityName()
        data.currentFragmentName = AsmActivityHelper.getCurrentShownFragmentName()
        MonitorManager.arrangeData(data)
        // debug print
        if (Analytics.config.debug) {
            LoggerFactory.logger().error(TAG, "ANR :: ${gsonPrinter.toJson(data)}")
        }
        // reset
        stacks.clear()
    }

    data class StackInfo(var msg: AnrWatchDog.AnrChecker? = null, var title: String = "", var stack: String = "")

    override fun start() {
        LoggerFactory.logger().debug(TAG, "start :: process = ${ActivityStateUtils.processName()}")
        super.start()
        watchDog = AnrWatchDog(object : AnrWatchDog.AnrListener {
            override fun onAnrHappened(checker: AnrWatchDog.AnrChecker?) = record(checker)
        })
        watchDog?.start()
    }

    override fun stop() {
        super.stop()
        // Interruption ends the loop at its next check or breaks it out of sleep.
        watchDog?.interrupt()
        watchDog = null
    }
}
