/*
 * Holds the gift image, name and price views of one gift-selection row, taken once from the row's
 * data binding so an adapter can fill them on each bind without looking them up again.
 */
package com.daltavia.ui.live.video.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.databinding.RvItemBoostCupidSelectGiftBinding

/**
 * 达成增长（礼物选择）holder
 */
class BoostCupidSelectGiftViewHolder(binding: RvItemBoostCupidSelectGiftBinding) :
    RecyclerView.ViewHolder(binding.baseLayout) {
    /**
     * 礼物图片
     */
    var giftImageView: ImageView

    /**
     * 礼物价格
     */
    var giftPriceView: TextView

    /**
     * 礼物名字
     */
    var giftNameView: TextView

    /**
     * The three properties are non-null and have no initializer, so this block must assign each
     * one before construction finishes.
     */
    init {
        AppMethodBeat.i(283171)
        giftImageView = binding.ivGiftImg
        giftNameView = binding.tvGiftName
        giftPriceView = binding.tvGiftPrice
        AppMethodBeat.o(283171)
    }
}
