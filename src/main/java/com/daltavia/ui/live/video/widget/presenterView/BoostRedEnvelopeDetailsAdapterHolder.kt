/*
 * Keeps the name, rose icon and rose count views of one red envelope details row, so the adapter
 * can fill them without looking them up again.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.daltavia.databinding.RvRedEnvelopeDetailsItemBinding

class BoostRedEnvelopeDetailsAdapterHolder : RecyclerView.ViewHolder {

    var nameView: TextView
    var roseIcon: ImageView
    var roseCountView: TextView


    constructor(binding: RvRedEnvelopeDetailsItemBinding) : super(binding.baseLayout) {
        nameView = binding.tvName
        roseIcon = binding.ivRose
        roseCountView = binding.tvRoseNumber
    }
}
