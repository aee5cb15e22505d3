/*
 * While the local user is singing, a worker thread wakes every 50 ms, reads the RTC audio-mixing
 * position, sends it on a data stream and shows it on the lyric view; other users get progress
 * through setProgressTime instead. setLyricsInfo with singer true opens the stream if needed and
 * calls startThread. Once progress passes the end of the last lyric line, stopThread clears state
 * and schedules exitThread one interval later on the main handler. mRunning pauses the loop, with
 * the worker waiting on lock, and mExit ends it. A startThread call before the delayed exit
 * cancels that exit and wakes the paused worker.
 */
package app.live.team.effect

import android.os.Handler
import android.os.Looper
import app.base.utils.common.CommonUtils
import app.util.AsyncExecutor
import app.core.util.Logger2
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.ui.live.base.model.LyricsInfo
import com.daltavia.ui.live.group.view.BaseLyricView

class LyricSyncer() {

    /**
     * Zero or below means no data stream, which makes the worker stop on its next pass.
     */
    private var streamId = 0
    /**
     * Ends the worker loop once set; startThread clears it again.
     */
    private var mExit = false
    /**
     * False pauses the worker, which then waits on lock instead of sending progress.
     */
    private var mRunning = false
    private var mThread: Thread? = null
    private var mRtcService: IRtcService? = null
    private val tag = LyricSyncer::class.java.simpleName
    private val lock = Object()
    private var lyricView: BaseLyricView? = null
    private val intervalMs = 50
    private var lyricsInfo: LyricsInfo? = null
    private var isSinging = false
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A single instance, so removeCallbacks in startThread can cancel the exit that stopThread
     * scheduled.
     */
    private val exitRunnable = Runnable { exitThread() }

    constructor(rtcService: IRtcService?) : this() {
        mRtcService = rtcService
    }

    /**
     * Notifying only when paused lets a waiting worker wake, see mExit and leave its loop.
     * Clearing mThread makes the next startThread build a new thread.
     */
    fun exitThread() {
        Logger2.d(tag, "Thread -> exit :: mRunning = $mRunning")
        mExit = true
        synchronized(lock) {
            if (!mRunning) {
                lock.notify()
                Logger2.d(tag, "Thread -> exit :: notify ::")
            }
        }
        mThread = null
    }

