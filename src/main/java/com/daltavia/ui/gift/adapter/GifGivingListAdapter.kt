/*
 * Lays out one card per entry in members, with avatar, nickname, a selection mark driven by the
 * member's isGiftList flag, and a role tag chosen from matchmaker. compactMode sets the card size
 * to 84x98 dp instead of 104x122 dp. A tap on a card only hands that member to the listener. The
 * adapter never changes isGiftList itself, so the mark changes only after that flag is changed
 * elsewhere and the row is bound again.
 */
package com.daltavia.ui.gift.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.ui.me.bean.Member
import app.core.base.image.loader.ImageLoader
import app.media.file.DensityUtils
import java.util.ArrayList

/**
 * @description: 送礼对象列表
 */
class GifGivingListAdapter(
        var context: Context,
        var members: ArrayList<Member>?,
        var listener: OnMemberClickListener?,
        private var compactMode: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the tapped member, or null when members is null.
     */
    interface OnMemberClickListener {
        fun onMemberClick(member: Member?)
    }

    /**
     * Holds only the row view; child views are looked up again on every bind.
     */
    class ItemCallGiftHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private fun bindItem(holder: ItemCallGiftHolder, position: Int) {
        /**
         * Both branches write width and height, converted from dp to pixels, so each bind fully
         * sets the card size.
         */
        if (compactMode) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.const_bg).layoutParams.width = DensityUtils.dp2px(84f)
            holder.itemView.findViewById<ConstraintLayout>(R.id.const_bg).layoutParams.height = DensityUtils.dp2px(98f)
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.const_bg).layoutParams.width = DensityUtils.dp2px(104f)
            holder.itemView.findViewById<ConstraintLayout>(R.id.const_bg).layoutParams.height = DensityUtils.dp2px(122f)
        }
        ImageLoader.load(holder.itemView?.findViewById(R.id.iv_avatar), members?.get(position)?.avatar_url, isCircle = true)
        holder?.itemView?.findViewById<TextView>(R.id.tv_name)?.text = members?.get(position)?.nickname
        // 选中判断
        if (members?.get(position)?.isGiftList == true) {
            // Only an explicit true counts as selected. False or a null member gives the plain
            // background, and the check is made INVISIBLE, so it still takes up space.
            holder?.itemView?.findViewById<ConstraintLayout>(R.id.const_bg)?.setBackgroundResource(R.drawable.gif_giving_list_check_bg)
            holder?.itemView?.findViewById<ImageView>(R.id.iv_check)?.visibility = View.VISIBLE
        } else {
            holder?.itemView?.findViewById<ConstraintLayout>(R.id.const_bg)?.setBackgroundResource(R.drawable.daltavia_shape_radius_gray4)
            holder?.itemView?.findViewById<ImageView>(R.id.iv_check)?.visibility = View.INVISIBLE
        }
        // 角色标识设置
        when (members?.get(position)?.matchmaker) {
            // Values 1 to 5 set text and background through setTypeTag, which also makes the tag
            // visible again on a recycled row that hid it; for 1 the text depends on sex. Any
            // other value, or a null member, hides the tag.
            1 -> setTypeTag(holder?.itemView?.findViewById(R.id.tv_type), R.drawable.gif_giving_list_type_bg, if (members?.get(position)?.sex == 1) "红娘" else "月老")// 红娘月老
            2 -> setTypeTag(holder?.itemView?.findViewById(R.id.tv_type), R.drawable.gif_giving_list_type_male_bg, "男嘉宾")// 男嘉宾
            3 -> setTypeTag(holder?.itemView?.findViewById(R.id.tv_type), R.drawable.bg_live_moment_apply_video, "女嘉宾")// 女嘉宾
            4 -> setTypeTag(holder?.itemView?.findViewById(R.id.tv_type), R.drawable.gif_giving_list_type_audio_bg, "语音麦")// 语音麦
            5 -> setTypeTag(holder?.itemView?.findViewById(R.id.tv_type), R.drawable.gif_giving_list_type_bg, "主持人")// 主持人
            else -> holder?.itemView?.findViewById<TextView>(R.id.tv_type)?.visibility = View.GONE
        }
        /**
         * The click reads members at the position captured during this bind, so it reports
         * whatever sits at that index when tapped.
         */
        holder?.itemView?.findViewById<ConstraintLayout>(R.id.const_bg)?.setOnClickListener {
            listener?.onMemberClick(members?.get(position))
        }
    }

    // 设置角色标识
    private fun setTypeTag(textView: TextView?, drawableId: Int, content: String) {
        // Text, visibility and background are set together so a recycled tag view carries nothing
        // over from its earlier member; a missing view makes this do nothing.
        textView?.text = content
        textView?.visibility = View.VISIBLE
        textView?.setBackgroundResource(drawableId)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as ItemCallGiftHolder, position)
    }

    private fun bindHolder(holder: ItemCallGiftHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    private fun createHolder(parent: ViewGroup, viewType: Int): ItemCallGiftHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.gif_giving_list_item, parent, false)
        return ItemCallGiftHolder(itemView)
    }

    override fun getItemCount(): Int {
        // A null members list gives an empty list.
        return members?.size ?: 0
    }
}
