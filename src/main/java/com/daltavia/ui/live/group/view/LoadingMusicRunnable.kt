/*
 * One-second ticker that limits how long LiveGroupMusicView waits for a song to download before
 * streaming it instead.
 */
package com.daltavia.ui.live.group.view

import android.view.View
import app.core.util.Logger2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect

@NBSInstrumented
class LoadingMusicRunnable(private val musicView: LiveGroupMusicView) : Runnable {
    var inspector:NBSRunnableInspect? = NBSRunnableInspect()
    override fun run() {
        inspector?.preRunMethod()
        val liveGroupMusicView = musicView
        // Each run adds one tick. The view posts it first after 1000 ms, so the fifth run comes
        // about five seconds after the download began.
        liveGroupMusicView.currentLoadWaitMillis = liveGroupMusicView.currentLoadWaitMillis + 1
        Logger2.d(
            LiveGroupMusicView.TAG,
            "LOADING_MUSIC_RUNNABLE -> run :: currentLoadWaitMillis = " + musicView.currentLoadWaitMillis + ", currentDownloadFinished = " + musicView.currentDownloadFinished
        )
        // Once the wait limit is reached, start playing from the network if the download has not finished
        if (musicView.currentLoadWaitMillis >= musicView.LOAD_WAIT_MAX_MILLIS) {
            // A hidden view gets no fallback, and at the limit the ticker stops without reposting
            // itself.
            if (musicView.getVisibility() == View.VISIBLE) {
                if (!musicView.currentDownloadFinished) {
                    val liveGroupMusicView2 = musicView
                    liveGroupMusicView2.downloadAndStartMusic(liveGroupMusicView2.mMusicInfo?.music, true)
                }
            }
        } else {
            // Below the limit it reposts itself for the next tick.
            musicView.mHandler!!.postDelayed(this, 1000)
        }
        inspector?.sufRunMethod()
    }
}