    /**
     * Runs on the worker on each 50 ms tick. It either sends and shows the progress and stops past
     * the lyric end, or blocks on lock while paused.
     */
    private fun sendProgressAndSetProgress() {
        Logger2.d(tag, "Thread -> sendProgressAndSetProgress :: mRunning = $mRunning")
        Logger2.d(tag, "sendProgressAndSetProgress :: mRunning = $mRunning, mStreamID = $streamId")
        if (mRunning) {
            if (streamId > 0) {
                val progressTime = mRtcService?.getAudioMixingCurrentPosition() ?: 0
                Logger2.d(tag, "sendProgressAndSetProgress :: progressTime = $progressTime")

                // A position of zero or less is not sent, but it is still shown on the view below.
                if (progressTime > 0) {
                    val result = mRtcService?.run {
                        val data = CommonUtils.intToByte(progressTime)
                        sendStreamMessage(streamId, data)
                    }
                    Logger2.d(tag, "sendProgressAndSetProgress :: send result = $result")
                }

                // View updates are posted to the main thread because this code runs on the worker.
                AsyncExecutor.postToMain(Runnable {
                    lyricView?.setProgressTime(progressTime)
                })

                var endingTime = 0
                val endingLyric = lyricsInfo?.lyricsLines?.lastOrNull()
                Logger2.d(tag, "sendProgressAndSetProgress ::\n" + "lastLyric = $endingLyric")
                endingTime = endingLyric?.endTime ?: 0
                Logger2.d(tag, "sendProgressAndSetProgress :: lastLyricTime = $endingTime")
                if (endingTime <= 0) {
                    // No end time: estimate it from the gap between the last two lines' start times
                    val lastSecondLyricIndex = (lyricsInfo?.lyricsLines?.lastIndex ?: 0) - 1
                    // An index of -1, when there are fewer than two lines, gives a start time of
                    // 0, so the estimate falls back to the last line's start.
                    val lastSecondLyricStartTime = (if (lastSecondLyricIndex >= 0) lyricsInfo?.lyricsLines?.get(
                        lastSecondLyricIndex
                    ) else null)?.startTime ?: 0
                    Logger2.d(
                        tag,
                        "sendProgressAndSetProgress :: lastSecondStartTime = $lastSecondLyricStartTime"
                    )
                    var lastLyricStartTime = endingLyric?.startTime ?: 0
                    // For example, last two starts of 10000 and 12000 give 2*12000-10000 = 14000.
                    // With no lines at all the end is 0, so any positive position stops the
                    // thread.
                    endingTime =
                        if (lastSecondLyricStartTime >= 1 && lastLyricStartTime >= lastSecondLyricStartTime) {
                            (lastLyricStartTime * 2) - lastSecondLyricStartTime
                        } else {
                            lastLyricStartTime
                        }
                }

                Logger2.d(tag, "sendProgressAndSetProgress :: final lastLyricTime = $endingTime")
                if (progressTime > endingTime) {
                    Logger2.d(
                        tag,
                        "refreshWordLyric :: current time is more than last lyric time，so stop!!!"
                    )
                    stopThread()
                }
            } else {
                Logger2.d(
                    tag,
                    "sendProgressAndSetProgress :: stream id is null，so stop!!!"
                )
                stopThread()
            }
        } else {
            // Rechecks both flags under the lock so that a start or exit arriving just before the
            // wait is not missed.
            try {
                synchronized(lock) {
                    if (!mRunning && !mExit) {
                        lock.wait()
                    }
                    Logger2.d(tag, "Thread -> sendProgressAndSetProgress :: wait ::")
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    fun setLyricView(lyricView: BaseLyricView?) {
        this.lyricView = lyricView
    }

    /**
     * Only the singer opens a stream and runs the worker; a listener just passes the lyrics to the
     * view.
     */
    fun setLyricsInfo(lyricsInfo: LyricsInfo?, singer: Boolean) {
        Logger2.d(tag, "setLyricsInfo :: singer = $singer\nlyricsInfo = $lyricsInfo")
        this.lyricsInfo = lyricsInfo
        lyricsInfo?.lyricsLines
        this.isSinging = singer
        lyricView?.setLyricsInfo(lyricsInfo)
        if (this.isSinging) {
            if (streamId <= 0) {
                streamId = mRtcService?.createDataStream(true, true) ?: 0
            }
            startThread()
        }
    }

    /**
     * Ignored while singing, because the worker already drives the view from the local mixing
     * position.
     */
    fun setProgressTime(progress: Int) {
        Logger2.d(tag, "setProgressTime :: progress = $progress")
        if (!this.isSinging) {
            lyricView?.setProgressTime(progress)
        }
    }

    fun setStreamId(streamId: Int) {
        this.streamId = streamId
    }

    fun startThread() {
        mainHandler.removeCallbacks(exitRunnable)
        mExit = false
        Logger2.d(tag, "Thread -> start :: mThread = $mThread")
        // A stopped thread whose exit has not run yet is still set, so it is resumed rather than
        // replaced.
        if (mThread == null) {
            mRunning = true
            mThread = Thread(Runnable {
                while (!mExit) {
                    try {
                        Logger2.d(tag, "Thread -> start :: run ::")
                        Thread.sleep(intervalMs.toLong())
                        sendProgressAndSetProgress()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Logger2.d(tag, "Thread -> start :: run :: mExit = $mExit")
            })
            mThread?.start()
        } else {
            synchronized(lock) {
                if (!mRunning) {
                    mRunning = true
                    lock.notify()
                    Logger2.d(tag, "Thread -> start :: notify ::")
                }
            }
        }
    }

    /**
     * Can run on the worker itself, so exitThread is deferred instead of called directly. Until it
     * runs, startThread can resume the same thread.
     */
    fun stopThread() {
        Logger2.d(tag, "Thread -> stop :: mRunning = $mRunning")
        mRunning = false

        // May be called from the worker thread, which has no looper
        mainHandler.postDelayed(exitRunnable, intervalMs.toLong())

        AsyncExecutor.postToMain(Runnable {
            lyricView?.clean()
        })

        // Dropping the view and lyrics means a later start needs setLyricView and setLyricsInfo
        // again.
        lyricsInfo = null
        isSinging = false
        lyricView = null
    }
}
