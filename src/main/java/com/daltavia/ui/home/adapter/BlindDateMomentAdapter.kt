/*
 * Shows a list of LiveStatus entries as three kinds of rows: full-width top cards, one title row,
 * and half-width bottom cards, picked per item from video_room_info.is_recommend.
 * onCreateViewHolder inflates a layout for each type, and onBindViewHolder hands off to a bind
 * method. That method fills texts, badges and backgrounds, then sets a click listener that enters
 * a live room or opens the member detail page. Binding the title stores titlePosition, and bottom
 * binds use it to cycle four card styles. Role effects start when a row attaches and hide when it
 * detaches, and the companion object sends exposure and click events to SensorsTracker.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrovan.yueai.R
import com.daltavia.core.uikit.view.UiKitWaveView
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.LiveVideoSvgView

import app.core.base.utils.text.StringUtils
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.core.base.toast.ToastUtils
import app.common.live.data.mode.stat.ChatAvatarTracker
import app.base.module.live.stat.tracker.VideoSourceTracker
import lib.core.effect.svga.AssetPaths.EffectPathResolver

import app.media.file.TextUtils2
import app.util.ImageLoader
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.LiveStatusBinder
import app.util.PageRouter
import app.util.PrefUtils

import me.daltavia.R.id

/**
 * The no-argument primary constructor leaves context, statusList and liveStatusHelper null, which
 * gives an adapter with zero items; the secondary constructor is the one that supplies data.
 */
class BlindDateMomentAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tag = BlindDateMomentAdapter::class.java.simpleName

    /**
     * getItemViewType returns these three values, and onCreateViewHolder and the grid span lookup
     * compare against them, so changing one value changes all three uses together.
     */
    private val topViewType = 0
    private val titleViewType = 1
    private val bottomViewType = 2
    /**
     * Holds the adapter position just after the title row, set only in bindTitleHolder; until the
     * title row has been bound it stays 0, so bottom cards count their style cycle from the start
     * of the list.
     */
    private var titlePosition = 0
    /**
     * Nullable because the primary constructor never sets it; calls that take it (image loading,
     * routing, prefs, resources) receive null in that case.
     */
    private var context: Context? = null
    private var statusList: List<LiveStatus>? = null
    private var liveStatusHelper: LiveStatusBinder? = null
    /**
     * Each supplier object is a () -> Int, so it can be passed straight to lazy; the colour string
     * is parsed on first use and the Int is reused for every later bind.
     */
    private val pinkColor by lazy(PinkColorSupplier)
    private val greyColor by lazy(GreyColorSupplier)

    /**
     * The given list is held by reference and read on every count, type and bind call, so
     * replacing its contents needs a RecyclerView notify call to show.
     */
    constructor(context: Context, blindDateMomentList: List<LiveStatus>) : this() {
        this.context = context
        statusList = blindDateMomentList
        this.liveStatusHelper = LiveStatusBinder()
        Logger2.info(tag, "constructor :: list size = ${blindDateMomentList.size}")
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so the RecyclerView asks for no rows and no bind method
        // runs.
        return statusList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val viewType: Int
        // Example: is_recommend values [0, 0, -1, 1, 1] give types top, top, title, bottom,
        // bottom; the title at index 2 later sets titlePosition to 3.
        viewType = if (statusList?.get(position)?.video_room_info?.is_recommend() == 0) {
            // 0 top
            topViewType
        } else if (statusList?.get(position)?.video_room_info?.is_recommend() == -1) {
            //-1 title
            titleViewType
        } else if (statusList?.get(position)?.video_room_info?.is_recommend() == 1) {
            // 1 bottom
            bottomViewType
        } else {
            // A null entry, a missing video_room_info or any other is_recommend value falls back
            // to a top card.
            topViewType
        }
        return viewType
    }

    /**
     * A null member does nothing; a logged-out member shows a toast instead of opening the detail
     * page, which is reached with the "page_blind_date" source.
     */
    private fun openMemberDetail(member: V2Member?) {
        member?.let {
            if (member.logout) {
                ToastUtils.show(R.string.its_account_logout)
            } else {
                PageRouter.startMemberDetail(this.context, member.id, "page_blind_date", null, member)
            }
        }
    }

    /**
     * Binds a compact bottom card: avatar, age or cupid label, optional recommend label, shortened
     * location and nickname, a style chosen by position, a live-type tag with its svga, and a
     * click action.
     */
    fun bindBottomHolder(holder: BottomViewHolder, position: Int) {
        val status = statusList?.get(position)
        val loader = ImageLoader.getInstance()
        val avatarImage = holder.itemView.findViewById<ImageView>(id.img_avatar)
        loader.loadCircleUrl(context, avatarImage, status?.member?.avatar_url, R.drawable.daltavia_img_avatar_bg)
        // Cupid members show "红娘" when sex is 1 and "月老" otherwise; other members show their age,
        // with a missing age shown as 0.
        if (status?.member?.is_cupid == true) {
            holder.v.findViewById<TextView>(id.tv_age).text = if (status.member?.sex == 1) "红娘" else "月老"
        } else {
            holder.v.findViewById<TextView>(id.tv_age).text = "${status?.member?.age ?: 0}岁"
        }
        // Both branches set the label's visibility, because a recycled holder may still show the
        // previous item's label.
        if (!TextUtils2.isEmpty(status?.label)) {
            holder.v.findViewById<TextView>(id.recommmend_label).visibility = View.VISIBLE
            holder.v.findViewById<TextView>(id.recommmend_label).text = status?.label
        } else {
            holder.v.findViewById<TextView>(id.recommmend_label).visibility = View.GONE
        }

        // A location longer than 3 characters is cut to its first 3 plus "..."; a shorter one has
        // "市" and "省" removed, so a 3-character name ending in "市" shows as 2 characters.
        holder.v.findViewById<TextView>(id.tv_location).text = if ((status?.member?.location?.length
                ?: 0) > 3) {
            status?.member?.location?.substring(0, 3) + "..."
        } else {
            status?.member?.location?.replace("市", "")?.replace("省", "")
        }
        // Nicknames over 6 characters become the first 6 plus "...", so a 9-character name shows 6
        // characters and the ellipsis.
        holder.v.findViewById<TextView>(id.tv_desc).text = if ((status?.member?.nickname?.length
                ?: 0) > 6) {
            status?.member?.nickname?.substring(0, 6) + "..."
        } else {
            status?.member?.nickname
        }

        // The offset from titlePosition picks one of four backgrounds and alternates the blank
        // side: with titlePosition 3, positions 3, 4, 5, 6 take styles 1 to 4 and position 7 takes
        // style 1 again; even offsets show the left blank and odd offsets the right.
        if ((position - titlePosition) % 4 == 0) {
            holder.v.findViewById<RelativeLayout>(id.img_avatar_bg).setBackgroundResource(R.drawable.daltavia_img_blinddate_bottom_avatar_bg1)
            holder.v.findViewById<View>(id.item_left_blank).visibility = View.VISIBLE
            holder.v.findViewById<View>(id.item_right_blank).visibility = View.GONE
        } else if ((position - titlePosition) % 4 == 1) {
            holder.v.findViewById<RelativeLayout>(id.img_avatar_bg).setBackgroundResource(R.drawable.daltavia_img_blinddate_bottom_avatar_bg2)
            holder.v.findViewById<View>(id.item_left_blank).visibility = View.GONE
            holder.v.findViewById<View>(id.item_right_blank).visibility = View.VISIBLE
        } else if ((position - titlePosition) % 4 == 2) {
            holder.v.findViewById<RelativeLayout>(id.img_avatar_bg).setBackgroundResource(R.drawable.daltavia_img_blinddate_bottom_avatar_bg3)
            holder.v.findViewById<View>(id.item_left_blank).visibility = View.VISIBLE
            holder.v.findViewById<View>(id.item_right_blank).visibility = View.GONE
        } else {
            holder.v.findViewById<RelativeLayout>(id.img_avatar_bg).setBackgroundResource(R.drawable.daltavia_img_blinddate_bottom_avatar_bg4)
            holder.v.findViewById<View>(id.item_left_blank).visibility = View.GONE
            holder.v.findViewById<View>(id.item_right_blank).visibility = View.VISIBLE
        }

        // Made visible first so a holder reused from an untagged item can show the tag again; only
        // the last fallback hides it.
        holder.v.findViewById<TextView>(id.recommend_tv).visibility = View.VISIBLE
        val svgaName: String
        // visible 1 gives the "专属相亲" tag with the purple effect, and visible 2 gives "语音相亲" with
        // the green one; other values drop to the "小队" check.
        if (status?.video_room_info != null && status.video_room_info?.visible == 1) {
            holder.v.findViewById<TextView>(id.recommend_tv).text = "专属相亲"
            svgaName = "live_status_purple.svga"
        } else if (status?.video_room_info != null && status.video_room_info?.visible == 2) {
            holder.v.findViewById<TextView>(id.recommend_tv).text = "语音相亲"
            svgaName = "live_status_green.svga"
        } else {
            // With no room type matched, a "小队" description gives the blue tag; otherwise the tag
            // is hidden but the pink effect is still set on recommend_iv.
            if (status?.containsSimpleDesc("小队") == true) {
                holder.v.findViewById<TextView>(id.recommend_tv).text = "小队语聊"
                svgaName = "live_status_blue.svga"
            } else {
                holder.v.findViewById<TextView>(id.recommend_tv).visibility = View.GONE
                svgaName = "live_status_pink.svga"
            }
        }
        holder.v.findViewById<LiveVideoSvgView>(id.recommend_iv)?.setSvg(svgaName)
        // Exposure is sent on every bind, so a row that scrolls out and back in reports again.
        trackExposeEvent(status, TAG_EXPOSE)
        // The listener captures the status read at bind time, so a click reports the item this
        // holder showed when it was last bound.
        holder.v.findViewById<RelativeLayout>(id.itemLayout).setOnClickListener {
            if (status?.is_live() == true) {
                ChatAvatarTracker.record(ChatAvatarTracker.ChatAvatarTrackerType.BLINDDATE_RECOMMEND.value)

                // The from-type text comes from R.string.system_invite and falls back to "系统推荐"
                // when context is null; a null member id becomes an empty string.
                LiveRoomLauncher.enterRoomByStatusExt(context, status, VideoRoomExt.build().setFromType(context?.resources?.getString(R.string.system_invite)
                        ?: "系统推荐").setFromWhoID(status.member?.id
                        ?: "").setFromSource(4).setRecomId(status.recom_id));
                VideoSourceTracker.getInstance().updateSource(VideoSourceTracker.VideoSourceTrackerType.BLINDDATE_MOMENT)
                // Stores scene_id under the "pref_key_save_apply_mic_scene" map entry with the
                // BLINDDATE_MOMENT source, after the room launch and source update.
                PrefUtils.saveMapEntry(context, "pref_key_save_apply_mic_scene", status.scene_id, VideoSourceTracker.VideoSourceTrackerType.BLINDDATE_MOMENT)
            } else {
                openMemberDetail(status?.member)
            }
            // Runs after either branch, so logged-out and non-live members are reported as clicks
            // too, with the recommend event that also carries the label.
            trackExposeEvent(status, TAG_CLICK)
        }
    }

    /**
     * Binds the bottom card layout that onCreateViewHolder builds for bottom rows, combining age
     * and location in one line and showing a live-type badge.
     */
    fun bindBottomOldHolder(holder: BottomOldViewHolder, position: Int) {
        // Reset first because only the voice branch with extend_tag 1 shows the free tag again.
        holder.v.findViewById<TextView>(id.txt_liveState_free)?.visibility = View.GONE
        val status = statusList?.get(position)
        val loader = ImageLoader.getInstance()
        val avatarImage = holder.itemView.findViewById<ImageView>(id.img_avatar)
        loader.loadCircleUrl(context, avatarImage, status?.member?.avatar_url, R.drawable.daltavia_img_avatar_bg)
        holder.v.findViewById<TextView>(id.tv_desc).text = status?.member?.nickname ?: ""
        // Cupid members show "红娘" when isFemale() is true and "月老" otherwise; a non-positive or
        // missing age gives an empty string rather than "0岁".
        val ageLocation =
                if (status?.member?.is_cupid == true) {
                    if (status.member?.isFemale() == true) {
                        "红娘"
                    } else {
                        "月老"
                    }
                } else {
                    if ((status?.member?.age ?: 0) > 0 ) {
                        "${status?.member?.age ?: 0}岁"
                    } else {
                        ""
                    }
                }
        // Age 25 with a location ending in "市" gives "25岁 · " followed by the location without
        // "市"; an empty age gives the location alone, with "市" and "省" kept; no location gives
        // just the age text.
        val ageLocationStr = if (!StringUtils.isEmpty(status?.member?.location)) {
            "$ageLocation${if (StringUtils.isEmpty(ageLocation)) {
                status?.member?.location ?: ""
            } else {
                " · ${status?.member?.location?.replace("市", "")?.replace("省", "")}"
            }}"
        } else {
            ageLocation
        }
        holder.v.findViewById<TextView>(id.tv_age_and_location).text = ageLocationStr
        // Same four-step cycle and blank alternation as bindBottomHolder, with the card background
        // layout_bg changed along with the avatar background.
        if ((position - titlePosition) % 4 == 0) {
            holder.v.findViewById<RelativeLayout>(id.layout_bg).setBackgroundResource(R.drawable.daltavia_img_blinddate_bottom_bg1)
            holder.v.findViewById<RelativeLayout>(id.img_avatar_bg).setBackgroundResource(R.drawable.daltavia_img_blinddate_bottom_avatar_bg1)
            holder.v.findViewById<View>(id.item_left_blank).visibility = View.VISIBLE
            holder.v.findViewById<View>(id.item_right_blank).visibility = View.GONE
        } else if ((position - titlePosition) % 4 == 1) {
            holder.v.findViewById<RelativeLayout>(id.layout_bg).setBackgroundResource(R.drawable.daltavia_img_blinddate_bottom_bg2)
            holder.v.findViewById<RelativeLayout>(id.img_avatar_bg).setBackgroundResource(R.drawable.daltavia_img_blinddate_bottom_avatar_bg2)
            holder.v.findViewById<View>(id.item_left_blank).visibility = View.GONE
            holder.v.findViewById<View>(id.item_right_blank).visibility = View.VISIBLE
        } else if ((position - titlePosition) % 4 == 2) {
            holder.v.findViewById<RelativeLayout>(id.layout_bg).setBackgroundResource(R.drawable.daltavia_img_blinddate_bottom_bg3)
            holder.v.findViewById<RelativeLayout>(id.img_avatar_bg).setBackgroundResource(R.drawable.daltavia_img_blinddate_bottom_avatar_bg3)
            holder.v.findViewById<View>(id.item_left_blank).visibility = View.VISIBLE
            holder.v.findViewById<View>(id.item_right_blank).visibility = View.GONE
        } else {
            holder.v.findViewById<RelativeLayout>(id.layout_bg).setBackgroundResource(R.drawable.daltavia_img_blinddate_bottom_bg4)
            holder.v.findViewById<RelativeLayout>(id.img_avatar_bg).setBackgroundResource(R.drawable.daltavia_img_blinddate_bottom_avatar_bg4)
            holder.v.findViewById<View>(id.item_left_blank).visibility = View.GONE
            holder.v.findViewById<View>(id.item_right_blank).visibility = View.VISIBLE
        }
        // The white effect is set and shown on every bind; the last branch below hides it again
        // when there is no badge.
        holder.v.findViewById<LiveVideoSvgView>(id.live_status_svga_rl).setSvg("live_status_white_new.svga")
        holder.v.findViewById<LiveVideoSvgView>(id.live_status_svga_rl).visibility = View.VISIBLE

        // Badge choice: visible 1 is "专属", visible 2 is "语音", a "小队" description is "小队"; each
        // picks its own background shape.
        if (status?.video_room_info != null && status.video_room_info?.visible == 1) {
            holder.v.findViewById<LinearLayout>(id.live_status_ll).visibility = View.VISIBLE
            holder.v.findViewById<TextView>(id.txt_liveState).text = "专属"
            holder.v.findViewById<LinearLayout>(id.live_status_ll).setBackgroundResource(R.drawable.date_moment_shape_live_private)
        } else if (status?.video_room_info != null && status.video_room_info?.visible == 2) {
            holder.v.findViewById<LinearLayout>(id.live_status_ll).visibility = View.VISIBLE
            holder.v.findViewById<TextView>(id.txt_liveState).text = "语音"
            // extend_tag 1 on a voice room shows the free tag and the alternate audio background;
            // the same flag is passed as isAudioFree on click and reported as "免费体验".
            if (status.extend_tag == 1) {
                holder.v.findViewById<TextView>(id.txt_liveState_free)?.visibility = View.VISIBLE
                holder.v.findViewById<TextView>(id.txt_liveState_free)?.setBackgroundResource(R.drawable.date_moment_shape_live_free)
                holder.v.findViewById<LinearLayout>(id.live_status_ll).setBackgroundResource(R.drawable.date_moment_shape_live_audio2)
            } else {
                holder.v.findViewById<LinearLayout>(id.live_status_ll).setBackgroundResource(R.drawable.date_moment_shape_live_audio)
            }
        } else if (status?.containsSimpleDesc("小队") == true) {
            holder.v.findViewById<LinearLayout>(id.live_status_ll).visibility = View.VISIBLE
            holder.v.findViewById<TextView>(id.txt_liveState).text = "小队"
            holder.v.findViewById<LinearLayout>(id.live_status_ll).setBackgroundResource(R.drawable.date_moment_shape_live_small_team)
        } else {
            // With no room, voice or team state, the svga view is hidden as well. It is made
            // visible again before these branches, so a recycled holder does not keep it hidden.
            holder.v.findViewById<LinearLayout>(id.live_status_ll).visibility = View.GONE
            holder.v.findViewById<LiveVideoSvgView>(id.live_status_svga_rl).visibility = View.GONE
        }
        // These cards use trackClickEvent for both exposure and click, which sends recommendReason
        // instead of the label.
        trackClickEvent(status, TAG_EXPOSE)
        holder.v.findViewById<RelativeLayout>(id.itemLayout).setOnClickListener {
            if (status?.is_live() == true) {
                ChatAvatarTracker.record(ChatAvatarTracker.ChatAvatarTrackerType.BLINDDATE_RECOMMEND.value);

                // Same launch as bindBottomHolder, plus isAudioFree taken from extend_tag.
                LiveRoomLauncher.enterRoomByStatusExt(context, status, VideoRoomExt.build().setFromType(context?.resources?.getString(R.string.system_invite)
                        ?: "系统推荐").setFromWhoID(status.member?.id
                        ?: "").setFromSource(4)
                        .isAudioFree(status.extend_tag == 1).setRecomId(status.recom_id))
                VideoSourceTracker.getInstance().updateSource(VideoSourceTracker.VideoSourceTrackerType.BLINDDATE_MOMENT)
                PrefUtils.saveMapEntry(context, "pref_key_save_apply_mic_scene", status.scene_id, VideoSourceTracker.VideoSourceTrackerType.BLINDDATE_MOMENT)
            } else {
                openMemberDetail(status?.member)
            }
            trackClickEvent(status, TAG_CLICK)
        }
    }

    /**
     * Sets the fixed title text and records the row after the title as the start of the bottom
     * style cycle.
     */
    fun bindTitleHolder(holder: TitleViewHolder, position: Int) {
        holder.v.findViewById<TextView>(id.tv_title).text = "你可能认识的人"
        // Bottom rows bound before this call use the previous titlePosition.
        titlePosition = position + 1
    }

    /**
     * Binds a full-width top card: avatar, nickname, one status line, relation text, live status
     * with a wave ring, team tag, sign text and click action.
     */
    fun bindTopHolder(holder: TopViewHolder, position: Int) {
        val status = statusList?.get(position)
        val member = status?.member


        // The birthday icon is set on every bind, including a null status, where it is hidden.
        holder.v.findViewById<ImageView>(id.iv_birthday).visibility = if (status?.member?.is_birthday == true)
            View.VISIBLE
        else
            View.GONE
        if (member != null) {
            ImageLoader.getInstance().loadCircleUrl(this.context, holder.v.findViewById<ImageView>(id.avatarImage), member.avatar_url, R.drawable.daltavia_img_avatar_bg)

            // Cleared first so a member with a null nickname does not keep the previous item's
            // name.
            holder.v.findViewById<TextView>(id.nickname).text = ""
            member.nickname?.let {
                val name = if (it.length > 8) {
                    it.substring(0, 8) + "..."
                } else {
                    member.nickname
                }
                holder.v.findViewById<TextView>(id.nickname).text = name
            }

            // First non-empty source wins: waitting_receive_text, then auto_sign_text, then the
            // grey team message, then "age · location" with "市" and "省" removed, then age alone.
            holder.v.findViewById<TextView>(id.tv_matchmaking_moment_age_and_city).text = when {
                status?.waitting_receive_text != null && status.waitting_receive_text!!.isNotEmpty() -> {
                    status?.waitting_receive_text
                }
                status?.auto_sign_text != null && status.auto_sign_text!!.isNotEmpty() -> {
                    status?.auto_sign_text
                }
                status?.peach?.is_gray == true -> {
                    "你的团员铭牌积灰了"
                }
                member.location != null -> {
                    "${member.age}岁 · ${member.location?.replace("市", "")?.replace("省", "")}"
                }
                else -> {
                    "${member.age}岁"
                }
            }
        } else {
            // With no member, the avatar, name and status line are reset to defaults rather than
            // left from a recycled item.
            holder.v.findViewById<ImageView>(id.avatarImage).setImageResource(R.drawable.daltavia_img_avatar_bg)
            holder.v.findViewById<TextView>(id.nickname).text = ""
            holder.v.findViewById<TextView>(id.tv_matchmaking_moment_age_and_city).text = ""
        }

        // Shows relation when it is non-empty; the team tag block below hides it again whenever
        // peach is present.
        holder.v.findViewById<TextView>(id.chatText).visibility = if (StringUtils.isEmpty(status?.relation))
            View.GONE
        else {
            holder.v.findViewById<TextView>(id.chatText).text = status?.relation
            View.VISIBLE
        }

        // Both live views are hidden before the checks so a recycled holder starts clean; only the
        // live or desc branches show them again.
        holder.v.findViewById<TextView>(id.tv_matchmaking_moment_live_status).visibility = View.GONE
        holder.v.findViewById<UiKitWaveView>(id.avatarWaveView).visibility = View.GONE
        if (status != null && status.is_live()) {
            holder.v.findViewById<TextView>(id.tv_matchmaking_moment_live_status).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // liveStatusHelper fills the status text, svga view and backgrounds, and its return
            // value is used as a colour string for the wave ring.
            val liveColor = liveStatusHelper?.bindStatus(status, this.context,
                    holder.v.findViewById<TextView>(id.tv_matchmaking_moment_live_status),
                    holder.v.findViewById<LiveVideoSvgView>(id.svg_matchmaking_moment_live_status),
                    holder.v.findViewById<RelativeLayout>(id.avatarImageBg),
                    null,
                    holder.v.findViewById<RelativeLayout>(id.svga_live_status_bg))
            // The wave ring appears only for a non-empty colour; Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            if (!StringUtils.isEmpty(liveColor)) {
                holder.v.findViewById<UiKitWaveView>(id.avatarWaveView).setColor(Color.parseColor(liveColor))
                holder.v.findViewById<UiKitWaveView>(id.avatarWaveView).setInitialRadius(DensityUtils.dp2px(13))
                holder.v.findViewById<UiKitWaveView>(id.avatarWaveView).visibility = View.VISIBLE
            }
        } else if (!StringUtils.isEmpty(status?.desc)) {
            holder.v.findViewById<TextView>(id.tv_matchmaking_moment_live_status).text = status?.desc
            holder.v.findViewById<TextView>(id.tv_matchmaking_moment_live_status).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            context?.let {
                holder.v.findViewById<TextView>(id.tv_matchmaking_moment_live_status).setTextColor(ContextCompat.getColor(it, R.color.color_989898))
            }
            holder.v.findViewById<TextView>(id.tv_matchmaking_moment_live_status).visibility = View.VISIBLE
        }

        // Top cards send exposure through trackClickEvent on every bind.
        trackClickEvent(status, TAG_EXPOSE)
        holder.v.findViewById<RelativeLayout>(id.itemLayout).setOnClickListener {
            if (status?.is_live() == true) {
                ChatAvatarTracker.record(ChatAvatarTracker.ChatAvatarTrackerType.BLINDDATE_FRIEND.value)
                // Top cards launch through dispatchLiveStatus with the member's nickname as
                // from-who and the extra "1" argument, unlike the bottom cards'
                // enterRoomByStatusExt.
                LiveRoomLauncher.dispatchLiveStatus(context, status, VideoRoomExt.build().setFromWho(member?.nickname
                        ?: "").setFromWhoID(member?.id
                        ?: "").setFromSource(4).setRecomId(status.recom_id), "1");
                VideoSourceTracker.getInstance().updateSource(VideoSourceTracker.VideoSourceTrackerType.BLINDDATE_MOMENT)
                PrefUtils.saveMapEntry(context, "pref_key_save_apply_mic_scene", status.scene_id, VideoSourceTracker.VideoSourceTrackerType.BLINDDATE_MOMENT)
            } else {
                openMemberDetail(member)
            }
            trackClickEvent(status, TAG_CLICK)
        }

        // A present peach shows the team tag, grey or pink by is_gray, with sign_days as the count
        // and content as the team name (empty when null).
        val peach = status?.peach
        val groupTag = holder.v.findViewById<View>(id.ll_group_peach_sign)
        if (peach == null) {
            groupTag.visibility = View.GONE
        } else {
            holder.v.findViewById<TextView>(id.chatText).visibility = View.GONE
            groupTag.visibility = View.VISIBLE
            if (peach.is_gray == true) {
                groupTag.setBackgroundResource(R.drawable.bg_rect_e5e5e5_corner_dp30)
                groupTag.findViewById<TextView>(id.tv_sign_count).setBackgroundResource(R.drawable.icon_heart_grey)
                groupTag.findViewById<TextView>(id.tv_team_name).setTextColor(greyColor)
            } else {
                groupTag.setBackgroundResource(R.drawable.bg_rect_ffe6e2_corner_dp30)
                groupTag.findViewById<TextView>(id.tv_sign_count).setBackgroundResource(R.drawable.icon_heart_pink)
                groupTag.findViewById<TextView>(id.tv_team_name).setTextColor(pinkColor)
            }
            groupTag.findViewById<TextView>(id.tv_sign_count).text = peach.sign_days.toString()
            groupTag.findViewById<TextView>(id.tv_team_name).text = peach.content ?: ""
        }

        // The sign text is cleared as well as hidden when empty, so a recycled holder does not
        // keep stale text.
        if (TextUtils2.isEmpty(status?.peach_sign)) {
            holder.v.findViewById<StateTextView>(id.st_status).visibility = View.GONE
            holder.v.findViewById<StateTextView>(id.st_status).text = ""
        } else {
            holder.v.findViewById<StateTextView>(id.st_status).visibility = View.VISIBLE
            holder.v.findViewById<StateTextView>(id.st_status).text = status?.peach_sign
        }
    }

    /**
     * Only a GridLayoutManager gets the lookup; any other layout manager keeps its own sizing.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = getItemViewType(position)
                    // Top and title rows take 2 spans and bottom rows 1, so in a two-column grid
                    // bottom cards sit in pairs, which matches the left/right blank alternation.
                    return if (type == topViewType || type == titleViewType) {
                        2
                    } else if (type == bottomViewType) {
                        1
                    } else {
                        2
                    }
                }
            }
        }
    }

    /**
     * Routes by holder class rather than view type; a holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TopViewHolder -> bindTopHolder(holder, position)
            is TitleViewHolder -> bindTitleHolder(holder, position)
            is BottomViewHolder -> bindBottomHolder(holder, position)
            is BottomOldViewHolder -> bindBottomOldHolder(holder, position)
        }
    }

    /**
     * Views are inflated with parent and attachToRoot false so they get the parent's layout params
     * while RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == topViewType) {
            holder = TopViewHolder(LayoutInflater.from(context).inflate(R.layout.daltavia_item_blind_date_moment_top, parent, false))
        } else if (viewType == titleViewType) {
            holder = TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.daltavia_item_blind_date_moment_title, parent, false))
        } else {
            // Any type other than top or title, including bottom, gets the bottom layout in a
            // BottomOldViewHolder.
            holder = BottomOldViewHolder(LayoutInflater.from(context).inflate(R.layout.daltavia_item_blind_date_moment_bottom, parent, false))
        }
        return holder
    }

    /**
     * Role effects are bound when the row becomes visible rather than in onBind, and
     * onViewDetachedFromWindow hides them again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        var position = holder.position
        // The position is checked against the list size, because a holder can report -1 or an
        // index past the end.
        if (position >= 0 && (statusList?.size ?: 0) > position) {
            val bean = statusList?.get(position)
            if (holder is TopViewHolder) {
                bindRoleSvg(holder.v.findViewById<LiveVideoSvgView>(id.svgIv_manage_top),
                        bean?.member?.brand?.svga_name, bean?.member?.brand?.decorate,
                        holder.v.findViewById<ImageView>(id.iv_role_top))
            }
            if (holder is BottomViewHolder) {
                bindRoleSvg(holder.v.findViewById<LiveVideoSvgView>(id.svgIv_manage_bottom),
                        bean?.member?.brand?.svga_name, bean?.member?.brand?.decorate,
                        holder.v.findViewById<ImageView>(id.iv_role_bottom))
            }
            if (holder is BottomOldViewHolder) {
                bindRoleSvg(holder.v.findViewById<LiveVideoSvgView>(id.svgIv_manage),
                        bean?.member?.brand?.svga_name, bean?.member?.brand?.decorate,
                        holder.v.findViewById<ImageView>(id.iv_role))
            }
        }
    }

    /**
     * Hides the role svga and image as the row leaves the window; the safe-call finds allow
     * layouts without those views.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is TopViewHolder) {
            holder.v.findViewById<LiveVideoSvgView>(id.svgIv_manage_top)?.visibility = View.GONE
            holder.v.findViewById<ImageView>(id.iv_role_top)?.visibility = View.GONE
        }
        if (holder is BottomViewHolder) {
            holder.v.findViewById<LiveVideoSvgView>(id.svgIv_manage_bottom)?.visibility = View.GONE
            holder.v.findViewById<ImageView>(id.iv_role_bottom)?.visibility = View.GONE
        }
        if (holder is BottomOldViewHolder) {
            holder.v.findViewById<LiveVideoSvgView>(id.svgIv_manage)?.visibility = View.GONE
            holder.v.findViewById<ImageView>(id.iv_role)?.visibility = View.GONE
        }
    }

    /**
     * A non-empty URL shows the image with the default gift placeholder; an empty one hides the
     * view.
     */
    private fun loadGiftImage(url: String?, imageView: ImageView?) {
        if (!TextUtils2.isEmpty(url)) {
            imageView?.visibility = View.VISIBLE
            ImageLoader.getInstance().loadUrlWithPlaceholder(context, imageView, url, R.drawable.daltavia_icon_default_gift)
        } else {
            imageView?.visibility = View.GONE
        }
    }
    /**
     * A non-empty svga name whose effect path resolves plays that animation; in every other case
     * the decorate image URL is loaded through loadGiftImage.
     */
    private fun bindRoleSvg(svgView: LiveVideoSvgView?, svgaName: String?, decorate:String?, imageView: ImageView?) {
        if (!TextUtils2.isEmpty(svgaName)) {
            svgView?.visibility = View.VISIBLE
            val url = EffectPathResolver.getSvgaPath(svgaName)
            if (!TextUtils2.isEmpty(url)) {
                svgView?.setSvg(url, false)
                svgView?.play()
            } else {
                // no local effect file: fall back to the decorate image
                svgView?.visibility = View.GONE
                loadGiftImage(decorate, imageView)
            }
        } else {
            loadGiftImage(decorate, imageView)
        }
    }

    /**
     * Each holder only exposes its root view as v; binds look up child views by id on every call.
     */
    inner class TopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootView: View = view
        val v get() = this.rootView
    }

    inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootView: View = view
        val v get() = this.rootView
    }

    inner class BottomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootView: View = view
        val v get() = this.rootView
    }

    inner class BottomOldViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootView: View = view
        val v get() = this.rootView
    }

    companion object {
        /**
         * Event ids passed to the trackers: exposure and click.
         */
        private const val TAG_EXPOSE = "曝光"
        private const val TAG_CLICK = "点击"

        /**
         * Returns null when not live; otherwise it builds a label from the scene type and
         * description, and later checks replace earlier ones.
         */
        private fun getStatusDesc(status: LiveStatus?): String? {
            return if (status?.is_live() != true) {
                null
            } else {
                // In a ROOM scene, a "语音相亲" description gives "语音相亲"; anything else starts as
                // "交友中".
                var statusDesc = if (status.isCurrentSceneType(LiveStatus.SceneType.ROOM) && status.containsSimpleDesc("语音相亲")) {
                    "语音相亲"
                } else {
                    "交友中"
                }
                // Outside ROOM, the label is "专属相亲" or "视频相亲", and then "小队" or "语音专属相亲" in the
                // description replaces it.
                if (!status.isCurrentSceneType(LiveStatus.SceneType.ROOM)) {
                    statusDesc = if (status.containsSimpleDesc("私密相亲")) {
                        "专属相亲"
                    } else {
                        "视频相亲"
                    }
                    statusDesc = when {
                        status.containsSimpleDesc("小队") -> {
                            "小队语聊"
                        }
                        status.containsSimpleDesc("语音专属相亲") -> {
                            "语音专属相亲"
                        }
                        else -> {
                            statusDesc
                        }
                    }
                }

                // "培训中" in the description overrides the earlier scene labels, but the PK and 1v1
                // scene checks below can still replace it.
                if (status.containsSimpleDesc("培训中")) {
                    statusDesc = "培训中"
                }

                // PK_ROOM picks video or voice by whether the description contains "110".
                if (status.isCurrentSceneType(LiveStatus.SceneType.PK_ROOM)) {
                    statusDesc = if (status.containsSimpleDesc("110")) {
                        "视频开播中"
                    } else {
                        "语音开播中"
                    }
                }

                if (status.isCurrentSceneType(LiveStatus.SceneType.PK_VIDEO_HALL)) {
                    statusDesc = "视频演播室"
                }

                if (status.isCurrentSceneType(LiveStatus.SceneType.PK_ROOM_ON_MIC)) {
                    statusDesc = when {
                        status.containsSimpleDesc("110") -> {
                            "视频小麦连线中"
                        }
                        status.containsSimpleDesc("110") -> {
                            "语音小麦连线中"
                        }
                        else -> {
                            "演播室小麦连线中"
                        }
                    }
                }

                // A love private room ends as the 1v1 video label when the description contains
                // "视频" and the voice label otherwise.
                if (status.isCurrentSceneType(LiveStatus.SceneType.LOVE_PRIVATE_ROOM)) {
                    statusDesc = if (status.containsSimpleDesc("视频")) "1v1视频直播间"
                    else "1v1语音直播间"
                }
                statusDesc
            }
        }

        /** Reports [status] as seen ("曝光") or clicked ("点击") from another list's row. */
        @JvmStatic
        fun reportEvent(status: LiveStatus?, eventId: String) = trackClickEvent(status, eventId)

        /** Reports [status] as seen ([eventId] "曝光") by the list screen, as the rows report their own. */
        @JvmStatic
        fun trackExposure(status: LiveStatus?, eventId: String) = trackClickEvent(status, eventId)

        /**
         * Sends a blind-date event with member, scene and experiment fields; extend_tag 1 replaces
         * the recommend reason with "免费体验", and a birthday member adds "生日".
         */
        private fun trackClickEvent(status: LiveStatus?, eventId: String) {
            SensorsTracker.trackerInstance.trackBlindDateMoment(eventId, status?.member?.id, status?.member?.age, status?.member?.locationWithCity, getStatusDesc(status), status?.sensorsOnlineState, status?.scene_id,
                    if (status?.extend_tag == 1) "免费体验" else status?.recommendReason,
                    status?.match_marker_id, status?.invite_member_id, status?.recom_id, status?.expId, if(status?.member?.is_birthday == true){"生日"}else{null})
        }

        /**
         * Sends the recommend event with label in place of the recommend reason and no birthday
         * field; getStatusDesc gives null for non-live items.
         */
        private fun trackExposeEvent(status: LiveStatus?, eventId: String) {
            SensorsTracker.trackerInstance.trackBlindDateMomentRecommend(eventId, status?.member?.id, status?.member?.age, status?.member?.locationWithCity, getStatusDesc(status), status?.sensorsOnlineState, status?.scene_id,
                    status?.label,
                    status?.match_marker_id, status?.invite_member_id, status?.recom_id, status?.expId)
        }
    }
}
