/*
 * Rocket countdown ticking once a second on the view's handler; it stops without reposting if
 * there is no free-gift presenter.
 */
package com.daltavia.ui.live.pk_live.view

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateTextView
import app.core.util.Logger2
import me.daltavia.R

class RocketsCountdownRunnable(private val pkView: PkLiveTopView) : Runnable {
    override fun run() {
        AppMethodBeat.i(280516)
        Logger2.d(pkView.TAG, " countSecond  = " + pkView.freeGiftPresenter?.countSecond)
        pkView.freeGiftPresenter?.let {
            // While countSecond is non-negative it shows and decrements it and reposts after 1000
            // ms: from 3 it shows 3s, 2s, 1s, 0s, then the fifth run resets the rockets.
            if (it.countSecond >= 0) {
                pkView.binding?.findViewById<StateTextView>(R.id.text_rockets_time)?.visibility = View.VISIBLE
                pkView.binding?.findViewById<StateTextView>(R.id.text_rockets_time)?.text = "${it.countSecond}s"
                it.countSecond--
                pkView.mHandler.postDelayed(this, 1000)
            } else {
                pkView.resetPkRockets()
            }
        }
        AppMethodBeat.o(280516)
    }
}
