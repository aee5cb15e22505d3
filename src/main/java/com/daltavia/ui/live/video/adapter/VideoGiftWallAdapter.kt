/*
 * Renders a gift wall where each cell shows a gift icon, name, count, an optional member avatar
 * and an optional description tag. onCreateViewHolder inflates one cell binding through
 * createItemViewHolder, and onBindViewHolder passes the holder to bindGiftItem, which reads
 * dataList by position. Lit gifts are drawn at full opacity and show their amount only when it is
 * positive. Unlit gifts are dimmed to 0.3 and show the viewTop overlay. Taps on the cell or the
 * avatar send the gift id or member id to the optional callbacks.
 */
package com.daltavia.ui.live.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.GiftWallBean

import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader

import me.daltavia.databinding.DialogGiftWallItemLayoutBinding

/**
 * dataList is read at every bind and never changed here, so the caller must notify the adapter
 * after changing the list.
 */
class VideoGiftWallAdapter(val context: Context, val dataList: ArrayList<GiftWallBean>, val onGiftClickListener: ((String) -> Unit)? = null, val onAvatarClickListener: ((String?) -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        AppMethodBeat.i(283341)
        AppMethodBeat.o(283341)
    }

    inner class ItemViewHolder(val binding: DialogGiftWallItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            AppMethodBeat.i(283338)
            AppMethodBeat.o(283338)
        }
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(283343)
        val size = dataList.size
        AppMethodBeat.o(283343)
        return size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(283346)
        val createItemViewHolder = createItemViewHolder(parent, viewType)
        AppMethodBeat.o(283346)
        return createItemViewHolder
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        AppMethodBeat.i(283347)
        val binding = DialogGiftWallItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        val viewHolder = ItemViewHolder(binding)
        AppMethodBeat.o(283347)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(283344)
        // The cast always holds because createItemViewHolder is the only source of holders.
        bindGiftItem(holder as ItemViewHolder, position)
        AppMethodBeat.o(283344)
    }

    fun bindGiftItem(holder: ItemViewHolder, position: Int) {
        AppMethodBeat.i(283345)
        val bean = dataList[position]
        ImageLoader.loadImage(holder.binding.ivGiftIcon, bean.gift_icon)
        holder.binding.tvGiftName.text = bean.gift_name
        // A null is_light_on falls into the unlit branch, the same as false.
        if (bean.is_light_on == true) {
            holder.binding.ivGiftIcon.alpha = 1f
            holder.binding.tvGiftName.alpha = 1f
            holder.binding.tvGiftNum.alpha = 1f
            holder.binding.viewTop.visibility = View.GONE
            // A null amount counts as 0, so null or 0 hides the count. For example, an amount of 3
            // shows "3" followed by the unit character.
            if ((bean.amount ?: 0) > 0) {
                holder.binding.tvGiftNum.visibility = View.VISIBLE
                holder.binding.tvGiftNum.text = "${bean.amount}个"
            } else {
                holder.binding.tvGiftNum.visibility = View.GONE
            }
        } else {
            // Both branches set every alpha and visibility because holders are recycled. If one
            // were skipped, a reused lit cell would keep the previous cell's state.
            holder.binding.ivGiftIcon.alpha = 0.3f
            holder.binding.tvGiftName.alpha = 0.3f
            holder.binding.tvGiftNum.alpha = 0.3f
            holder.binding.viewTop.visibility = View.VISIBLE
            holder.binding.tvGiftNum.visibility = View.VISIBLE
            holder.binding.tvGiftNum.text = "未点亮"
        }
        val member = bean.member
        // The avatar is hidden when member is null or its avatar_url is empty.
        if (!StringUtils.isEmpty(member?.avatar_url)) {
            // 显示头像
            holder.binding.ivAvatar.visibility = View.VISIBLE
            ImageLoader.loadImage(holder.binding.ivAvatar, member?.avatar_url, 0, true)
        } else {
            // 隐藏头像
            holder.binding.ivAvatar.visibility = View.GONE
        }

        // When the description is empty the tag is set to GONE, so a recycled cell does not show
        // an earlier tag.
        if (!StringUtils.isEmpty(bean.gift_desc)) {
            // 展示礼物描述
            holder.binding.tvTag.visibility = View.VISIBLE
            holder.binding.tvTag.text = bean.gift_desc
        } else {
            // 隐藏
            holder.binding.tvTag.visibility = View.GONE
        }

        // The listener is replaced at each bind, so it always captures the bean bound to this
        // cell. A null gift_id is passed as an empty string.
        holder.binding.root.setOnClickListener {
            AppMethodBeat.i(283339)
            onGiftClickListener?.invoke(bean.gift_id.orEmpty())
            AppMethodBeat.o(283339)
        }
        holder.binding.ivAvatar.setOnClickListener {
            AppMethodBeat.i(283340)
            // The member id may be null and is passed on as is. The avatar only receives taps
            // while it is visible, which means an avatar_url exists.
            onAvatarClickListener?.invoke(bean.member?.id)
            AppMethodBeat.o(283340)
        }
        AppMethodBeat.o(283345)
    }
}
