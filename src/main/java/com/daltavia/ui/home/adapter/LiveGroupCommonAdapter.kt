/*
 * Binds live-group room cards in a list, choosing which tag, online-count and live-type views to
 * show from each room's room_type. It also blocks rooms already in the list, keyed by room_id,
 * through isFiltered and containsRoom. Each card gets up to three member avatars in a nested
 * horizontal list and one of six background styles. trackOperation sends a card-operation
 * analytics event only after setEnableTracking(true) has been called.
 */
package com.daltavia.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateImageView
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.home.view.LiveGroupListBgView
import com.daltavia.ui.live.group.adapter.AvatarListAdapter
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.live.group.model.LiveGroupListBean
import com.daltavia.view.common.LiveVideoSvgView
import app.core.base.utils.text.StringUtils
import app.base.framework.sensors.EventReport as TrackerUtils
import app.util.ImageLoader
import me.daltavia.R

class LiveGroupCommonAdapter(context: Context, list: MutableList<LiveGroupListBean>?) :
    BaseRecyclerAdapter<LiveGroupListBean>(context, list) {

    /**
     * Off by default, so trackOperation is a no-op until setEnableTracking(true) is called.
     */
    private var enableTracking: Boolean = false

    init {
        AppMethodBeat.i(267405)
        AppMethodBeat.o(267405)
    }

    /**
     * Delegates to containsRoom, so an item whose room_id is already in currentList is treated as
     * filtered.
     */
    override fun isFiltered(data: LiveGroupListBean?): Boolean {
        AppMethodBeat.i(267407)
        val containsResult = containsRoom(data as LiveGroupListBean)
        AppMethodBeat.o(267407)
        return containsResult
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        AppMethodBeat.i(267409)
        super.onBindViewHolder(holder, position)
        // Null when dataList is null; every later field read uses ?. or ?: so the card still binds
        // with blanks.
        val liveGroupListBean = dataList?.get(position)
        holder.itemView.findViewById<LiveVideoSvgView>(R.id.small_team_status)
            .setSvg("live_status_black.svga")
        // Type 2 shows the tag and a tinted online count; type 3 replaces the count with the "直播中"
        // text and uses room_type_name as the tag; any other type, including null, works like type
        // 2 but may also show liveTypeText.
        when (liveGroupListBean?.room_type) {
            2 -> {
                holder.itemView.findViewById<TextView>(R.id.text_small_team_tag).text =
                    liveGroupListBean.tag_name
                holder.itemView.findViewById<ImageView>(R.id.image_small_team_online).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.text_small_team_online_count).text =
                    "${liveGroupListBean.current_count}"
                holder.itemView.findViewById<ImageView>(R.id.image_small_team_online)
                    .setColorFilter(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            com.obrovan.yueai.R.color.color_303030
                        )
                    )
                // liveTypeText is looked up with ?. so the bind still works in a layout that lacks
                // that view.
                holder.itemView.findViewById<StateTextView>(R.id.liveTypeText)?.visibility =
                    View.GONE
            }
            3 -> {
                holder.itemView.findViewById<ImageView>(R.id.image_small_team_online).visibility =
                    View.GONE
                holder.itemView.findViewById<TextView>(R.id.text_small_team_online_count).text =
                    "直播中"
                holder.itemView.findViewById<TextView>(R.id.text_small_team_tag).text =
                    liveGroupListBean.room_type_name
                holder.itemView.findViewById<StateTextView>(R.id.liveTypeText)?.visibility =
                    View.GONE
            }
            else -> {
                holder.itemView.findViewById<TextView>(R.id.text_small_team_tag).text =
                    liveGroupListBean?.tag_name
                holder.itemView.findViewById<ImageView>(R.id.image_small_team_online).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.text_small_team_online_count).text =
                    "${liveGroupListBean?.current_count}"
                holder.itemView.findViewById<ImageView>(R.id.image_small_team_online)
                    .setColorFilter(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            com.obrovan.yueai.R.color.color_303030
                        )
                    )
                // liveTypeText is hidden when room_type_name is empty or tag_name contains "KTV".
                // For example, name "Video" with tag "KTV night" is hidden, while name "Video"
                // with tag "Chat" shows "Video".
                if (StringUtils.isEmpty(liveGroupListBean?.room_type_name) || (liveGroupListBean?.tag_name?.contains(
                        "KTV"
                    ) == true)
                ) {
                    holder.itemView.findViewById<StateTextView>(R.id.liveTypeText)?.visibility =
                        View.GONE
                } else {
                    holder.itemView.findViewById<StateTextView>(R.id.liveTypeText)?.visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<StateTextView>(R.id.liveTypeText)?.text =
                        liveGroupListBean?.room_type_name
                }
            }
        }
        holder.itemView.findViewById<TextView>(R.id.text_small_team_title).text =
            liveGroupListBean?.title_theme ?: ""
        ImageLoader.getInstance().loadCircleUrl(
            holder.itemView.context, holder.itemView.findViewById<StateImageView>(
                R.id.image_team_leader_avatar
            ), liveGroupListBean?.leader_avatar, 0
        )
        holder.itemView.findViewById<TextView>(R.id.text_team_leader_name).text =
            liveGroupListBean?.nickname ?: ""

        //头像
        if (holder.itemView.findViewById<RecyclerView>(R.id.rv_small_team_avatars).adapter == null) {
            holder.itemView.findViewById<RecyclerView>(R.id.rv_small_team_avatars)
                .layoutManager =
                LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
            // Only the first three members are shown; a null member list passes null to the avatar
            // adapter.
            val list =
                liveGroupListBean?.simple_members?.take(3)?.toMutableList()
            val avatarListAdapter = AvatarListAdapter(holder.itemView.context, list)
            holder.itemView.findViewById<RecyclerView>(R.id.rv_small_team_avatars).adapter =
                avatarListAdapter
        } else {
            (holder.itemView.findViewById<RecyclerView>(R.id.rv_small_team_avatars).adapter as AvatarListAdapter)
                .setDataList(
                    liveGroupListBean?.simple_members?.take(3)?.toMutableList()
                )
        }

        // Backgrounds cycle through six styles by position, for example position 13 gives 13 % 6 =
        // 1.
        holder.itemView.findViewById<LiveGroupListBgView>(R.id.ivBg).setViewPosition(position % 6)
        AppMethodBeat.o(267409)
    }

    /**
     * Scans currentList for an item with the same room_id and returns true on the first match.
     * With no match, the base adapter's isFiltered decides.
     */
    fun containsRoom(item: LiveGroupListBean): Boolean {
        AppMethodBeat.i(267406)
        currentList?.forEach {
            if (it.room_id == item.room_id) {
                AppMethodBeat.o(267406)
                return true
            }
        }
        val superResult = super.isFiltered(item)
        AppMethodBeat.o(267406)
        return superResult
    }

    override fun getLayoutId(): Int {
        return R.layout.item_small_team
    }

    /**
     * 功能操作埋点
     */
    fun trackOperation(
        bean: LiveGroupListBean?,
        opertype: String?,
        title: String?,
        small_team_attribute: String?
    ) {
        AppMethodBeat.i(267411)
        if (!enableTracking) {
            AppMethodBeat.o(267411)
            return
        }
        // A null bean sends empty ids and a headcount of "0". The headcount is the full
        // simple_members size, not the three avatars shown.
        TrackerUtils.create("small_team_live_card_operation").apply {
            putString(
                "small_team_live_card_operation_type",
                opertype
            )
            putString("small_team_live_card_user_id", bean?.member_id ?: "")
            putString("small_team_live_card_headcount", (bean?.simple_members?.size ?: 0).toString())
            putString("small_team_card_user_live_id", bean?.room_id ?: "")
            putString("small_team_attribute", small_team_attribute ?: "")
            putString("\$title", title)
        }.send()
        AppMethodBeat.o(267411)
    }

    fun setEnableTracking(enable: Boolean) {
        this.enableTracking = enable
    }
}
