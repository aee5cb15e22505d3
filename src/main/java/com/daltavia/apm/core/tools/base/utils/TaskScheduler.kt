/*
 * Runs background work on two pools: a single-thread scheduled executor for delayed and repeating
 * tasks, and a cached pool for immediate asynchronous tasks. Both pools create their threads at
 * maximum priority and draw thread numbers from one shared counter.
 */
package com.daltavia.apm.core.tools.base.utils

import app.base.core.network.LoggerFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

internal object TaskScheduler {
    private val TAG = TaskScheduler::class.java.simpleName

    /**
     * Shared by both thread factories, so a number is never reused across the ApmScheduleTask and
     * ApmAsyncTask names.
     */
    private val mIndex = AtomicInteger(1)
    private val mThreadFactory = ThreadFactory { r ->
        val thread = Thread(r, "ApmScheduleTask-${mIndex.getAndIncrement()}")
        thread.priority = Thread.MAX_PRIORITY
        thread
    }
    /**
     * With one core thread, scheduled tasks run one at a time, so a slow task delays every later
     * scheduled or repeating task.
     */
    private var scheduledExecutor: ScheduledExecutorService = ScheduledThreadPoolExecutor(
        1,
        mThreadFactory
    )

    // 任务异步线程池
    private var executor: ExecutorService =
        Executors.newCachedThreadPool(ThreadFactory { r ->
            val thread = Thread(r, "ApmAsyncTask-${mIndex.getAndIncrement()}")
            thread.priority = Thread.MAX_PRIORITY
            thread
        })

    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    /**
     * The delay unit defaults to milliseconds, so schedule(r, 500) runs r after half a second.
     */
    fun schedule(runnable: Runnable, delay: Long, unit: TimeUnit = TimeUnit.MILLISECONDS) {
        LoggerFactory.getLogger().v(TAG, "schedule :: delay = $delay$unit")
        scheduledExecutor.schedule(runnable, delay, unit)
    }

    fun scheduleAtFixedRate(
        runnable: Runnable,
        delay: Long,
        period: Long,
        unit: TimeUnit = TimeUnit.MILLISECONDS
    ) {
        LoggerFactory.getLogger().v(TAG, "scheduleAtFixRate :: delay = $period$unit")
        scheduledExecutor.scheduleAtFixedRate(runnable, delay, period, unit)
    }
}
