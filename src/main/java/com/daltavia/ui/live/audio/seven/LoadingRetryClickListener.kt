/*
 * Retry handler for the loading layout after an IM network break. It removes itself as the
 * layout's listener, shows the progress bar, logs in to IM silently and restarts the live session
 * on the fragment held by the OnlineStatusListener.
 */
package com.daltavia.ui.live.audio.seven

import android.view.View
import android.widget.RelativeLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.view.common.Loading
import app.util.LiveRoomLauncher
import app.modules.base.utils.activity.ActivityUtil
import me.daltavia.R

/**
 * delay is passed to NoDoubleClickListener; OnlineStatusListener passes 1000.
 */
class LoadingRetryClickListener(private val observer: OnlineStatusListener, delay: Long?) :
    NoDoubleClickListener(delay) {

    override fun onNoDoubleClick(v: View?) {
        AppMethodBeat.i(269018)
        observer.run {
            val self = fragment
            // Does nothing once the fragment has no context or the context is no longer valid.
            if (self.context != null && ActivityUtil.isContextValid(self.context)) {
                // Clearing the listener first means further taps on the layout cannot start
                // another restart.
                self.mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.setOnClickListener(null)
                self.mSelf?.findViewById<Loading>(R.id.progressBar)?.visibility = View.VISIBLE
                LiveRoomLauncher.loginImSilently()
                self.startLive()
            }
        }
        AppMethodBeat.o(269018)
    }
}
