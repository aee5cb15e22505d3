/*
 * Lists relationship gifts, showing each gift's image, name, rose price and an optional label. The
 * label is chosen in a fixed order. A gift that is free for unlocking a seat gets a
 * limited-time-free badge and a struck-through price. Otherwise a gift whose friend_level equals
 * lovers gets a free badge, and any other gift hides the label. The adapter only reads the gift
 * list and reports no clicks.
 */
package com.daltavia.ui.message.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.ui.gift.bean.RelationGift
import app.core.base.image.loader.ImageLoader
import me.daltavia.databinding.RelationshipGiftAdapterItemBinding

class RelationshipGiftAdapter(
    var mContext: Context?,
    var gifts: List<RelationGift>?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 好友等级为 1 时为好友礼物
    private val lovers = 1

    inner class ItemHolder(val binding: RelationshipGiftAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun bindItemView(holder: ItemHolder, position: Int) {
        // 礼物图片加载
        ImageLoader.loadImage(holder.binding?.tvImageGif, gifts?.get(position)?.gift_url)
        holder.binding?.tvTitle?.text = gifts?.get(position)?.name.toString()

        // 标签控制
        holder.binding.tvLabel.visibility = View.VISIBLE
        /**
         * This is the default price text; the free-for-unlock branch overwrites it with a
         * struck-through version.
         */
        holder.binding?.tvMoney?.text = Html.fromHtml("${gifts?.get(position)?.rose_count}玫瑰")
        /**
         * This check runs first, so a gift with is_free_for_unlock_seat 1 and friend_level 1 shows
         * the limited-time-free badge, not the free badge.
         */
        if(gifts?.get(position)?.is_free_for_unlock_seat == 1) {
            holder.binding.tvLabel.setBackgroundResource(R.drawable.relationship_free_label)
            holder.binding.tvLabel.text = mContext?.resources?.getString(R.string.relation_ship_limited_time_free)
            // Html.fromHtml renders the del tag as strikethrough. The number shown is the same
            // rose_count as before.
            holder.binding?.tvMoney?.text = Html.fromHtml("<font><del>${gifts?.get(position)?.rose_count}玫瑰</del></font>")
        } else {
            // With lovers set to 1, only friend_level 1 gets the free badge; levels 0, 2 and null
            // drop to the hidden case.
            if(gifts?.get(position)?.friend_level == lovers) {
                holder.binding.tvLabel.setBackgroundResource(R.drawable.relationship_gift_label)
                holder.binding.tvLabel.text = mContext?.resources?.getString(R.string.relation_ship_free)
            } else{
                // The label is hidden only here. Each bind first sets it VISIBLE, so a recycled
                // row shows the label again when it is rebound with a labelled gift.
                holder.binding?.tvLabel?.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        // A null gift list shows no rows.
        return gifts?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createItemHolder is the only source of holders.
        bindItemView(holder as ItemHolder, position)
    }

    fun createItemHolder(viewGroup: ViewGroup, position: Int): ItemHolder {
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        val binding = RelationshipGiftAdapterItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false)
        return ItemHolder(binding)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        return createItemHolder(viewGroup, position)
    }

}
