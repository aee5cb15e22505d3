/*
 * Shows a list of FollowMember rows. Each row has an avatar, a nickname, a VIP badge, an age badge
 * coloured by sex, and an optional city. Each row has two tap targets, the cancel-invisible button
 * and the avatar area, and both report the FollowMember and its bound position through
 * UserActionListener. The caller passes in the backing list and keeps a reference to it;
 * removeMember changes that same list and redraws every row. Row views are looked up with
 * findViewById on each bind, because the holder keeps no view references.
 */
package com.daltavia.ui.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obrovan.yueai.R
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.view.BaseInfoView

import app.media.file.TextUtils2
import app.util.ImageLoader

class InvisibleUserListAdapter(
    private val context: Context,
    private val followList: ArrayList<FollowMember>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is public and mutable, and both tap actions do nothing while it is null.
     */
    var listener: UserActionListener? = null

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item)

    private fun bindUserItem(holder: ViewHolder, position: Int) {
        /**
         * The member inside a FollowMember can be null, so every field below is read with a safe
         * call.
         */
        val followMember = followList[position]
        val member = followMember.member
        /**
         * The avatar is loaded at 140 by 140, with the home avatar background drawable as its
         * fallback image.
         */
        ImageLoader.getInstance().loadCircleUrlIgnoringExtras(context, holder.itemView.findViewById(R.id.img_avatar),
            member?.avatar_url, R.drawable.daltavia_img_avatar_bg_home, 140, 140)
        holder.itemView.findViewById<TextView>(R.id.text_name).text = member?.nickname
        /**
         * The badge shows only when vip is exactly true, so a null member or a null vip hides it.
         */
        holder.itemView.findViewById<BaseInfoView>(R.id.info_vip).visibility = if (member?.vip == true) View.VISIBLE else View.GONE
        holder.itemView.findViewById<BaseInfoView>(R.id.info_age).setInfoText(member?.age.toString())
        /**
         * Only a sex value of 0 gets the blue male styling. Any other value, including a null
         * member, gets the pink female styling.
         */
        if (member?.sex == 0) {
            holder.itemView.findViewById<BaseInfoView>(R.id.info_age)
                .setInfoBackground(R.drawable.daltavia_shape_blue_info_bg)
            holder.itemView.findViewById<BaseInfoView>(R.id.info_age).setInfoIcon(R.drawable.daltavia_icon_sex_male)
        } else {
            holder.itemView.findViewById<BaseInfoView>(R.id.info_age)
                .setInfoBackground(R.drawable.daltavia_shape_pink_info_bg)
            holder.itemView.findViewById<BaseInfoView>(R.id.info_age)
                .setInfoIcon(R.drawable.daltavia_icon_sex_female)
        }
        /**
         * The location badge is hidden when TextUtils2 reports the city text as empty. It is
         * explicitly shown otherwise, because recycled rows can arrive hidden.
         */
        if (!TextUtils2.isEmptyText(member?.locationWithCity)) {
            holder.itemView.findViewById<BaseInfoView>(R.id.info_location).visibility = View.VISIBLE
            holder.itemView.findViewById<BaseInfoView>(R.id.info_location).setInfoText(member?.locationWithCity)
        } else {
            holder.itemView.findViewById<BaseInfoView>(R.id.info_location).visibility = View.GONE
        }
        /**
         * The position is captured at bind time. Because removeMember rebinds all rows, positions
         * passed to the listener match the current list after a removal.
         */
        holder.itemView.findViewById<TextView>(R.id.tv_cancel_invisible).setOnClickListener {
            listener?.onCancelInvisible(followMember, position)
        }
        holder.itemView.findViewById<RelativeLayout>(R.id.layout_avatar_bg).setOnClickListener {
            listener?.onAvatarClick(followMember, position)
        }
    }

    private fun bindItem(holder: ViewHolder, position: Int) = bindUserItem(holder, position)

    private fun createItemHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(2131428722, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = followList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createItemHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindItem(holder as ViewHolder, position)

    /**
     * 移除成员
     */
    fun removeMember(followMember: FollowMember) {
        // The entry is removed by equality, and only the first match is removed. If no entry
        // matches, the list is left unchanged but is still redrawn.
        followList.remove(followMember)
        // The full refresh rebinds every row, which updates the positions captured by the click
        // listeners.
        notifyDataSetChanged()
    }

    /**
     * Neither method has a default body, so an implementer must handle both the cancel action and
     * the avatar tap.
     */
    interface UserActionListener {
        fun onCancelInvisible(member: FollowMember, position: Int)
        fun onAvatarClick(member: FollowMember, position: Int)
    }
}
