/*
 * Shows boost gift tasks in a compact RecyclerView list, where each row is either a red envelope
 * task or a gift with its count. The list, click listener and context are public properties set
 * after construction. Assigning gifts does not notify the RecyclerView, so the caller must do
 * that. Binding goes through bindGiftItem, and a tap on any row calls the single listener without
 * saying which row was tapped.
 */
package com.daltavia.ui.live.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.daltavia.ui.live.video.bean.BoostCupidGiftItem
import me.daltavia.databinding.RvItemBoostCupidFullStyleBinding

class BoostCupidFullStyleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var gifts: List<BoostCupidGiftItem>? = null

    var clickListener: FullStyleClickListener? = null

    var context: Context? = null

    fun bindGiftItem(holder: BoostCupidFullStyleViewHolder, position: Int) {
        gifts?.get(position)?.also { item ->
            when (item.gift_type) {
                true -> {
                    holder.giftCount?.visibility = View.GONE
                    holder.giftImage?.setImageResource(R.drawable.boost_cupid_red_envelope_icon)
                    holder.giftName?.text = "红包任务"
                }
                else -> {
                    holder.giftCount?.visibility = View.VISIBLE
                    ImageLoader.getInstance().loadCircleUrl(context, holder.giftImage, item.gift_image, R.drawable.ic_boost_cupid_default_avatar)
                    holder.giftName?.text = item.gift_desc
                    // With gift_count 10 and need_gift_count 3, the text reads (7/10).
                    holder.giftCount?.text = "(${item.gift_count - item.need_gift_count}/${item.gift_count})"
                }
            }
            holder.itemView.setOnClickListener { clickListener?.onItemClick() }
        }
    }

    /**
     * Inflates the row without attaching it and casts the binding to the full-style row binding,
     * as the other boost adapters do.
     */
    fun inflateViewHolder(parent: ViewGroup, viewType: Int): BoostCupidFullStyleViewHolder {
        return BoostCupidFullStyleViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.rv_item_boost_cupid_full_style,
                parent,
                false
            ) as RvItemBoostCupidFullStyleBinding
        )
    }

    override fun getItemCount(): Int {
        return gifts?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindGiftItem(holder as BoostCupidFullStyleViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    interface FullStyleClickListener {
        fun onItemClick()
    }
}
