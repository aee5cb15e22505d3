/*
 * Refreshes the PK image state on the top view, then resets its PK score view, when posted.
 */
package com.daltavia.ui.live.pk_live.view

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 刷新PK视图状态
 */
class PkViewRefreshRunnable(private val pkView: PkLiveTopView) : Runnable {
    override fun run() {
        AppMethodBeat.i(280515)
        pkView.refreshPKImageStatus()
        pkView.resetPkScoreView()
        AppMethodBeat.o(280515)
    }
}
