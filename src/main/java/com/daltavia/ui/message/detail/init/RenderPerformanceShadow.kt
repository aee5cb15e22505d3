/*
 * Measures the message page's first rendered frame. On create it starts a background
 * HandlerThread. On API 24 and above it also registers a frame metrics listener on the host
 * window, with callbacks delivered on that thread. Every frame's draw, layout/measure and
 * swap-buffers durations are logged. When RenderPerfTracker monitoring is on, the first frame
 * fills in and reports the tracker, then removes the listener and quits the thread. onDestroy runs
 * the same teardown for the case where that never happened.
 */
package com.daltavia.ui.message.detail.init

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.view.FrameMetrics
import android.view.Window
import androidx.lifecycle.LifecycleOwner
import app.common.feature.log.LogManager as RenderMetrics
import app.shared.message.module.performance.RenderPerfTracker
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow

class RenderPerformanceShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    private val logTag = this::class.java.simpleName
    private var frameThread: HandlerThread? = null
    private var frameListener: Window.OnFrameMetricsAvailableListener? = null

    private fun removeFrameListener() {
        // The listener is read and cleared under the lock, so teardown from the frame thread and
        // from onDestroy removes it at most once. A second caller sees null and returns.
        val listener = synchronized(this) { frameListener.also { frameListener = null } } ?: return
        // The remove API, like the add API, exists only from API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getHost().window.removeOnFrameMetricsAvailableListener(listener)
        }
    }

    private fun startFrameMetrics() {

        RenderMetrics.logger().info(logTag, "RenderPerformanceShadow init :: ")
        // 启动一个异步线程用于接收FrameMetrics回调
        frameThread = HandlerThread("RenderPerformanceShadow_FrameMetrics").apply {
            // The thread must be started so its looper exists for the Handler below.
            start()
        }
        // 创建Handler以便接收回调
        val handler = frameThread?.looper?.let { Handler(it) }

        // API 24+ 帧指标监听
        if (handler != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getHost().window.addOnFrameMetricsAvailableListener(
                object : Window.OnFrameMetricsAvailableListener {
                    override fun onFrameMetricsAvailable(
                        window: Window?,
                        metrics: FrameMetrics?,
                        dropCountSinceLastInvocation: Int
                    ) {

                        // 获取当前帧的信息
                        val frameMetrics = FrameMetrics(metrics)
                        val frameTime =
                            frameMetrics.getMetric(FrameMetrics.DRAW_DURATION) // 获取绘制耗时
                        RenderMetrics.logger()
                            .info(logTag, "DRAW_DURATION : " + frameMetrics.getMetric(FrameMetrics.DRAW_DURATION))
                        RenderMetrics.logger().info(
                            logTag,
                            "LAYOUT_MEASURE_DURATION : " + frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION)
                        ) // 测量+布局
                        RenderMetrics.logger().info(
                            logTag,
                            "SWAP_BUFFERS_DURATION : " + frameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION)
                        ) // GPU 渲染

                        // While monitoring is off, nothing is reported and the listener keeps
                        // logging every frame until onDestroy.
                        if (RenderPerfTracker.isMonitorEnabled()) { // 仅在监控开启时记录
                            RenderPerfTracker.setLayoutMeasureDuration(frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION))
                            RenderPerfTracker.setDrawDuration(frameTime)
                            // Wall-clock milliseconds, the same clock as the creation time
                            // recorded in InitShadow.
                            RenderPerfTracker.setFirstFrameTime(System.currentTimeMillis())
                            RenderPerfTracker.setHasFrameData(true)
                            RenderPerfTracker.setRecording(false)
                            RenderPerfTracker.setTracing(false)
                            RenderPerfTracker.report()
                            RenderPerfTracker.finish()
                            // The listener is removed from the window and the looper is quit.
                            removeFrameListener()
                            // Quitting stops the looper once this callback returns, so no further
                            // frames are delivered on this thread.
                            frameThread?.quit()
                        }

                    }
                }.also { frameListener = it }, handler
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        startFrameMetrics()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        // 停止 FrameMetrics 监听线程
        removeFrameListener()
        // This covers pages destroyed before a monitored frame arrived. Quitting a thread that the
        // callback already quit just returns false.
        frameThread?.quit()
    }
}
