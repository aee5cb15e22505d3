/*
 * Binds small-team room cards from a list of SmallTeamListBean. Each bind draws the background,
 * KTV or live status, tag, title, online count, leader avatar, member avatars, stamp and label
 * image into the recycled item view. isFiltered drops any incoming item whose room_id is already
 * in currentList, so each room appears once. Each row keeps its own horizontal AvatarListAdapter,
 * which is created on the first bind and refilled on later binds. trackClick sends a click event
 * only after trackEnabled has been set to true.
 */
package com.daltavia.ui.live.group.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.file.TextUtils2
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.daltavia.ui.live.group.model.SmallTeamListBean
import app.core.base.sensors.SensorsTracker
import app.core.feature.live.group.tag.SmallTeamTagCache as KtvTeamUtils
import kotlinx.android.synthetic.main.layout_item_small_team.view.*

class SmallTeamCommonAdapter(context: Context, list: MutableList<SmallTeamListBean>?)
    : BaseRecyclerAdapter<SmallTeamListBean>(context, list) {

    // Starts false, so trackClick sends nothing until the caller turns it on.
    var trackEnabled = false

    override fun getLayoutId(): Int = R.layout.layout_item_small_team

    /**
     * list去重
     */
    override fun isFiltered(item: SmallTeamListBean?): Boolean {
        // An item is filtered out when any held item has the same room_id, e.g. a second room_id
        // 42 once one is present; otherwise the base class rule decides.
        val newList = currentList?.filter {
            it.room_id == item?.room_id
        }
        return newList.isNullOrEmpty().not() || super.isFiltered(item)
    }

    override fun bindItem(holder: BaseViewHolder, bean: SmallTeamListBean?) {
        holder.itemView.apply {
            ImageLoader.getInstance().loadUrlWithPlaceholder(
                context,
                image_small_team_bg,
                bean?.backend_url,
                R.drawable.small_team_list_bg_placeholder
            )

            // 点歌房
            if (KtvTeamUtils.isKtvTeam(context, bean?.tag_id.toString())) {
                // KTV rooms swap the animated status for the KTV icon. Both branches set both
                // views because holders are recycled.
                small_team_status.visibility = View.GONE
                image_small_team_ktv.visibility = View.VISIBLE
            } else {
                small_team_status.visibility = View.VISIBLE
                small_team_status.setSvg("live_status_white.svga")
                image_small_team_ktv.visibility = View.GONE
            }

            text_small_team_tag.text = bean?.tag_name ?: ""
            text_small_team_title.text = bean?.title_theme ?: ""
            text_small_team_online_count.text = "${bean?.current_count}人在聊"

            ImageLoader.getInstance().loadCircleUrl(
                context,
                image_team_leader_avatar,
                bean?.avatar,
                R.drawable.daltavia_img_avatar_bg_home
            )

            text_team_leader_name.text = bean?.nickname ?: ""

            // 展示成员
            if (rv_small_team_avatars.adapter == null) {
                // The inner adapter is built once per item view. Later binds cast the existing one
                // and give it the new members, so a recycled row does not keep the previous team's
                // avatars.
                rv_small_team_avatars.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val totalMemberRoundAdapter = AvatarListAdapter(context, bean?.simple_members?.toMutableList())
                rv_small_team_avatars.adapter = totalMemberRoundAdapter
            } else {
                val totalMemberRoundAdapter = rv_small_team_avatars.adapter as AvatarListAdapter
                totalMemberRoundAdapter.setDataList(bean?.simple_members?.toMutableList())
            }
            /*房间是否盖章*/
            iv_ktv_team_tag.visibility = if (bean?.ksong_apply == 1) View.VISIBLE else View.GONE

            // Both branches set visibility, so a recycled row without label_url does not show the
            // last row's label.
            if (TextUtils2.isEmptyText(bean?.label_url)) {
                iv_list?.visibility = View.GONE
            } else {
                iv_list?.visibility = View.VISIBLE
                ImageLoader.getInstance().loadUrl(context, iv_list, bean?.label_url)
            }
        }
    }

    // 神策埋点
    fun trackClick(smallTeam: SmallTeamListBean?, title: String?) {
        // The member count is sent as the size of simple_members in string form. The last argument
        // is a label only when ksong_apply is 1, otherwise null.
        if (trackEnabled) {
            SensorsTracker.trackSmallTeamClick(
                title, smallTeam?.sensorsTitle,
                smallTeam?.member_id,
                smallTeam?.simple_members?.size.toString(),
                "",
                smallTeam?.small_team_id,
                0, "",
                if (smallTeam?.ksong_apply == 1) {
                    "唱歌参赛"
                } else {
                    null
                }
            )
        }
    }
}
