/*
 * Measures frame rate on the Choreographer and reports windows whose rate falls below the
 * configured minimum. A frame callback counts frames and stores the latest frame timestamp. A
 * runnable on a fixed-rate scheduler turns that count, and the time between the frames seen at two
 * of its runs, into a rate. Both share the counters, and both stop working once canWork turns
 * false. start must run first, and it does nothing unless uploading is enabled.
 */
package com.daltavia.apm.core.tools.monitor.jobs.fps

import android.view.Choreographer
import com.daltavia.apm.core.config.FpsConfig
import com.daltavia.apm.core.tools.base.utils.CommonUtils
import com.daltavia.apm.core.tools.base.utils.TaskScheduler
import com.daltavia.apm.core.tools.monitor.MonitorManager
import com.daltavia.apm.core.tools.monitor.base.BaseMonitor
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import sdk.apm.base.core.Analytics

class FpsMonitor : BaseMonitor() {

    private var TAG = "FpsMonitor"

    private var mFrameTimeNanos = 0L //上一帧的时间

    /**
     * Zero means there is no baseline yet, so the first collection only stores one.
     */
    private var mLastFrameTimeNanos = 0L
    private var mFpsCount = 0
    private var mCurrentCollectCount = 0

    override fun start() {
        if (getFpsConfig().enableUpload) {
            super.start()
            TaskScheduler.scheduleAtFixedRate(collectRunnable, 0, getFpsConfig().collectInterval)
            Choreographer.getInstance().postFrameCallback(FrameCallback())
        }
    }

    inner class FrameCallback : Choreographer.FrameCallback {

        override fun doFrame(frameTimeNanos: Long) {
            mFpsCount++
            mFrameTimeNanos = frameTimeNanos
            // Reposting keeps the callback chain alive; once canWork is false, frame counting
            // stops.
            if (canWork) {
                Choreographer.getInstance().postFrameCallback(this)
            } else {
                mCurrentCollectCount = 0
            }
        }
    }

    var collectRunnable = Runnable {
        if (!canWork) {
            mCurrentCollectCount = 0
            return@Runnable
        }
        calculateFPS()
    }

    //根据计算当前一段时间内的帧率： count *（1000/duration）
    private fun calculateFPS() {
        mCurrentCollectCount++
        if (mLastFrameTimeNanos == 0L) {
            mLastFrameTimeNanos = mFrameTimeNanos
            return
        }
        val duration: Float = (mFrameTimeNanos - mLastFrameTimeNanos) / 1000000.0f
        if (mFpsCount <= 0 && duration <= 0.0f) {
            return
        }
        // Example: 45 frames over 1500 ms gives 45 * 1000 / 1500 = 30 fps.
        val fps = (mFpsCount * 1000 / duration).toInt()
        // Only slow windows are sent, together with the main-thread stack and the shown screen
        // names.
        if (fps < getFpsConfig().minFps) {
            val fpsData = FpsData()
            fpsData.fps = fps
            fpsData.duration = duration
            fpsData.stackInfo = CommonUtils.getMainStack()
            fpsData.currentActivityName = AsmActivityHelper.getCurrentShownActivityName()
            fpsData.currentFragmentName = AsmActivityHelper.getCurrentShownFragmentName()
            MonitorManager.arrangeData(fpsData)
        }
        mLastFrameTimeNanos = mFrameTimeNanos
        mFpsCount = 0
    }

    private fun getFpsConfig(): FpsConfig {
        return Analytics.config.collect.fpsConfig
    }

}
