/*
 * Forwards any click on its view to the item listener's onSeatReset callback.
 */
package com.daltavia.ui.live.audio.seven.view

import android.view.View

class AlarmVideoClickListener(private val listener: VideoItemView.ItemActionListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onSeatReset()
    }

}
