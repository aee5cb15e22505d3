/*
 * Forwards each click to the item listener's onClickNoTalk callback.
 */
package com.daltavia.ui.live.audio.seven.view

import android.view.View

class NoTalkClickListener(private val listener: VideoItemView.ItemActionListener) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.onClickNoTalk()
    }
}
