/*
 * Caches the image, name and count views of one full-style row from its binding for
 * BoostCupidFullStyleAdapter; the adapter hides the count view for red envelope rows.
 */
package com.daltavia.ui.live.video.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.daltavia.databinding.RvItemBoostCupidFullStyleBinding

class BoostCupidFullStyleViewHolder(binding: RvItemBoostCupidFullStyleBinding) : RecyclerView.ViewHolder(binding.baseLayout) {

    val giftImage: ImageView? = binding.ivGiftImg

    val giftName: TextView? = binding.tvGiftName

    val giftCount: TextView? = binding.tvGiftCount

}
