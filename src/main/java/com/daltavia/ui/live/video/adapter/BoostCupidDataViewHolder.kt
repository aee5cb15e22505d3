/*
 * Holds the views of one boost gift row, looked up once from the data binding, so
 * BoostCupidDataAdapter can fill them on every bind without searching the layout again. The
 * binding's baseLayout is the row's root view.
 */
package com.daltavia.ui.live.video.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.live.video.bean.BoostCupidGiftItem
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidAvatarListView
import me.daltavia.databinding.RvItemBoostCupidDataBinding

class BoostCupidDataViewHolder(binding: RvItemBoostCupidDataBinding) :
    RecyclerView.ViewHolder(binding.baseLayout) {

    val assistantButton: ImageView? = binding.ivUserAssistantBtn

    val matcherStatus: TextView? = binding.tvMatcherStatus

    val giftImage: ImageView? = binding.ivGiftImg

    val priceText: TextView? = binding.tvPrice

    val avatarList: BoostCupidAvatarListView? = binding.boostCupidAvatarList

    val giftIndex: ImageView? = binding.ivGiftIndex

    val giftName: TextView? = binding.tvGiftName

    val progressBar: ProgressBar? = binding.pbAssistantProgress

    val progressText: TextView? = binding.tvProgress

    val waterMark: ImageView? = binding.ivBoostFinisyWaterMark

    /**
     * BoostCupidDataAdapter calls this with the row's gift when the action button of a User-role
     * row is tapped.
     */
    interface GiftClickListener {
        fun onGiftClick(item: BoostCupidGiftItem)
    }
}
