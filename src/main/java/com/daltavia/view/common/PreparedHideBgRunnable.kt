/*
 * A delayed task from CustomVideoViewPreparedListener that hides the video's background image once
 * playback is ready.
 */
package com.daltavia.view.common

import android.view.View
import android.widget.ImageView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

@NBSInstrumented
class PreparedHideBgRunnable(private val preparedListener: CustomVideoViewPreparedListener) : Runnable {
    @Transient
    @JvmField
    var nbsHandler: NBSRunnableInspect? = NBSRunnableInspect()

    override fun run() {
        nbsHandler?.preRunMethod()
        AppMethodBeat.i(303382)
        // Does nothing if the view or the image_bg child is absent.
        preparedListener.customVideoView.view?.findViewById<ImageView>(R.id.image_bg)?.visibility = View.GONE
        AppMethodBeat.o(303382)
        nbsHandler?.sufRunMethod()
    }
}
