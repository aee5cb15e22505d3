/*
 * Binds a list of LikedMeMember visitors into cards that show avatar, location, nickname, age, an
 * online label and a live badge. onCreateViewHolder inflates the card binding, and
 * onBindViewHolder hands each position to bindItem, which decides whether that card is blurred. A
 * blurred card hides its online and live info and posts a LogFlusher event when tapped. A clear
 * card opens the live room or the member detail page and then reports the click through
 * SensorsTracker. The blurMode flag is the only state shared across binds, and setBlurMode rebinds
 * every card when it changes.
 */
package com.daltavia.ui.message.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.AppContext
import app.util.LiveRoomLauncher
import app.util.LiveStatusBinder
import app.util.PageRouter
import com.obrovan.yueai.R
import com.daltavia.event.EventBusManager
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.LikedMeMember
import com.daltavia.ui.me.bean.LiveStatus
import app.core.base.utils.text.StringUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.image.loader.ImageLoader
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.base.core.network.LoggerFactory
import app.feature.message.event.LogFlusher
import me.daltavia.databinding.ItemLayoutRecentVisitorCardBinding

class RecentVisitorCardAdapter(val mData: List<LikedMeMember>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The visitors shown, in place: the screen sorts and extends this list. */
    val visitors: MutableList<LikedMeMember> get() = mData as MutableList<LikedMeMember>
    private val logTag = RecentVisitorCardAdapter::class.java.simpleName
    private val liveStatusHelper = LiveStatusBinder()
    /**
     * When true, every card is shown clear; when false, only the first three are. It is read at
     * bind time, so a change needs a rebind, which setBlurMode does.
     */
    private var blurMode: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createCardViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns the holder built by
        // createCardViewHolder.
        bindItem(holder as RecentVisitorCardViewHolder, position)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun createCardViewHolder(parent: ViewGroup, viewType: Int): RecentVisitorCardViewHolder {
        val binding = ItemLayoutRecentVisitorCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecentVisitorCardViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBlurMode(blur: Boolean) {
        // Compare before assigning so that a repeated call with the same value causes no full
        // rebind.
        val changed = blurMode != blur
        blurMode = blur
        if (changed) {
            // A full refresh is used because every card from the fourth on takes its blur, click
            // behaviour and status visibility from this flag.
            notifyDataSetChanged()
        }
    }

    fun bindItem(holder: RecentVisitorCardViewHolder, position: Int) {
        LoggerFactory.getLogger().i(logTag, "onBindViewHolder :: position = $position")
        val visitor = mData[position]
        // From the fourth item on, cards are blurred unless blurMode is set
        val shouldBlur = position >= 3 && !blurMode
        // Example: position 5 with blurMode false gives shouldBlur true and radius 40; positions 0
        // to 2 always get radius 0.
        val blurRadius = if (shouldBlur) 40 else 0

        ImageLoader.loadImage(
            holder.binding.ivHead,
            visitor.member?.avatar_url,
            blurRadius = blurRadius,
        )
        // The avatar and tvBack share one handler. shouldBlur is captured at bind time, so a
        // blurred card posts an event instead of navigating until it is rebound.
        holder.binding.ivHead.setOnClickListener {
            if (shouldBlur) {
                postLikedMemberEvent(visitor)
            } else {
                openMember(holder.binding.root.context, visitor)
            }
        }
        holder.binding.tvBack.setOnClickListener {
            if (shouldBlur) {
                postLikedMemberEvent(visitor)
            } else {
                openMember(holder.binding.root.context, visitor)
            }
        }

        val location = visitor.member?.location
        // Each text field is hidden when it is empty, so a recycled card does not keep the
        // previous visitor's value.
        if (!StringUtils.isEmpty(location)) {
            holder.binding.tvLocation.text = location
            holder.binding.tvLocation.visibility = View.VISIBLE
        } else {
            holder.binding.tvLocation.visibility = View.GONE
        }
        val nickname = visitor.member?.nickname
        if (!StringUtils.isEmpty(nickname)) {
            holder.binding.tvNickname.text = nickname
            holder.binding.tvNickname.visibility = View.VISIBLE
        } else {
            holder.binding.tvNickname.visibility = View.GONE
        }
        // Age shows only when it is positive; a null member, a null age or an age of 0 falls
        // through the elvis operator and hides the view.
        visitor.member?.age?.takeIf { it > 0 }?.let {
            holder.binding.tvAge.text = it.toString()
            holder.binding.tvAge.visibility = View.VISIBLE
        } ?: holder.binding.tvAge.run {
            visibility = View.GONE
        }

        // This equals !shouldBlur, since shouldBlur already includes !blurMode; blurred cards hide
        // both the online label and the live layout.
        if (blurMode || shouldBlur.not()) {
            updateOnlineStatus(visitor.member?.online, holder.binding.tvOnlineStatus)
            if (visitor.live_status?.is_live() == true) {
                holder.binding.layoutLive.visibility = View.VISIBLE
                liveStatusHelper.bindStatus(
                    visitor.live_status,
                    AppContext.getContext(),
                    holder.binding.tvLiveStatus,
                    null,
                    null,
                    null,
                    holder.binding.layoutLiveStatus
                )
                // Runs after bindStatus, so white replaces any text colour the binder applied.
                holder.binding.tvLiveStatus.setTextColor(Color.WHITE)
            } else {
                holder.binding.layoutLive.visibility = View.GONE
            }
        } else {
            holder.binding.tvOnlineStatus.visibility = View.GONE
            holder.binding.layoutLive.visibility = View.GONE
        }
    }

    /**
     * Live visitors are sent into their room and everyone else goes to the member detail page.
     * Either way the click is tracked afterwards, and roomType is set only for a live VIDEO_ROOM
     * scene.
     */
    private fun openMember(context: Context, member: LikedMeMember) {
        var roomType: String? = null
        if (member.live_status?.is_live() == true) {
            ChatListTracking.ChatAvatarTracker.setSource(ChatListTracking.ChatAvatarTrackerType.CHAT_LIST_AVATAR.value)
            LiveRoomLauncher.enterRoomByStatusExt(
                context,
                member.live_status,
                VideoRoomExt.build().setFromType(context.resources.getString(R.string.system_invite))
                    .setFromSource(9)
                    .setRecomId(member.live_status?.recom_id)
            )
        } else {
            // The intent gets its target from PageRouter.setMemberDetailClass, so that call must
            // come before startActivity.
            Intent().apply {
                putExtra("target_id", member.member?.id)
                putExtra("detail_from", "page_visitor_record")
                putExtra("recommend_id", member.recom_id)
                PageRouter.setMemberDetailClass(context, this)
                context.startActivity(this)
            }
        }
        if (member.live_status?.is_live() == true) {
            if (member.live_status?.scene_type == LiveStatus.SceneType.VIDEO_ROOM) {
                // Mode 2 and mode 1 each pick their own label; any other mode, including null,
                // gets the third label.
                roomType = when {
                    member.live_status?.mode == 2 -> {
                        "语音专属直播间"
                    }

                    member.live_status?.mode == 1 -> {
                        "三方专属直播间"
                    }

                    else -> {
                        "三方公开直播间"
                    }
                }
            }
        }
        trackVisitorClick("点击", member, roomType)
    }

    /**
     * Status codes 1, 2, 4 and 6 map to a label; any other code, or null, hides the view. Only
     * code 1 uses the daltavia_online_1_new colour.
     */
    fun updateOnlineStatus(status: Int?, textView: TextView) {
        when (status) {
            1 -> {
                showOnline(textView)
            }

            2 -> {
                showJustOnline(textView)
            }

            4 -> {
                showOnlineToday(textView)
            }

            6 -> {
                showOnlineYesterday(textView)
            }

            else -> {
                textView.visibility = View.GONE
            }
        }
    }

    private fun showJustOnline(view: TextView) {
        view.visibility = View.VISIBLE
        view.text = "刚刚在线"
        view.setTextColor(view.resources.getColor(R.color.daltavia_online_2_new))
    }

    private fun showOnline(view: TextView) {
        view.visibility = View.VISIBLE
        view.text = "在线"
        view.setTextColor(view.resources.getColor(R.color.daltavia_online_1_new))
    }

    private fun showOnlineToday(view: TextView) {
        view.visibility = View.VISIBLE
        view.text = "今日在线"
        view.setTextColor(view.resources.getColor(R.color.daltavia_online_2_new))
    }

    private fun showOnlineYesterday(view: TextView) {
        view.visibility = View.VISIBLE
        view.text = "昨日在线"
        view.setTextColor(view.resources.getColor(R.color.daltavia_online_2_new))
    }

    /**
     * Blurred cards post this instead of navigating; the event carries the tapped visitor and type
     * 1.
     */
    private fun postLikedMemberEvent(member: LikedMeMember) {
        val event = LogFlusher()
        event.setMember(member)
        event.setType(1)
        EventBusManager.post(event)
    }

    /**
     * 神策
     */
    private fun trackVisitorClick(
        element_content: String,
        member: LikedMeMember?,
        roomType: String?,
    ) {
        // Live visitors report the live label. Otherwise the member's getSensorsOnlineState value
        // is used, or an empty string when that chain yields null.
        val liveStatus = member?.live_status
        val onlineState = member?.takeIf { liveStatus?.is_live() == true }
            ?.let { if (liveStatus?.is_live() == true) "直播中" else null }
            ?: member?.member?.getSensorsOnlineState().orEmpty()
        SensorsTracker.trackMemberOperation(
            element_content = element_content,
            target_member_id = member?.member?.id,
            target_member_age = member?.member?.age,
            target_member_location = member?.member?.getLocationWithCity(),
            recommend_id = member?.recom_id,
            isp_exp_id = member?.exp_id,
            room_type = roomType,
            target_member_online = onlineState
        )
    }
}
