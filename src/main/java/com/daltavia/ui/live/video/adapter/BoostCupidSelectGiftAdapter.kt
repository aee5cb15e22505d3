/*
 * Lets the user pick one gift from a RecyclerView list and marks the choice with a highlighted
 * background. Selection is kept in two places: each Gift's localSelected flag, which bindGift
 * reads to draw the background, and the adapter's selectedPosition and selectedGift. A tap updates
 * both, tells the GiftSelectListener and redraws the whole list.
 */
package com.daltavia.ui.live.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import common.lib.ui.gift.callback.GiftSelectListener
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.daltavia.ui.gift.bean.Gift
import me.daltavia.databinding.RvItemBoostCupidSelectGiftBinding

class BoostCupidSelectGiftAdapter(
    private val context: Context?,
    val gifts: List<Gift>?,
    val listener: GiftSelectListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means nothing has been picked yet; after a tap it holds the position of the last tapped
     * row.
     */
    private var selectedPosition = -1

    /**
     * The last gift picked by a tap, or null until the first tap.
     */
    var selectedGift: Gift? = null

    fun bindGift(holder: BoostCupidSelectGiftViewHolder, position: Int) {
        val gift = gifts?.get(position)
        if (gift != null && gift.localSelected) {
            holder.itemView.setBackgroundResource(R.drawable.boost_cupid_select_gift_pressed)
        } else {
            // A resource of 0 clears the background, so a recycled row that was once highlighted
            // loses the highlight.
            holder.itemView.setBackgroundResource(0)
        }
        gift?.also {
            ImageLoader.getInstance().loadUrlWithPlaceholder(
                context,
                holder.giftImageView,
                it.icon_url,
                R.drawable.daltavia_img_reward_roses_icon
            )
            holder.giftNameView?.apply {
                text = it.name
            }
            holder.giftPriceView?.apply {
                text = "${it.price}玫瑰"
            }
            holder.itemView.setOnClickListener { _ ->
                // clicking the item that is already selected does nothing
                if (selectedPosition != position || selectedPosition < 0) {
                    it.localSelected = true
                    selectedGift = it
                    // The old row is cleared before selectedPosition moves on. With row 2
                    // selected, a tap on row 5 sets gift 5's flag, clears gift 2's flag, then
                    // stores 5.
                    if (selectedPosition >= 0) {
                        gifts?.get(selectedPosition)?.also { origin -> origin.localSelected = false }
                    }
                    listener?.onGiftSelected(it)
                    // Redraws every row, so both the old row's background and the new row's
                    // background change.
                    notifyDataSetChanged()
                    selectedPosition = position
                }
            }
        }
    }

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): BoostCupidSelectGiftViewHolder {
        return BoostCupidSelectGiftViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.rv_item_boost_cupid_select_gift,
                parent,
                false
            ) as RvItemBoostCupidSelectGiftBinding
        )
    }

    override fun getItemCount(): Int {
        return gifts?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindGift(holder as BoostCupidSelectGiftViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

}
