/*
 * Binds a list of STLiveMember entries into RecyclerView rows, one inflated layout per row, held
 * by an ItemViewHolder. onCreateViewHolder and onBindViewHolder hand off to createHolder and
 * bindHolder, and bindHolder passes on to renderMember, where all per-row state is set. Most
 * branches in renderMember set visibility in both directions because recycled holders keep
 * whatever the previous member left. Taps on a row or its manage button go to the optional
 * ItemClickListener along with the position and member. The viewer's own role, taken from the
 * SmallTeam passed in, decides which rows show the manage button.
 */
package com.daltavia.ui.live.group.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.util.LiveStatusBinder
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.ClientLocation
import com.daltavia.core.uikit.view.UiKitWaveView
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.view.BaseInfoView
import com.daltavia.view.common.CustomRelativeLayout
import com.daltavia.view.common.LiveVideoSvgView

class LiveGroupMembersAdapter(
    private val context: Context,
    private val list: MutableList<STLiveMember>,
    private val smallTeam: SmallTeam,
    private val listener: ItemClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created once in init, but renderMember still checks it for null before calling bindStatus.
     */
    private var liveStatusHelper: LiveStatusBinder? = null

    init {
        liveStatusHelper = LiveStatusBinder()
    }

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each method is wrapped in an AppMethodBeat.i/o pair that uses the same number on entry
        // and exit, so any new return path has to call o before it returns.
        AppMethodBeat.i(275347)
        val holder = createHolder(parent, viewType)
        AppMethodBeat.o(275347)
        return holder
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(275345)
        // The cast holds because createHolder is the only holder factory and it returns an
        // ItemViewHolder for every viewType.
        bindHolder(holder as ItemViewHolder, position)
        AppMethodBeat.o(275345)
    }

    public override fun getItemCount(): Int {
        AppMethodBeat.i(275343)
        // Reads the shared mutable list directly, so code that changes the list must notify the
        // adapter itself.
        val size = list.size
        AppMethodBeat.o(275343)
        return size
    }

    fun createHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        AppMethodBeat.i(275348)
        // attachToRoot is false so RecyclerView adds the row itself; viewType is ignored, so every
        // row uses the same layout.
        val view = LayoutInflater.from(context).inflate(2131428852, parent, false)
        val holder = ItemViewHolder(view)
        AppMethodBeat.o(275348)
        return holder
    }

    fun bindHolder(holder: ItemViewHolder, position: Int) {
        AppMethodBeat.i(275346)
        renderMember(holder, position)
        AppMethodBeat.o(275346)
    }

    /**
     * Every child view is looked up with findViewById on each bind rather than cached in the
     * holder.
     */
    fun renderMember(holder: ItemViewHolder, position: Int) {
        AppMethodBeat.i(275344)
        val stLiveMember = list.get(position)
        // Live styling applies only when live_status is non-null and is_live is true; otherwise
        // the else branch hides both status views and clears avatarImageBg's background, undoing
        // what bindStatus may have set on a recycled row.
        if (stLiveMember.live_status != null && stLiveMember.live_status!!.is_live) {
            var color: String? = null
            if (liveStatusHelper != null) {
                // bindStatus receives the svg view, the avatar background and the status
                // background container, and returns the color string that tints the wave below.
                color = liveStatusHelper!!.bindStatus(
                    stLiveMember.live_status,
                    context,
                    null,
                    holder.view.findViewById<LiveVideoSvgView>(R.id.svg_matchmaking_moment_live_status),
                    holder.view.findViewById<RelativeLayout>(R.id.avatarImageBg),
                    null,
                    holder.view.findViewById<RelativeLayout>(R.id.svga_live_status_bg)
                )
            }
            holder.view.findViewById<RelativeLayout>(R.id.svga_live_status_bg).visibility =
                View.VISIBLE
            // Color.parseColor throws on text it cannot parse, so the wave is styled only when a
            // color came back; an empty color hides the wave.
            if (!StringUtils.isEmpty(color)) {
                holder.view.findViewById<UiKitWaveView>(R.id.avatarWaveView).setColor(Color.parseColor(color))
                holder.view.findViewById<UiKitWaveView>(R.id.avatarWaveView).setInitialRadius(DensityUtils.dp2px(13).toFloat())
                holder.view.findViewById<UiKitWaveView>(R.id.avatarWaveView).visibility = View.VISIBLE
            } else {
                holder.view.findViewById<UiKitWaveView>(R.id.avatarWaveView).visibility = View.INVISIBLE
            }
        } else {
            holder.view.findViewById<RelativeLayout>(R.id.svga_live_status_bg).visibility = View.INVISIBLE
            holder.view.findViewById<UiKitWaveView>(R.id.avatarWaveView).visibility = View.INVISIBLE
            holder.view.findViewById<RelativeLayout>(R.id.avatarImageBg)
                .setBackgroundResource(0)
        }
        ImageLoader.getInstance().loadCircleUrlFromView(
            holder.view.findViewById<ImageView>(R.id.img_avatar),
            stLiveMember.member?.avatar_url,
            R.drawable.daltavia_img_avatar_bg
        )
        holder.view.findViewById<TextView>(R.id.text_name).text = stLiveMember.member?.nickname
        // Any?.toString turns a null member or age into the literal text "null".
        holder.view.findViewById<BaseInfoView>(R.id.info_age)
            .setInfoText(stLiveMember.member?.age.toString())
        // Only sex 0 selects the blue background and male icon; every other value, and a null
        // member, gets the pink background and female icon.
        if (stLiveMember.member != null && stLiveMember.member?.sex == 0) {
            holder.view.findViewById<BaseInfoView>(R.id.info_age).setInfoBackground(R.drawable.daltavia_shape_blue_info_bg)
            holder.view.findViewById<BaseInfoView>(R.id.info_age).setInfoIcon(R.drawable.daltavia_icon_sex_male)
        } else {
            holder.view.findViewById<BaseInfoView>(R.id.info_age).setInfoBackground(R.drawable.daltavia_shape_pink_info_bg)
            holder.view.findViewById<BaseInfoView>(R.id.info_age).setInfoIcon(R.drawable.daltavia_icon_sex_female)
        }
        // Province is read only when both member and current_location are present; otherwise it
        // starts as null.
        var province =
            if (stLiveMember.member != null && stLiveMember.member?.current_location != null) stLiveMember.member?.current_location?.province else null
        // Without a province, Beijing members show their city instead
        if (StringUtils.isEmpty(province)) {
            province =
                if (stLiveMember.member != null && stLiveMember.member?.current_location != null && stLiveMember.member?.current_location?.city != null && stLiveMember.member?.current_location?.city!!.contains(
                        "北京"
                    )
                ) stLiveMember.member?.current_location?.city else province
        }
        // If province is still empty after the city fallback, the location view is GONE; otherwise
        // it shows ClientLocation.formatName's text and is set VISIBLE again for recycled rows.
        if (StringUtils.isEmpty(province)) {
            holder.view.findViewById<BaseInfoView>(R.id.info_location).visibility = View.GONE
        } else {
            holder.view.findViewById<BaseInfoView>(R.id.info_location).setInfoText(
                ClientLocation.formatName(province)
                    .toString()
            )
            holder.view.findViewById<BaseInfoView>(R.id.info_location).visibility = View.VISIBLE
        }
        // Both click lambdas capture position and stLiveMember as they were at bind time, and pass
        // the tapped view so the listener can tell the row from the manage button.
        holder.view.findViewById<RelativeLayout>(R.id.layout_item)
            .setOnClickListener { v: View? ->
                if (listener != null) {
                    listener.onItemClick(
                        holder.view.findViewById(R.id.layout_item),
                        position,
                        stLiveMember
                    )
                }
            }
        holder.view.findViewById<CustomRelativeLayout>(R.id.manageButton)
            .setOnClickListener { v: View? ->
                if (listener != null) {
                    listener.onItemClick(
                        holder.view.findViewById(R.id.manageButton),
                        position,
                        stLiveMember
                    )
                }
            }
        // The button is reset to GONE first, then one of three cases makes it visible: the viewer
        // is LEADER and the member is not; both are LEADER and the member has family_leader_op or
        // guest_room_op equal to 1; the viewer is MANAGER and the member is COMMON. For example, a
        // MANAGER looking at another MANAGER keeps it hidden, and a null small_teams_member hides
        // it on every row.
        holder.view.findViewById<CustomRelativeLayout>(R.id.manageButton).visibility =
            View.GONE
        if (smallTeam.small_teams_member != null && smallTeam.small_teams_member?.role === STLiveMember.Role.LEADER && stLiveMember.role !== STLiveMember.Role.LEADER) {
            holder.view.findViewById<CustomRelativeLayout>(R.id.manageButton).visibility =
                View.VISIBLE
        } else if (smallTeam.small_teams_member != null && smallTeam.small_teams_member?.role === STLiveMember.Role.LEADER && stLiveMember.role === STLiveMember.Role.LEADER) {
            if (stLiveMember.family_leader_op != null && stLiveMember.family_leader_op == 1) {
                holder.view.findViewById<CustomRelativeLayout>(R.id.manageButton).visibility =
                    View.VISIBLE
            } else if (stLiveMember.guest_room_op != null && stLiveMember.guest_room_op == 1) {
                holder.view.findViewById<CustomRelativeLayout>(R.id.manageButton).visibility =
                    View.VISIBLE
            }
        } else if (smallTeam.small_teams_member != null && smallTeam.small_teams_member?.role === STLiveMember.Role.MANAGER && stLiveMember.role === STLiveMember.Role.COMMON) {
            holder.view.findViewById<CustomRelativeLayout>(R.id.manageButton).visibility =
                View.VISIBLE
        }
        // The label text is the role's value, or null when the member has no role.
        holder.view.findViewById<TextView>(R.id.text_role).text =
            if (stLiveMember.role != null) stLiveMember.role?.value else null
        // A non-null role makes text_role VISIBLE first, so a recycled holder that hid it shows
        // it again for later roles.
        if (stLiveMember.role != null) {
            holder.view.findViewById<TextView>(R.id.text_role).visibility = View.VISIBLE
            // Any role other than the three listed hides the label instead of giving it a
            // background.
            when (stLiveMember.role) {
                STLiveMember.Role.LEADER -> holder.view.findViewById<TextView>(R.id.text_role)
                    .setBackgroundResource(R.drawable.live_group_leader_bg)

                STLiveMember.Role.MANAGER -> holder.view.findViewById<TextView>(R.id.text_role)
                    .setBackgroundResource(R.drawable.live_group_sub_leader_bg)

                STLiveMember.Role.COMMON -> holder.view.findViewById<TextView>(R.id.text_role)
                    .setBackgroundResource(R.drawable.live_group_common_bg)

                else -> holder.view.findViewById<TextView>(R.id.text_role).visibility =
                    View.GONE
            }
        } else {
            holder.view.findViewById<TextView>(R.id.text_role).visibility = View.GONE
        }
        // The team-leader tag needs both a non-empty family_role and isChallengeSteamLeader; if
        // either fails, it is hidden.
        if (TextUtils2.isEmptyObject(stLiveMember.family_role) || !stLiveMember.isChallengeSteamLeader) {
            holder.view.findViewById<TextView>(R.id.tv_team_leader).visibility = View.GONE
        } else {
            holder.view.findViewById<TextView>(R.id.tv_team_leader).visibility = View.VISIBLE
            holder.view.findViewById<TextView>(R.id.tv_team_leader).text = "领队"
        }
        // The party-room label is shown exactly when isPartyRoomLeader is true and hidden
        // otherwise, so recycled rows are reset.
        if (stLiveMember.isPartyRoomLeader) {
            holder.view.findViewById<TextView>(R.id.tv_party_room_leader).visibility =
                View.VISIBLE
            holder.view.findViewById<TextView>(R.id.tv_party_room_leader).text = "房主"
        } else {
            holder.view.findViewById<TextView>(R.id.tv_party_room_leader).visibility =
                View.GONE
        }
        // String concatenation turns points into text with a fixed suffix, so points of 120 shows
        // 120 directly followed by the suffix.
        holder.view.findViewById<TextView>(R.id.tv_team_score).text =
            "" + stLiveMember.points + "总积分"
        AppMethodBeat.o(275344)
    }

    /**
     * One callback serves both tap targets; the view argument tells them apart.
     */
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int, stLiveMember: STLiveMember)
    }

    /**
     * Holds only the root view; renderMember finds the children from it on each bind.
     */
    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
