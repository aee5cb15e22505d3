/*
 * Lists guest members as rows showing an avatar, a nickname, an age and occupation line, a seat
 * label and an optional invite button. Each row is bound by reading the member at its position
 * from `members`. An avatar tap passes the member's id to `onMemberClick`. An invite tap first
 * looks the member up in the cached PK live room and only sends a video seat invite through
 * `PkLiveManager` when they are not already found there. Only one holder type, `ItemHolder`, is
 * used.
 */
package com.daltavia.ui.live.pk_live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.V2Member
import app.core.base.image.loader.ImageLoader
import com.app.core.common.toast.MessageUtil
import app.core.ui.live.pk.utils.LiveRoomUtils as PkLiveRoomCache
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.core.ui.live.pk.manager.PkLiveManager
import me.daltavia.databinding.GuestAndTouristsAdapterItemBinding

class GuestAndTouristsAdapter(
    var context: Context,
    var members: List<V2Member>?,
    val showInvite: Boolean, // 邀请按钮是否展示
    var onMemberClick: ((id: String) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        ExtCurrentMember.mine(context)
    }

    /**
     * Every field re-reads `members?.get(pos)`, so values come from whatever list is assigned at
     * bind time. For example, age 25 with occupation "Designer" gives "25岁 | Designer", while a
     * null age with no occupation gives "0岁".
     */
    private fun bindItem(holder: ItemHolder, pos: Int) {
        holder.binding.apply {

            ImageLoader.loadAvatar(imageAvatar, members?.get(pos)?.avatar_url, circle = true)
            tvTitle.text = members?.get(pos)?.nickname
            tvContent.text = "${members?.get(pos)?.age ?: 0}岁" + if (members?.get(pos)?.occupation != null) {
                " | ${members?.get(pos)?.occupation}"
            } else ""
            // `pos` is fixed when the row is bound, but the id is read when the tap happens.
            // Nothing is called if the id or `onMemberClick` is null.
            imageAvatar.setOnClickListener {
                members?.get(pos)?.id?.let {
                    onMemberClick?.invoke(it)
                }
            }
            // A seat of 3 shows "3麦"; a seat of 0 or null hides the label.
            tvSeat.text = "${members?.get(pos)?.seat}麦"
            tvSeat.isVisible = (members?.get(pos)?.seat ?: 0) != 0

            tvInvite.isVisible = showInvite
            // If a PK live room is cached and already contains this member, a message is shown and
            // no invite is sent. Otherwise `inviteMembers` receives this one id with the cached
            // room's `room_id` and `live_id`, and these can be null when no room is cached.
            tvInvite.setOnClickListener {
                val pkLiveRoom = PkLiveRoomCache.getPkLiveRoom()
                val member = pkLiveRoom?.let { LiveRoomUtils.findMember(it, members?.get(pos)?.id) }
                if (member != null) {
                    MessageUtil.showMessage("该嘉宾已在麦上")
                    return@setOnClickListener
                }
                // 邀请麦位
                PkLiveManager().inviteMembers(
                    arrayListOf(members?.get(pos)?.id.toString()),
                    pkLiveRoom?.room_id, pkLiveRoom?.live_id, true, "video"
                ) {}
            }
        }
    }

    private fun createItemHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(GuestAndTouristsAdapterItemBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * A null list shows as zero rows.
     */
    override fun getItemCount() = members?.size ?: 0
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because `onCreateViewHolder` only creates `ItemHolder`.
        bindItem(holder as ItemHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(parent, viewType)
    }

    inner class ItemHolder(val binding: GuestAndTouristsAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
