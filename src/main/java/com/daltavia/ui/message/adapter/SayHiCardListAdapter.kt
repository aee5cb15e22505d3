package com.daltavia.ui.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import com.daltavia.ui.me.bean.FollowMember
import me.daltavia.R

/**
 * The cards of the said-hi, looked-again and passed-by lists (display mode 0, 1, 2): each card
 * shows the member's avatar, nickname and, in the looked-again list, how often they looked. A
 * limited viewer sees the avatars blurred; a tap on a card goes to the avatar click listener.
 */
class SayHiCardListAdapter(private val context: Context?, private val members: List<FollowMember>) :
    RecyclerView.Adapter<SayHiCardListAdapter.CardHolder>() {

    interface OnAvatarClickListener {
        fun onAvatarClick(member: FollowMember?, position: Int)
    }

    private var displayMode = 0
    private var useRoundAvatar = true
    private var avatarClickListener: OnAvatarClickListener? = null

    fun setDisplayMode(mode: Int) {
        displayMode = mode
    }

    /** [round] false: the viewer is limited and the avatars are blurred. */
    fun setUseRoundAvatar(round: Boolean) {
        useRoundAvatar = round
    }

    fun setAvatarClickListener(listener: OnAvatarClickListener?) {
        avatarClickListener = listener
    }

    override fun getItemCount(): Int = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(LayoutInflater.from(context ?: parent.context).inflate(R.layout.item_say_hi_card, parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = members[position]
        val member = item.member
        val avatar = item.showing_avatar ?: member?.avatar_url
        if (useRoundAvatar) {
            ImageLoader.load(holder.avatar, avatar, R.drawable.mi_img_avatar_default, round = true)
        } else {
            ImageLoader.load(holder.avatar, avatar, R.drawable.mi_img_avatar_default, blur = BLUR_RADIUS)
        }
        holder.nickname.text = member?.nickname.orEmpty()
        if (displayMode == 1 && (item.look_or_pass_num ?: 0) > 0) {
            holder.info.visibility = View.VISIBLE
            holder.info.text = "浏览了你${item.look_or_pass_num}次"
        } else {
            holder.info.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            avatarClickListener?.onAvatarClick(item, holder.adapterPosition)
        }
    }

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.iv_say_hi_card_avatar)
        val nickname: TextView = view.findViewById(R.id.tv_say_hi_card_nickname)
        val info: TextView = view.findViewById(R.id.tv_say_hi_card_info)
    }

    private companion object {
        const val BLUR_RADIUS = 25
    }
}
