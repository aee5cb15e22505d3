/*
 * Shows a list of gifts to submit, one row per BoostCupidGiftItem. Each row gets an image, price,
 * description, count and a rank badge. RecyclerView calls onCreateViewHolder and onBindViewHolder,
 * which pass the work to createHolder and bindItem. The minus, add and change-gift taps are sent
 * to the listener as onMinus, onAdd and onChangeGift, each with the row position. The adapter only
 * reads giftItems, so the counts and the chosen gift change only when the caller updates the list
 * and refreshes the adapter.
 */
package com.daltavia.ui.live.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.live.boost.listener.BoostCupidGiftListener
import app.util.ImageLoader
import app.core.util.Logger2
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.BoostCupidGiftItem
import me.daltavia.databinding.RvItemSubmitBoostCupidBinding

/**
 * 达成增长（提交礼物）
 */
class BoostCupidSubmitAdapter(

    val context: Context?,

    val giftItems: List<BoostCupidGiftItem>?,

    val listener: BoostCupidGiftListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 创建 holder
     */
    fun createHolder(parent: ViewGroup, viewType: Int): BoostCupidSubmitViewHolder {
        AppMethodBeat.i(283183)
        // The layout is inflated from parent.context, not from the adapter's nullable context, so
        // a holder can be built even when context is null. attachToRoot is false because
        // RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<RvItemSubmitBoostCupidBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_submit_boost_cupid,
            parent,
            false
        )
        val holder = BoostCupidSubmitViewHolder(binding)
        return holder.also {
            AppMethodBeat.o(283183)
        }
    }

    /**
     * 绑定数据
     */
    fun bindItem(holder: BoostCupidSubmitViewHolder, position: Int) {
        AppMethodBeat.i(283181)
        // If giftItems is null nothing is bound, but getItemCount then returns 0, so this does not
        // happen during a normal bind.
        val item = giftItems?.get(position)
        item?.let {
            ImageLoader.getInstance().loadUrlWithPlaceholder(
                context,
                holder.giftImageView,
                item.gift_image,
                R.drawable.daltavia_img_reward_roses_icon
            )
            holder.priceView?.text = item.rose_count
            holder.giftNameView?.text = item.gift_desc.toString()
            holder.countView?.text = item.need_gift_count.toString()

            // Only indexes 0, 1 and 2 get a badge image. Any other index leaves the badge
            // background as it already was.
            when (item.index) {
                0 -> {
                    holder.indexImageView?.setBackgroundResource(R.drawable.ic_boost_cupid_gift1)
                }
                1 -> {
                    holder.indexImageView?.setBackgroundResource(R.drawable.ic_boost_cupid_gift2)
                }
                2 -> {
                    holder.indexImageView?.setBackgroundResource(R.drawable.ic_boost_cupid_gift3)
                }
            }

            // Each click lambda captures the position passed to this bind. The listener therefore
            // gets the position at bind time, and a new bind replaces the earlier listener on the
            // same view.
            holder.minusView?.setOnClickListener {
                AppMethodBeat.i(283175)
                listener?.onMinus(position)
                AppMethodBeat.o(283175)
            }

            holder.addView?.setOnClickListener {
                AppMethodBeat.i(283176)
                listener?.onAdd(position)
                AppMethodBeat.o(283176)
            }

            holder.changeGiftView?.setOnClickListener {
                AppMethodBeat.i(283177)
                listener?.onChangeGift(position)
                AppMethodBeat.o(283177)
            }
        }

        AppMethodBeat.o(283181)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(283182)
        // The closing trace call sits inside also, so it runs after the holder is built and just
        // before the holder is returned.
        return createHolder(parent, viewType).also {
            AppMethodBeat.o(283182)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(283180)
        // The cast is safe only because onCreateViewHolder builds nothing but
        // BoostCupidSubmitViewHolder, whatever the viewType.
        bindItem(holder as BoostCupidSubmitViewHolder, position)
        AppMethodBeat.o(283180)
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(283179)
        // The log lists the item indexes joined with ", ". For example, indexes 0, 1 and 2 log "0,
        // 1, 2", and a null list logs "null".
        Logger2.d(
            "BoostCupidSubmitAdapter",
            "getItemCount ,list = ${giftItems?.joinToString { it.index.toString() }}"
        )
        return (giftItems?.size ?: 0).also {
            AppMethodBeat.o(283179)
        }
    }
}
