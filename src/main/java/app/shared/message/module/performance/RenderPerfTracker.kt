package app.shared.message.module.performance

import app.common.feature.log.LogManager

/**
 * Measures how long the chat screen takes to show: from creation through setting the layout to the
 * first drawn frame (with that frame's layout and draw durations), then reports it once to the log.
 * [start] opens a measurement, [finish] closes it; frames seen while none is open are not recorded.
 */
object RenderPerfTracker {

    private const val TAG = "RenderPerfTracker"

    @Volatile
    private var monitorEnabled = false
    private var createTime = 0L
    private var contentViewTime = 0L
    private var firstFrameTime = 0L
    private var layoutMeasureDuration = 0L
    private var drawDuration = 0L
    private var hasFrameData = false
    private var recording = false
    private var tracing = false

    /** Opens a measurement; earlier values are dropped. */
    @JvmStatic
    fun start() {
        createTime = 0L
        contentViewTime = 0L
        firstFrameTime = 0L
        layoutMeasureDuration = 0L
        drawDuration = 0L
        hasFrameData = false
        recording = true
        tracing = true
        monitorEnabled = true
    }

    @JvmStatic
    fun isMonitorEnabled(): Boolean = monitorEnabled

    @JvmStatic
    fun setCreateTime(time: Long) {
        createTime = time
    }

    @JvmStatic
    fun setContentViewTime(time: Long) {
        contentViewTime = time
    }

    @JvmStatic
    fun setFirstFrameTime(time: Long) {
        firstFrameTime = time
    }

    /** In nanoseconds, as the frame metrics give it. */
    @JvmStatic
    fun setLayoutMeasureDuration(duration: Long) {
        layoutMeasureDuration = duration
    }

    /** In nanoseconds, as the frame metrics give it. */
    @JvmStatic
    fun setDrawDuration(duration: Long) {
        drawDuration = duration
    }

    @JvmStatic
    fun setHasFrameData(value: Boolean) {
        hasFrameData = value
    }

    @JvmStatic
    fun setRecording(value: Boolean) {
        recording = value
    }

    @JvmStatic
    fun setTracing(value: Boolean) {
        tracing = value
    }

    /** The layout inflation time in milliseconds, or -1 before both times are known. */
    @JvmStatic
    fun inflateMillis(): Long = if (createTime > 0 && contentViewTime >= createTime) contentViewTime - createTime else -1

    /** Creation to first frame in milliseconds, or -1 without a frame. */
    @JvmStatic
    fun firstFrameMillis(): Long = if (hasFrameData && createTime > 0 && firstFrameTime >= createTime) firstFrameTime - createTime else -1

    /** Logs the measurement of an open one. */
    @JvmStatic
    fun report() {
        if (!monitorEnabled) return
        LogManager.getLogger().i(
            TAG,
            "report :: inflate=${inflateMillis()}ms, firstFrame=${firstFrameMillis()}ms, " +
                "layoutMeasure=${layoutMeasureDuration / 1_000_000}ms, draw=${drawDuration / 1_000_000}ms"
        )
    }

    /** Closes the measurement. */
    @JvmStatic
    fun finish() {
        monitorEnabled = false
        recording = false
        tracing = false
    }
}
