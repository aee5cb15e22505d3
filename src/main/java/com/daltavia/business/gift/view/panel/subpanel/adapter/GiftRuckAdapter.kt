/*
 * Each bind sets every view it touches, to the gift's values or to blank, because a recycled
 * holder still carries the state of the cell it showed before. The repeat view feeds back into the
 * cell's click handler, so a repeated send takes the same path as a tap and reports the same gift
 * and position to the listener.
 */
package com.daltavia.business.gift.view.panel.subpanel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import com.daltavia.business.gift.common.widget.GiftRepeatClickView
import com.daltavia.business.gift.view.panel.databinding.GiftItemViewRuckBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The backpack's gift list: each cell shows the gift, how many are left and until when they
 * keep; tapping it sends the gift, and its repeat view sends it again.
 */
class GiftRuckAdapter : GiftBaseAdapter<GiftRuckAdapter.RuckHolder>() {

    class RuckHolder(item: GiftItemViewRuckBinding) : RecyclerView.ViewHolder(item.root) {
        val layout = item.giftRuckLayout
        val image = item.giftRuckImg
        val desc = item.giftRuckDesc
        val exclusiveDesc = item.giftRuckExclusiveDesc
        val count = item.tvGiftCount
        val expire = item.giftRuckTvExpire
        val repeatClickView: GiftRepeatClickView = item.giftRuckRepeatClickView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuckHolder =
        RuckHolder(GiftItemViewRuckBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindGiftItem(holder: RuckHolder, position: Int) {
        val gift = gifts[position]
        holder.image.visibility = View.VISIBLE
        ImageLoader.loadImage(holder.image, gift.icon_url)
        holder.desc.text = gift.name
        holder.count.text = "x${gift.rest_count}"
        holder.exclusiveDesc.text = gift.desc ?: ""
        holder.exclusiveDesc.visibility = if (gift.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The expiry is a unix time in seconds; 0 keeps for ever.
        if (gift.package_gift_expire > 0) {
            holder.expire.visibility = View.VISIBLE
            // Date takes milliseconds, so the stored seconds are multiplied by 1000; for example,
            // 90 seconds becomes 90 000 ms.
            holder.expire.text = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(gift.package_gift_expire * 1000))
        } else {
            holder.expire.visibility = View.GONE
        }
        // The repeat view is hidden on every bind, and onHidden hides it again once it has been
        // shown.
        holder.repeatClickView.visibility = View.GONE
        holder.repeatClickView.setListener(object : GiftRepeatClickView.RepeatClickListener {
            override fun onRepeatClick() {
                // performClick runs the layout's click listener set below, so a repeat sends this
                // cell's gift at this position again.
                holder.layout.performClick()
            }

            override fun onHidden() {
                holder.repeatClickView.visibility = View.GONE
            }
        })
        holder.layout.setOnClickListener {
            listener?.onSendGift(gift, position)
        }
    }

    override fun bindBlankItem(holder: RuckHolder) {
        holder.image.visibility = View.INVISIBLE
        holder.desc.text = ""
        holder.count.text = ""
        holder.exclusiveDesc.visibility = View.INVISIBLE
        holder.expire.visibility = View.GONE
        holder.repeatClickView.visibility = View.INVISIBLE
        // Without clearing the listener, a recycled blank cell would still send the gift it last
        // showed.
        holder.layout.setOnClickListener(null)
    }
}
