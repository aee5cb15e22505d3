/*
 * Binds a list of boost gift tasks into RecyclerView rows, each showing a rank badge, an avatar
 * list, the gift image, price, name and a progress bar. The RecyclerView calls onCreateViewHolder
 * and onBindViewHolder, which forward to inflateViewHolder and bindGiftItem. The list and the role
 * are fixed at construction. The role picks between two row styles: a Matcher sees a status label,
 * and a User sees an action button whose taps go to the supplied GiftClickListener.
 */
package com.daltavia.ui.live.video.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.live.singleteam2.BoostRole
import app.util.ImageLoader
import app.core.util.Logger2
import com.obrovan.yueai.R
import com.daltavia.ui.live.video.bean.BoostCupidGiftItem
import me.daltavia.databinding.RvItemBoostCupidDataBinding

class BoostCupidDataAdapter(
    private val context: Context,
    private val gifts: List<BoostCupidGiftItem>?,
    private val role: BoostRole,
    private val clickListener: BoostCupidDataViewHolder.GiftClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reads the gift at position; a null element leaves the holder's views as they were, and
     * getItemCount returns the list size, so the position stays in range.
     */
    fun bindGiftItem(holder: BoostCupidDataViewHolder, position: Int) {
        gifts?.get(position)?.also { gift ->
            holder.giftIndex?.apply {
                // Only index 0, 1 and 2 set a badge background; any other index leaves the view's
                // background as it was.
                when (gift.index) {
                    0 -> {
                        setBackgroundResource(R.drawable.ic_boost_cupid_gift1)
                    }
                    1 -> {
                        setBackgroundResource(R.drawable.ic_boost_cupid_gift2)
                    }
                    2 -> {
                        setBackgroundResource(R.drawable.ic_boost_cupid_gift3)
                    }
                }
            }
            holder.avatarList?.addNormalGiftItem(gift.avatar_arr, gift.need_gift_count)
            ImageLoader.getInstance().loadUrlWithPlaceholder(
                context,
                holder.giftImage,
                gift.gift_image,
                R.drawable.daltavia_img_reward_roses_icon
            )
            holder.priceText?.text = gift.rose_count
            holder.giftName?.text = gift.gift_desc.toString()
            // progress never goes below zero
            val progress = (gift.gift_count - gift.need_gift_count).let { ret ->
                if (ret < 0) {
                    0
                } else {
                    ret
                }
            }
            // Max is set before progress, so ProgressBar does not clamp progress to the old max.
            holder.progressBar?.max = gift.gift_count
            holder.progressBar?.progress = progress
            // With gift_count 10 and need_gift_count 3, progress is 7 and the text reads 7/10;
            // with need_gift_count 12 the difference of -2 is clamped to 0, giving 0/10.
            holder.progressText?.text = "${progress}/${gift.gift_count}"

            // Each branch sets the visibility of both the status label and the button, so a
            // recycled holder does not keep the other role's view.
            when (role) {
                BoostRole.Matcher -> {
                    holder.matcherStatus?.visibility = View.VISIBLE
                    holder.assistantButton?.visibility = View.GONE
                    // A need_gift_count at or below zero counts as finished; the two conditions
                    // cover every value, so the label text and color are always set.
                    if (gift.need_gift_count <= 0) {
                        holder.matcherStatus?.setTextColor(Color.parseColor("#F7B500"))
                        holder.matcherStatus?.text = "已完成"
                    } else if (gift.need_gift_count > 0) {
                        holder.matcherStatus?.setTextColor(Color.parseColor("#ff989898"))
                        holder.matcherStatus?.text = "未完成"
                    }
                }
                BoostRole.User -> {
                    holder.matcherStatus?.visibility = View.GONE
                    holder.assistantButton?.visibility = View.VISIBLE
                    if (gift.need_gift_count <= 0) {
                        holder.assistantButton?.setImageResource(R.drawable.ic_boost_keep_gift)
                        // The watermark is shown only for finished gifts and hidden otherwise, so
                        // recycled rows reset it.
                        holder.waterMark?.setVisibility(View.VISIBLE)
                    } else {
                        holder.assistantButton?.setImageResource(R.drawable.ic_boost_cupid_send_gift)
                        holder.waterMark?.setVisibility(View.GONE)
                    }

                    // The listener is reattached on every bind, so a recycled button reports the
                    // gift of its current row.
                    holder.assistantButton?.setOnClickListener { clickListener?.onGiftClick(gift) }
                }
            }
        }

    }

    /**
     * Inflates the row without attaching it to parent, because the RecyclerView attaches rows
     * itself, and casts the generic binding to the row's binding class.
     */
    fun inflateViewHolder(parent: ViewGroup, viewType: Int): BoostCupidDataViewHolder {
        return BoostCupidDataViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.rv_item_boost_cupid_data,
                parent,
                false
            ) as RvItemBoostCupidDataBinding
        )
    }

    override fun getItemCount(): Int {
        // Logs every gift's index on each call; a null list logs null and reports zero items.
        Logger2.d("BoostCupidDataAdapter", "getItemCount , list = ${gifts?.joinToString { it.index.toString() }}")
        return gifts?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindGiftItem(holder as BoostCupidDataViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }
}
