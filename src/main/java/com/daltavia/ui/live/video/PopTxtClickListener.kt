/*
 * Hides the bubble layout rlOneGif when it is clicked, so the user can dismiss it early.
 */
package com.daltavia.ui.live.video

import android.view.View

class PopTxtClickListener(private val task: PopTxtShowTask) : View.OnClickListener {
    override fun onClick(v: View?) {
        task.fragment.liveVideoChatView?.binding?.rlOneGif?.visibility = View.GONE
    }
}
