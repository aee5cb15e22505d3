package com.app.ui.live.base.monitor

import android.content.Context
import android.os.SystemClock
import android.util.Log

/**
 * Times the entering of a live room's IM channel: [start] when joining begins, then [success] or
 * [fail] logs how long it took (and why it failed). One join per room type is timed at a time.
 */
class LiveEnterMonitor private constructor() {

    enum class RoomType { SMALL_TEAM, VIDEO_ROOM, AUDIO_ROOM, PK_ROOM }

    enum class ImChannel { NIM, TIM }

    private val startTimes = HashMap<RoomType, Long>()

    /** The last result, for each room type: the milliseconds taken, or -1 after a failure. */
    private val lastCosts = HashMap<RoomType, Long>()

    fun start(type: RoomType, channel: ImChannel) {
        startTimes[type] = SystemClock.elapsedRealtime()
        Log.d(TAG, "start :: type = $type, channel = $channel")
    }

    fun success(type: RoomType, channel: ImChannel) {
        val cost = elapsed(type)
        lastCosts[type] = cost
        Log.d(TAG, "success :: type = $type, channel = $channel, cost = ${cost}ms")
    }

    fun fail(type: RoomType, channel: ImChannel, message: String?) {
        val cost = elapsed(type)
        lastCosts[type] = -1L
        Log.w(TAG, "fail :: type = $type, channel = $channel, cost = ${cost}ms, message = $message")
    }

    /** How long the last join of [type] took in milliseconds; -1 after a failure, null if none ended. */
    fun lastCost(type: RoomType): Long? = lastCosts[type]

    private fun elapsed(type: RoomType): Long {
        val begin = startTimes.remove(type) ?: return 0L
        return SystemClock.elapsedRealtime() - begin
    }

    companion object {
        private const val TAG = "LiveEnterMonitor"
        private val instance = LiveEnterMonitor()

        @JvmStatic
        fun getInstance(context: Context?): LiveEnterMonitor = instance
    }
}
