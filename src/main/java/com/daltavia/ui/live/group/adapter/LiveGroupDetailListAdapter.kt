/*
 * Lists group members in a RecyclerView, with one extra trailing row after the last member that
 * shows a fixed label instead of member data. bindItem picks the row kind by comparing the
 * position with the member list size. Member rows get a live-status ring when the member is live,
 * plus a circular avatar, nickname and role tag. The trailing row hides the member views and shows
 * its own button area. One LiveStatusBinder instance is shared by all rows, and taps on any row,
 * the trailing one included, go to the registered DetailItemClickListener with the row position.
 */
package com.daltavia.ui.live.group.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils
import app.util.ImageLoader
import app.util.LiveStatusBinder
import com.obrovan.yueai.R
import com.daltavia.core.uikit.view.UiKitWaveView
import com.daltavia.ui.live.group.model.STLiveMember
import me.daltavia.R.id

class LiveGroupDetailListAdapter(mContext: Context, mSmallTeam: List<STLiveMember>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context = mContext
    /**
     * Read on every bind. getItemCount reports its size plus one, so 3 members yield 4 rows, with
     * the trailing row at position 3.
     */
    private val members = mSmallTeam
    private var itemClickListener: DetailItemClickListener? = null
    /**
     * Created once per adapter and reused for every row's bindStatus call.
     */
    private var liveStatusHelper: LiveStatusBinder? = LiveStatusBinder()

    interface DetailItemClickListener {
        // Also receives position == members.size when the trailing row is tapped, so indexing the
        // member list with it needs a size check.
        fun onItemClick(position: Int)
    }

    inner class GroupDetailViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    fun setItemOnClickListener(pItemOnClickListener: DetailItemClickListener) {
        itemClickListener = pItemOnClickListener
    }

    /**
     * viewType is ignored because both row kinds share one layout and differ only in which child
     * views are shown.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): GroupDetailViewHolder {
        var itemView = LayoutInflater.from(context).inflate(2131428001, parent, false)
        var viewHolder = GroupDetailViewHolder(itemView)
        return viewHolder
    }

    fun bindItem(holder: GroupDetailViewHolder, @SuppressLint("RecyclerView") position: Int) {//items content
        // A position equal to members.size is the trailing row, and nothing larger occurs because
        // getItemCount stops there.
        if (position < members.size) {

            var member = members[position]
            // A member with no live status, or one that is not live, hides both the status
            // background and the wave ring.
            if (member.live_status!=null && member.live_status!!.is_live){
                // bindStatus receives this row's status views and returns the colour string used
                // for the ring.
                var ringColor = liveStatusHelper?.bindStatus(
                    member.live_status,
                    context,
                    null,
                    holder.view.findViewById(id.svg_matchmaking_moment_live_status),
                    holder.view.findViewById(id.avatarImageBg),
                    null,
                    holder.view.findViewById(id.svga_live_status_bg)
                )

                holder.view.findViewById<RelativeLayout>(id.svga_live_status_bg).visibility = View.VISIBLE
                // When the returned colour is empty, the ring stays hidden. Otherwise the string
                // is parsed as a colour, and the ring starts at a radius of 13 dp converted to
                // pixels.
                if (!StringUtils.isEmpty(ringColor)) {
                    holder.view.findViewById<UiKitWaveView>(id.avatarWaveView).setColor(Color.parseColor(ringColor))
                    holder.view.findViewById<UiKitWaveView>(id.avatarWaveView).setInitialRadius(DensityUtils.dp2px(13).toFloat())
                    holder.view.findViewById<UiKitWaveView>(id.avatarWaveView).visibility = View.VISIBLE
                } else {
                    holder.view.findViewById<UiKitWaveView>(id.avatarWaveView).visibility = View.INVISIBLE
                }
            }else{
                holder.view.findViewById<RelativeLayout>(id.svga_live_status_bg).visibility = View.INVISIBLE
                holder.view.findViewById<UiKitWaveView>(id.avatarWaveView).visibility = View.INVISIBLE
            }
            ImageLoader.getInstance().loadCircleUrl(
                context,
                holder.view.findViewById(id.iv_group_item_person_head),
                member.member?.avatar_url,
                R.drawable.daltavia_img_avatar_bg
            )

            // The colour is reset on each member bind because the trailing row sets a darker grey,
            // and a recycled holder would keep it.
            holder.view.findViewById<TextView>(id.tv_group_item_person_name)
                .setTextColor(Color.parseColor("#666666"))
            holder.view.findViewById<TextView>(id.tv_group_item_person_name).text=member.member?.nickname


            // Only LEADER and SUB_LEADER get a visible tag. Any other role, and a null role, hide
            // it with INVISIBLE, so its space is kept.
            member.role?.let {
                when (it) {
                    STLiveMember.Role.LEADER -> {
                        holder.view.findViewById<TextView>(id.tv_group_item_person_type).text =
                            context.getString(R.string.live_group_role_leader)
                        holder.view.findViewById<TextView>(id.tv_group_item_person_type)
                            .setBackgroundResource(R.drawable.live_group_leader_bg)

                        holder.view.findViewById<TextView>(id.tv_group_item_person_type).visibility = View.VISIBLE
                    }
                    STLiveMember.Role.SUB_LEADER -> {
                        holder.view.findViewById<TextView>(id.tv_group_item_person_type).text =
                            context.getString(R.string.live_group_role_sub_leader)
                        holder.view.findViewById<TextView>(id.tv_group_item_person_type)
                            .setBackgroundResource(R.drawable.live_group_sub_leader_bg)

                        holder.view.findViewById<TextView>(id.tv_group_item_person_type).visibility = View.VISIBLE
                    }
                    else -> {
                        holder.view.findViewById<TextView>(id.tv_group_item_person_type).visibility = View.INVISIBLE
                    }
                }
            } ?: run {
                holder.view.findViewById<TextView>(id.tv_group_item_person_type).visibility = View.INVISIBLE
            }


            // These three lines undo the trailing row's layout when a holder that last showed it
            // is reused for a member.
            holder.view.findViewById<RelativeLayout>(id.rl_group_item_last_button).visibility = View.INVISIBLE
            holder.view.findViewById<RelativeLayout>(id.avatarImageBg).visibility = View.VISIBLE
            holder.view.findViewById<TextView>(id.tv_group_item_person_name).visibility = View.VISIBLE

        } else {
            holder.view.findViewById<RelativeLayout>(id.rl_group_item_last_button).visibility = View.VISIBLE
            holder.view.findViewById<RelativeLayout>(id.avatarImageBg).visibility = View.INVISIBLE
            holder.view.findViewById<RelativeLayout>(id.svga_live_status_bg).visibility = View.INVISIBLE
            holder.view.findViewById<TextView>(id.tv_group_item_person_name).text = "邀请好友"
            holder.view.findViewById<TextView>(id.tv_group_item_person_name).setTextColor(Color.parseColor("#333333"))
            holder.view.findViewById<TextView>(id.tv_group_item_person_name).visibility = View.VISIBLE

            holder.view.findViewById<TextView>(id.tv_group_item_person_type).visibility = View.INVISIBLE

            holder.view.findViewById<UiKitWaveView>(id.avatarWaveView).visibility = View.INVISIBLE
        }


        // The listener is reattached on every bind with the current position. One must be set
        // before the first tap, since the !! throws otherwise.
        holder.view.findViewById<RelativeLayout>(id.rl_group_detail_item_content)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    itemClickListener!!.onItemClick(position)
                }
            })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as GroupDetailViewHolder, position)
    }

    override fun getItemCount(): Int {
        // The extra row is the trailing row handled by the else branch of bindItem.
        return members.size + 1
    }
}
