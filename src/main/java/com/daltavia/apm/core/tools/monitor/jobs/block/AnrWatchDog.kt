/*
 * Background thread that posts an AnrChecker to the front of the main Looper queue, sleeps one
 * checkInterval, then checks whether the checker ran in time. A checker still queued is reported
 * to the listener; one that is gone but ran late is dropped silently. A new checker is posted only
 * after the old one completes or is dropped, or when the listener returns true; otherwise the same
 * checker is reported again after each further interval.
 */
package com.daltavia.apm.core.tools.monitor.jobs.block

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Process
import android.os.SystemClock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import sdk.apm.base.core.Analytics
import app.base.core.network.LoggerFactory
import sdk.apm.core.base.tools.id.generator.IdGenerator
import app.base.core.common.utils.ActivityStateUtils

/**
 * Anr 检测线程
 *
 */

class AnrWatchDog(anrListener: AnrListener) : Thread() {
    private val TAG = "AnrWatchDog"
    private val blockConfig = Analytics.config.collect.blockConfig
    private val timeOut = blockConfig.checkInterval
    private val mHandler = Handler(Looper.getMainLooper())
    private var anrChecker: AnrChecker? = null
    /**
     * Used with obj so hasMessages matches only messages this watchdog posted.
     */
    private val ANR = Int.MAX_VALUE / 2
    private val obj = Any()
    private var anrListener: AnrListener = anrListener

    init {
        LoggerFactory.logger().debug(TAG, "constructor :: process = ${ActivityStateUtils.processName()}")
    }

    interface AnrListener {
        fun onAnrHappened(checker: AnrChecker?): Boolean
    }


    @NBSInstrumented
    inner class AnrChecker : Runnable {
        @Transient
        @JvmField
        var nbsHandler: NBSRunnableInspect? = null

        var id = ""
            set(id) {
                field = id
            }

        /**
         * Written by the main thread in run and read by the watchdog thread.
         */
        @Volatile
        var complete = false

        @Volatile
        var startTime: Long = 0

        @Volatile
        var executeTime: Long = 0

        init {
            nbsHandler = NBSRunnableInspect()
            id = IdGenerator.generateId()
            startTime = SystemClock.elapsedRealtime()
            executeTime = SystemClock.elapsedRealtime()
        }


        /**
         * True until the checker runs, or if it ran checkInterval or more after schedule.
         */
        fun isBlocked(): Boolean {
            return (!complete) || (executeTime - startTime) >= blockConfig.checkInterval
        }

        override fun run() {
            nbsHandler?.preRunMethod()
            synchronized(this@AnrChecker) {
                executeTime = SystemClock.elapsedRealtime()
                complete = true
            }
            nbsHandler?.sufRunMethod()
        }

        fun schedule() {
            complete = false
            startTime = SystemClock.elapsedRealtime()
        }
    }

    override fun run() {
        android.os.Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        while (!isInterrupted) {
            // 每次开始前 都创建一个新的检测
            if (anrChecker == null
                || anrChecker?.run {
                    complete
                } == true
            ) {
                anrChecker = AnrChecker().apply {
                    schedule()
                }
                // With a Runnable, the handler runs the checker on dispatch. Posting at the front
                // measures the current message, not the queued backlog.
                mHandler.sendMessageAtFrontOfQueue(Message.obtain(mHandler, anrChecker).apply {
                    what = ANR
                    obj = this@AnrWatchDog.obj
                })
                Message.obtain()
            }

            try {
                sleep(timeOut)
            } catch (e: InterruptedException) {
                break
            }
            if (anrChecker == null || !anrChecker!!.isBlocked()) {
                //这一次正常
            } else {
                // A blocked checker no longer queued ran late or was removed, so nothing is
                // reported.
                if (!mHandler.hasMessages(ANR, obj)) {
                    //卡死了，但是操作取消了，不提示
                    LoggerFactory.logger().info(TAG, "check:: message is remove")
                    anrChecker = null
                } else {
                    //卡死了，但是操作还是存在的，提示
                    if (anrListener.onAnrHappened(anrChecker)) {
                        // anr happened And user want new check
                        anrChecker = null
                    }
                }
            }
        }
    }
}
