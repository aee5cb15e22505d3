/*
 * IM status listener tied to one SevensRoomFragment. Only NET_BROKEN triggers any work; null and
 * all other statuses are ignored. On a break it marks the live as not initialized, stops it, shows
 * the init error text and gives the loading layout a LoadingRetryClickListener that restarts the
 * session.
 */
package com.daltavia.ui.live.audio.seven

import android.widget.RelativeLayout
import com.obrovan.yueai.R as AppR
import com.tencent.matrix.trace.core.AppMethodBeat
import lib.core.service.im.ImListener
import lib.shared.core.im.bean.ImEventExtra
import lib.core.service.im.state.ImStatus
import me.daltavia.R

class OnlineStatusListener(val fragment: SevensRoomFragment) : ImListener<ImStatus> {

    override fun onEvent(status: ImStatus?, info: ImEventExtra?) {
        AppMethodBeat.i(269019)
        status?.let {
            when (it) {
                ImStatus.NET_BROKEN -> {
                    fragment.isLiveInited = false
                    fragment.stopLive()
                    // The error text is shown only while the fragment still has a context.
                    fragment.context?.getString(AppR.string.live_error_init)?.let { errorStr ->
                        fragment.showErrorLayoutMsg(errorStr)
                    }
                    if (status == ImStatus.NET_BROKEN) {
                        // The retry listener gets this listener to reach the fragment and 1000 as
                        // its NoDoubleClickListener delay.
                        fragment.mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)
                            ?.setOnClickListener(LoadingRetryClickListener(this, 1000))
                    }
                }

                else -> {}
            }
        }
        AppMethodBeat.o(269019)
    }


}
