/*
 * Runnable that hides the bubble layout rlOneGif; PopTxtShowTask posts it after a delay.
 */
package com.daltavia.ui.live.video

import android.view.View

class PopTxtHideTask(private val task: PopTxtShowTask) : Runnable {
    override fun run() {
        task.fragment.liveVideoChatView?.binding?.rlOneGif?.visibility = View.GONE
    }
}
