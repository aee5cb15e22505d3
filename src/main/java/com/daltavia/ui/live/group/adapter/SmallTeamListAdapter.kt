/*
 * Shows a list of SmallTeam cards, each with the leading member's avatar, gender and age,
 * nickname, and a text that combines a location label with the online count. updateData sets the
 * viewer's location and the list together, then redraws every row; buildLocationLabel needs that
 * location to compare with each member's. A team marked as the viewer's own with no small_team_id
 * is drawn as a create-team card with the viewer's avatar. When trackEnabled is true, each bind
 * also reports an exposure event, and clicks are passed by position to the registered
 * ItemClickListener.
 */
package com.daltavia.ui.live.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.base.location.model.LocationModel
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.account.bean.ClientLocation
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.CurrentMember
import app.media.file.DensityUtils
import app.base.core.location.geo.GeoUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.image.loader.ImageLoader
import app.media.file.TextUtils2
import kotlinx.android.synthetic.main.layout_list_item_small_team.view.*
import java.util.Locale

class SmallTeamListAdapter(mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context
    var smallTeams: ArrayList<SmallTeam>
    val currentMember: CurrentMember
    private var listener: ItemClickListener? = null
    /**
     * Viewer's location, set only by updateData. While it is null, no same-district, same-city or
     * same-province check can match.
     */
    private var location: LocationModel? = null
    var trackEnabled = false

    init {
        smallTeams = ArrayList()
        context = mContext
        currentMember = ExtCurrentMember.mine(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    private fun createHolder(parent: ViewGroup,
                             viewType: Int): SmallTeamListViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_list_item_small_team, parent, false)
        return SmallTeamListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return smallTeams.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as SmallTeamListViewHolder, position)
    }

    /**
     * Prefers the live member over the plain member, so the live member's profile and location win
     * when both exist.
     */
    private fun SmallTeam.getMember(): BaseMemberBean? = small_teams_live_member?.member ?: small_teams_member?.member

    // 经纬度只取直播中成员的位置
    private fun SmallTeam.getCurrentLocation(): ClientLocation? = small_teams_live_member?.member?.current_location

    /**
     * Picks the most local label that applies. It shows the distance when the team is not mine and
     * shares my district, then the member's district if we share a city, then the city if we share
     * a province, and otherwise the province.
     */
    fun buildLocationLabel(team: SmallTeam?): String {
        val member = team?.getMember()
        val location = team?.getCurrentLocation()

        // 非我的小队且与我同区,优先显示公里数
        if (team?.is_my_small_team != true && !TextUtils2.isEmptyText(this.location?.district) && this.location?.district == (member?.current_location?.district ?: "")) {

            // 如果有经纬度,就直接计算公里数
            val lon = location?.longitude ?: 0.0
            val lat = location?.latitude ?: 0.0
            // Missing coordinates become 0.0 and fail this check, so the label falls through to
            // the city rule below. A value at or below zero on either axis also skips the
            // distance.
            if (lon > 0 && lat > 0) {
                val distance = GeoUtils.distance(this.location!!.longitude, this.location!!.latitude,
                    location?.longitude ?: 0.0, location?.latitude ?: 0.0)
                return if (distance.isNaN()) {
                    this.location?.city ?: ""
                } else {
                    // Distances are labelled as km. For example, 3.6 gives 4km and 0.0004 gives
                    // 1m, while values in between are shown in metres below.
                    if (distance > 1) {
                        String.format("%.0f", distance) + "km"
                    } else if (distance < 0.001) {
                        "1m"
                    } else {
                        val distanceString = String.format(Locale.US, "%.3f", distance)
                        String.format("%.0f", distanceString.toDouble() * 1000) + "m"
                    }
                }
            }
        }

        // 同城显示区县
        if ((!TextUtils2.isEmptyText(this.location?.city) && this.location?.city == member?.current_location?.city)) {
            return member?.current_location?.district ?: ""
        }

        // 同省显示城市
        if ((!TextUtils2.isEmptyText(this.location?.province) && this.location?.province == member?.current_location?.province)) {
            return member?.current_location?.city ?: ""
        }

        // 否则显示省份,没有则显示全国
        val province = member?.current_location?.province
        // A member with no province gets 全国; otherwise every 省 character is removed from the
        // province name.
        return if (province == null) {
            "全国"
        } else {
            province.replace("省", "")
        }
    }

    private fun bindItem(holder: SmallTeamListViewHolder, position: Int) {
        val team = smallTeams[position]

        // Runs on every bind, so a row scrolled back into view reports another exposure.
        trackSmallTeam(team, "曝光")

        // 处理显示
        if (team.is_my_small_team && TextUtils2.isEmptyText(team.small_team_id)) {
            // Shows the create-team card for my own team when it has no id. Both branches set the
            // same views because a recycled holder would otherwise keep the other layout.
            holder.itemView.image_creat_small_team.visibility = View.VISIBLE
            holder.itemView.text_creat_small_team.visibility = View.VISIBLE
            holder.itemView.image_creat_st_bg.setBackgroundResource(R.drawable.creat_group_item_bg)
            holder.itemView.rl_bottom_info.visibility = View.GONE
            holder.smallTeamTag.visibility = View.GONE
            holder.distanceOnlineNum.text = ""
            ImageLoader.loadAvatar(holder.avatarImage, currentMember.avatar_url, radius = DensityUtils.dp2px(10))
        } else {
            holder.itemView.image_creat_small_team.visibility = View.GONE
            holder.itemView.text_creat_small_team.visibility = View.GONE
            holder.itemView.image_creat_st_bg.setBackgroundResource(0)
            holder.itemView.rl_bottom_info.visibility = View.VISIBLE
        }

        // 点击事件
        holder.mainLayout.setOnClickListener {
            // The listener receives the position captured at bind time, not the holder's current
            // adapter position.
            if (listener != null) listener?.onItemClick(position)
        }

        // 信息
        val member = team.getMember()
        if (member == null) {
            // With no member, the rest of the bind is skipped, so the card shows only what was set
            // above.
            return
        }
        ImageLoader.loadAvatar(holder.avatarImage, member.avatar_url, radius = DensityUtils.dp2px(10))
        holder.genderAndAge.setCompoundDrawablesWithIntrinsicBounds(if (member.sex == 0) R.drawable.ic_male else R.drawable.ic_female, 0, 0, 0)
        holder.genderAndAge.text = member.age.toString()
        holder.genderAndAge.background = ResourcesCompat.getDrawable(context.resources, if (member.sex == 0) R.drawable.bg_male else R.drawable.bg_female, null)
        holder.nickName.text = member.nickname

        // 我的小队标签
        if (team.is_my_small_team) {
            holder.smallTeamTag.visibility = View.VISIBLE
        } else {
            holder.smallTeamTag.visibility = View.GONE
        }

        // A count of zero or less is shown as 1, e.g. 0 gives 1 and 5 stays 5.
        val onlineMembersCount = if (team.live_member_count > 0) team.live_member_count else 1
        holder.distanceOnlineNum.text = context.getString(R.string.live_group_distance_and_online_num, buildLocationLabel(team), onlineMembersCount)
    }

    fun trackSmallTeam(team: SmallTeam?, action: String) {
        if (trackEnabled) {
            // Same rule as in bindItem: a missing or non-positive live_member_count is reported as
            // 1.
            val onlineMembersCount = if (team?.live_member_count.let { it ?: 1 } > 0) team?.live_member_count.let { it ?: 1 } else 1
            SensorsTracker.trackSmallTeamExpose(action, team?.getSensorsRole(),
                team?.getSmallTeamCardUser()?.id,
                onlineMembersCount.toString(),
                buildLocationLabel(team), team?.small_team_id, team?.getSmallTeamCardUser()?.age, "")
        }
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    fun updateData(location: LocationModel?, smallTeamList: ArrayList<SmallTeam>) {
        // The passed list object becomes the adapter's list. notifyDataSetChanged rebinds every
        // visible row, which also fires their exposure events.
        this.location = location
        smallTeams = smallTeamList
        notifyDataSetChanged()
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
