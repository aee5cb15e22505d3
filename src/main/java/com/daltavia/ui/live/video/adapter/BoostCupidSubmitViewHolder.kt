/*
 * Holds the eight views of one gift-submit row: image, unit price, name, minus, count, plus,
 * change-gift and rank badge. BoostCupidSubmitAdapter reads them through these properties when it
 * binds an item and hooks up the click callbacks.
 */
package com.daltavia.ui.live.video.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.databinding.RvItemSubmitBoostCupidBinding

/**
 * 达成增长：提交礼物选择 ViewHolder
 */
class BoostCupidSubmitViewHolder(binding: RvItemSubmitBoostCupidBinding) : RecyclerView.ViewHolder(binding.baseLayout) {
    /**
     * 礼物图标
     */
    var giftImageView: ImageView? = null
    /**
     *礼物单价
     */
    var priceView: TextView? = null

    /**
     * 礼物名字
     */
    var giftNameView: TextView? = null

    /**
     * 减
     */
    var minusView: ImageView? = null

    /**
     * 礼物个数
     */
    var countView: TextView? = null

    /**
     * 加
     */
    var addView: ImageView? = null

    /**
     * 更换礼物
     */
    var changeGiftView: TextView? = null

    /**
     * 提示标签
     */
    var indexImageView: ImageView? = null

    /**
     * The properties are nullable, but this block assigns all of them from the binding, so after
     * construction they hold the bound views.
     */
    init {
        AppMethodBeat.i(283184)
        giftImageView = binding.ivGiftImg
        priceView = binding.tvPrice
        giftNameView = binding.tvGiftName
        minusView = binding.ivMinus
        countView = binding.tvSetUpGiftCount
        addView = binding.ivAdd
        changeGiftView = binding.tvChangeGift
        indexImageView = binding.ivGiftIndex

        AppMethodBeat.o(283184)
    }
}
