/*
 * A per-second task on the scheduler thread started by CustomVideoViewPreparedListener. It does
 * not touch the view itself. Instead it posts a nested Runnable to the VideoView, and that
 * Runnable reads the position and duration and calls progresser on the UI thread.
 */
package com.daltavia.view.common

import android.widget.VideoView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

@NBSInstrumented
class ProgressTickRunnable(private val preparedListener: CustomVideoViewPreparedListener) : Runnable {
    @Transient
    @JvmField
    var nbsHandler: NBSRunnableInspect? = NBSRunnableInspect()

    override fun run() {
        nbsHandler?.preRunMethod()
        AppMethodBeat.i(303384)
        // If the view or VideoView is missing, nothing is posted and this tick reports no
        // progress.
        preparedListener.customVideoView.view?.findViewById<VideoView>(R.id.videoView)?.post(object : Runnable{
            @Transient
            @JvmField
            var nbsHandler: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                nbsHandler?.preRunMethod()
                AppMethodBeat.i(303383)
                // Position and duration fall back to 0 when the view has gone; no call is made
                // when progresser is null.
                preparedListener.customVideoView.progresser?.onProgress(preparedListener.customVideoView.view?.findViewById<VideoView>(R.id.videoView), preparedListener.customVideoView.view?.findViewById<VideoView>(R.id.videoView)?.currentPosition
                        ?: 0, preparedListener.customVideoView.view?.findViewById<VideoView>(R.id.videoView)?.duration ?: 0)
                AppMethodBeat.o(303383)
                nbsHandler?.sufRunMethod()
            }
        })
        AppMethodBeat.o(303384)
        nbsHandler?.sufRunMethod()
    }
}
