/*
 * Turns countdown ticks from MatchingRoomHelper into an "在麦：" label on a TextView. Each tick is
 * formatted, then handed to a runnable posted to the view, so the text is set on the view's UI
 * thread rather than in the callback.
 */
package com.daltavia.ui.live.video.widget.view

import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import app.modules.base.common.utils.DateFormatUtils
import lib.app.module.live.video.matching.MatchingRoomHelper

class InviteCountdownCallback(
    val textView: TextView?) :
    MatchingRoomHelper.CountdownCallback {
    override fun onTick(tickTime: Long?) {
        AppMethodBeat.i(287488)
        // A null tick is skipped. Otherwise it is multiplied by 1000 before formatting, so a tick
        // of 90 is passed as 90000.
        tickTime?.let {
            val countdownText = DateFormatUtils.formatDuration(it * 1000)
            textView?.post(InviteTextUpdateRunnable(countdownText, this, tickTime))
        }
        AppMethodBeat.o(287488)
    }

    class InviteTextUpdateRunnable(private val countdownText: String, private val countdownCallback: InviteCountdownCallback, tickTime: Long?) : Runnable {
        override fun run() {
            AppMethodBeat.i(287487)
            countdownCallback.textView?.text = "在麦：${countdownText}"
            AppMethodBeat.o(287487)
        }
    }
}
