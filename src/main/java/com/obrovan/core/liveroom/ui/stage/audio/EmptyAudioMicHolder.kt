/*
 * View holder for an unoccupied seat. bindSeat stores the seat id in the root view's tag and sets
 * the icon. A click reads the tag back and reports that index to the listener with a null member.
 */
package com.obrovan.core.liveroom.ui.stage.audio

import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.core.live.base.databinding.LiveBaseItemEmptyMicBinding
import app.core.base.live.ui.mic.listener.OnMicClickListener as MicListener
import java.lang.ref.WeakReference

class EmptyAudioMicHolder(val binding: LiveBaseItemEmptyMicBinding, val listenerRef: WeakReference<MicListener>)
    : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // If bindSeat has not run, the tag is null, which becomes the string "null", fails
                // to parse, and is reported as index -1.
                val index = binding.root.tag.toString().toIntOrNull() ?: -1
                listenerRef.get()?.onMicClick(index, null)
            }
        })
    }

    fun bindSeat(seatId: Int, @DrawableRes icon: Int) {
        binding.root.tag = seatId
        binding.imageView.setImageResource(icon)
    }
}
