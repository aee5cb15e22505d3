/*
 * Feeds a RecyclerView from a list of LiveStatus entries, turning each into one of three row kinds
 * picked from video_room_info.is_recommend(): a full-width member card, a full-width section
 * title, or a small grid tile. onCreateViewHolder inflates one layout per kind, and
 * onBindViewHolder sends each holder to its bind method. onAttachedToRecyclerView installs a span
 * lookup so a grid shows three tiles per row. Binding fills avatars, names, tags and live-state
 * visuals, sends an exposure event through FootprintHelper, and sets a click listener that enters
 * a live room, opens a small team or opens the member profile, then sends a click event. Each
 * method opens with AppMethodBeat.i and closes with AppMethodBeat.o using the same id, so every
 * return path has to keep that pair balanced.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils
import app.core.common.image.loader.ImageScaleType
import app.base.core.image.loader.ImageUtils
import app.core.base.toast.ToastUtils
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.base.module.live.stat.tracker.VideoSourceTracker as ChatSceneTracker
import lib.core.effect.svga.AssetPaths
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.util.LiveRoomLauncher
import app.util.LiveStatusBinder
import app.util.PageRouter
import app.util.PrefUtils
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.UiKitSVGAImageView
import com.daltavia.core.uikit.view.UiKitWaveView
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.LiveVideoSvgView
import me.daltavia.R as IdR

class FriendFootprintAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type ids. getItemViewType returns them, and onCreateViewHolder and the span lookup
     * compare against them, so all three places must agree.
     */
    val bottomViewType = 2
    val titleViewType = 1
    val topViewType = 0

    /**
     * Compared only in bindTitleItem against "blind_date" and "makefriend". Any other value keeps
     * the default title.
     */
    private var category: String = ""
    /**
     * Read once in the secondary constructor from the current member's location. It is empty when
     * there is no location, and bindTitleItem then uses a fixed prefix.
     */
    private var province: String = ""
    private var context: Context? = null
    /**
     * Holds the caller's list by reference, so the caller's later edits show here once it notifies
     * the adapter. With the no-arg constructor it stays null and getItemCount returns 0.
     */
    private var items: ArrayList<LiveStatus>? = null
    /**
     * Created only in the secondary constructor. When it is null, the safe call in bindTopItem
     * skips live-status rendering and the wave stays hidden.
     */
    private var liveStatusRenderer: LiveStatusBinder? = null

    /**
     * The only constructor that sets context, items, the status binder, category and province.
     * Inflation and image loading all read the context stored here.
     */
    constructor(context: Context, blindDateMomentList: ArrayList<LiveStatus>, category: String) : this() {
        AppMethodBeat.i(267292)
        this.context = context
        this.items = blindDateMomentList
        this.liveStatusRenderer = LiveStatusBinder()
        this.category = category
        // Falls back to an empty string when the member has no current location or no province.
        this.province = ExtCurrentMember.mine(context).current_location?.province ?: ""
        AppMethodBeat.o(267292)
    }

    companion object FootprintHelper {
        /**
         * Returns null for a null status and for any status that is not live. For a live status it
         * sets a base label, and each later scene-type check overwrites it, so the last check that
         * matches decides the result. For example, a live PK_ROOM status whose simple description
         * contains "110" ends as "视频开播中" whatever was assigned before.
         */
        fun getSceneLabel(liveStatus: LiveStatus?): String? {
            AppMethodBeat.i(267282)
            if (liveStatus == null) {
                AppMethodBeat.o(267282)
                return null
            }
            var sceneLabel: String? = null
            if (liveStatus.is_live) {
                // For ROOM scenes the voice label is used only when the description contains
                // "语音相亲". Non-ROOM scenes replace this value in the block below.
                sceneLabel = if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.ROOM) && liveStatus.containsSimpleDesc("语音相亲")) "语音相亲" else "交友中"
                if (!liveStatus.isCurrentSceneType(LiveStatus.SceneType.ROOM)) {
                    // In non-ROOM scenes, the "语音专属相亲" description beats the private or video
                    // choice, and a "小队" description overrides both.
                    val videoLabel = if (liveStatus.containsSimpleDesc("私密相亲")) "专属相亲" else "视频相亲"
                    sceneLabel = if (liveStatus.containsSimpleDesc("语音专属相亲")) "语音专属相亲" else videoLabel
                    if (liveStatus.containsSimpleDesc("小队")) {
                        sceneLabel = "小队语聊"
                    }
                }
                // A training description replaces every label chosen above, but the scene-type
                // checks that follow can still replace it.
                if (liveStatus.containsSimpleDesc("培训中")) {
                    sceneLabel = "培训中"
                }
                if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.PK_ROOM)) {
                    sceneLabel = if (liveStatus.containsSimpleDesc("110")) "视频开播中" else "语音开播中"
                }
                if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.PK_VIDEO_HALL)) {
                    sceneLabel = "视频演播室"
                }
                if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.PK_ROOM_ON_MIC)) {
                    sceneLabel = if (liveStatus.containsSimpleDesc("110")) "视频小麦连线中" else if (liveStatus.containsSimpleDesc("110")) "语音小麦连线中" else "演播室小麦连线中"
                }
                if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.LOVE_PRIVATE_ROOM)) {
                    sceneLabel = if (liveStatus.containsSimpleDesc("视频")) "1v1视频直播间" else "1v1语音直播间"
                }
            }
            AppMethodBeat.o(267282)
            return sceneLabel
        }

        /**
         * Collects member and scene fields into one analytics call. Every read is null-safe, so a
         * null status still sends the event, with null fields and a null scene label.
         */
        fun trackStatusEvent(liveStatus: LiveStatus?, eventName: String) {
            AppMethodBeat.i(267283)
            val trackerInstance = SensorsTracker
            val id = liveStatus?.member?.id
            val age = liveStatus?.member?.age
            val locationWithCity = liveStatus?.member?.locationWithCity
            val sceneLabel = getSceneLabel(liveStatus)
            val sensorsOnlineState = liveStatus?.sensorsOnlineState
            val sceneId = liveStatus?.scene_id
            // An extend_tag of 1 sends the fixed free-trial tag instead of recommendReason.
            // onBottomOldItemClick reads the same flag as isAudioFree.
            val recommendTag = if (liveStatus != null && liveStatus.extend_tag == 1) "免费体验" else liveStatus?.recommendReason
            val matchMarkerId = liveStatus?.match_marker_id
            val inviteMemberId = liveStatus?.invite_member_id
            val recomId = liveStatus?.recom_id
            val expId = liveStatus?.expId
            // The last argument is the birthday marker only when is_birthday is true. Otherwise it
            // is null.
            trackerInstance.trackEvent(eventName, id, age, locationWithCity, sceneLabel, sensorsOnlineState, sceneId, recommendTag, matchMarkerId, inviteMemberId, recomId, expId, if (liveStatus?.member?.is_birthday == true) "生日" else null)
            AppMethodBeat.o(267283)
        }
    }

    /**
     * Keeps the inflated root view, and getV returns it to the bind and attach methods.
     */
    inner class TopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootView: View

        init {
            AppMethodBeat.i(267286)
            rootView = view
            AppMethodBeat.o(267286)
        }

        fun getV(): View {
            return rootView
        }
    }

    inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootView: View

        init {
            AppMethodBeat.i(267284)
            rootView = view
            AppMethodBeat.o(267284)
        }

        fun getV(): View {
            return rootView
        }
    }

    /**
     * Has no accessor, so bindBottomOldItem reads itemView directly.
     */
    inner class BottomOldViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootView: View

        init {
            AppMethodBeat.i(267280)
            rootView = view
            AppMethodBeat.o(267280)
        }
    }

    /**
     * A null member does nothing. A logged-out member gets a toast instead of navigating to the
     * detail page.
     */
    private fun handleMemberClick(v2Member: V2Member?) {
        AppMethodBeat.i(267296)
        if (v2Member != null) {
            if (v2Member.logout) {
                ToastUtils.showShortToast(R.string.its_account_logout)
            } else {
                PageRouter.gotoMemberDetail(context, v2Member.id, "page_blind_date", null, v2Member)
            }
        }
        AppMethodBeat.o(267296)
    }

    /**
     * Binds a grid tile from the status at the same position. Text, tag, red packet and
     * description are set on every bind, so a recycled tile does not keep the previous entry's
     * content.
     */
    private fun bindBottomOldItem(bottomOldViewHolder: BottomOldViewHolder, position: Int) {
        AppMethodBeat.i(267297)
        val view = bottomOldViewHolder.itemView
        val liveStatus = items?.get(position)
        val imageView = view.findViewById<ImageView>(IdR.id.avatar_bg)
        // Loads the avatar with 8dp rounded corners, cropped to the center.
        ImageUtils.load(imageView, liveStatus?.member?.avatar_url, roundCornerRadius = DensityUtils.dpToPx(8), scaleType = ImageScaleType.CENTER_CROP)
        view.findViewById<TextView>(IdR.id.nickname_tv).text = liveStatus?.member?.nickname ?: ""
        val stateTextView = view.findViewById<StateTextView>(IdR.id.tag_tv)
        stateTextView.visibility = if (StringUtils.isEmpty(liveStatus?.label)) View.GONE else View.VISIBLE
        val stateTextView2 = view.findViewById<StateTextView>(IdR.id.tag_tv)
        stateTextView2.text = liveStatus?.label
        val uiKitSVGAImageView = view.findViewById<UiKitSVGAImageView>(IdR.id.red_packet)
        val redPacketVisibility: Int
        // The red-packet animation loops without end (-1) only when the room reports a red packet.
        // 0 and 8 are the View.VISIBLE and View.GONE values.
        if (liveStatus?.video_room_info?.hasRedPacket() == true) {
            view.findViewById<UiKitSVGAImageView>(IdR.id.red_packet).setmLoops(-1)
            view.findViewById<UiKitSVGAImageView>(IdR.id.red_packet).showEffect("friend_footprint_red_packet.svga")
            redPacketVisibility = 0
        } else {
            redPacketVisibility = 8
        }
        uiKitSVGAImageView.visibility = redPacketVisibility
        // A missing count becomes 0. The description is hidden at 0 but its text is still set, and
        // a count of 3, for example, shows "昨日撮合3对".
        val blindDateCount = liveStatus?.video_room_info?.blind_date_cnt ?: 0
        val textView = view.findViewById<TextView>(IdR.id.desc_tv)
        textView.visibility = if (blindDateCount > 0) View.VISIBLE else View.GONE
        view.findViewById<TextView>(IdR.id.desc_tv).text = "昨日撮合${blindDateCount}对"
        // Exposure is tracked on every bind, so a recycled tile that is rebound records again.
        FootprintHelper.trackStatusEvent(liveStatus, "曝光")
        // The listener is replaced on each bind so it captures the status now shown, not the one
        // from an earlier binding.
        view.setOnClickListener { clickedView ->
            NBSActionInstrumentation.onClickEventEnter(clickedView)
            onBottomOldItemClick(liveStatus, view)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
        AppMethodBeat.o(267297)
    }

    /**
     * A live status enters the room with the system-invite from-type (or its fixed fallback text),
     * source 4, the free-audio flag and the recommendation id. A non-live or null status goes to
     * the member profile.
     */
    private fun onBottomOldItemClick(liveStatus: LiveStatus?, view: View) {
        AppMethodBeat.i(267288)
        if (liveStatus != null && liveStatus.is_live) {
            ChatListTracking.setClickSource(ChatListTracking.ClickSource.BLINDDATE_RECOMMEND.value)
            LiveRoomLauncher.enterRoomByStatusExt(view.context, liveStatus, VideoRoomExt.build().setFromType(view.context?.resources?.getString(R.string.system_invite) ?: "系统推荐").setFromSource(4).isAudioFree(liveStatus.extend_tag == 1).setRecomId(liveStatus.recom_id))
            val instance = ChatSceneTracker.getInstance()
            val chatSceneType = ChatSceneTracker.VideoSourceTrackerType.BLINDDATE_MOMENT
            instance.updateSource(chatSceneType)
            // Stores the status's scene_id under this preference key together with the
            // BLINDDATE_MOMENT source type set on the line above.
            PrefUtils.saveMapEntry(view.context, "pref_key_save_apply_mic_scene", liveStatus.scene_id, chatSceneType)
        } else {
            handleMemberClick(liveStatus?.member)
        }
        // The click event is sent in both branches, including when the status is null.
        FootprintHelper.trackStatusEvent(liveStatus, "点击")
        AppMethodBeat.o(267288)
    }

    /**
     * The default title is written first, so categories that match neither branch still show text,
     * and a recycled holder never keeps an old title.
     */
    private fun bindTitleItem(titleViewHolder: TitleViewHolder, position: Int) {
        AppMethodBeat.i(267298)
        titleViewHolder.getV().findViewById<TextView>(IdR.id.tv_title).text = "热门推荐"
        if (category == "blind_date") {
            val titleView = titleViewHolder.getV().findViewById<TextView>(IdR.id.tv_title)
            // An empty province uses the fixed prefix. For example, province "浙江" gives
            // "浙江撮合红娘推荐", and no province gives "人气撮合红娘推荐".
            val prefix = if (StringUtils.isEmpty(province)) "人气" else province
            titleView.text = prefix + "撮合红娘推荐"
        } else if (category == "makefriend") {
            titleViewHolder.getV().findViewById<TextView>(IdR.id.tv_title).text = "人气嘉宾推荐"
        }
        AppMethodBeat.o(267298)
    }

    /**
     * Binds a full-width member card. The member section, relation text, team status, live status
     * and wave are each reset or set here, because the holder may come back from recycling with
     * older values.
     */
    private fun bindTopItem(topViewHolder: TopViewHolder, position: Int) {
        AppMethodBeat.i(267299)
        val liveStatus = items?.get(position)
        val v2Member = liveStatus?.member
        val imageView = topViewHolder.getV().findViewById<ImageView>(IdR.id.iv_birthday)
        // The birthday icon is shown only when is_birthday is true, and a null member hides it.
        imageView.visibility = if (liveStatus?.member?.is_birthday == true) View.VISIBLE else View.GONE
        if (v2Member != null) {
            ImageLoader.getInstance().loadCircleUrl(context, topViewHolder.getV().findViewById<ImageView>(IdR.id.avatarImage), v2Member.avatar_url, R.drawable.daltavia_img_avatar_bg)
            if (v2Member.nickname != null) {
                val textView = topViewHolder.getV().findViewById<TextView>(IdR.id.nickname)
                val nickname = v2Member.nickname
                // A nickname longer than 8 characters is cut to its first 8 plus "...". For
                // example, a 10-character name shows 8 characters and the ellipsis.
                textView.text = if ((nickname?.length ?: 0) > 8) {
                    v2Member.nickname?.substring(0, 8) + "..."
                } else {
                    v2Member.nickname
                }
            }
            val ageCityView = topViewHolder.getV().findViewById<TextView>(IdR.id.tv_matchmaking_moment_age_and_city)
            // Small-team rows show the status description instead of age and city. Other rows show
            // the age, then the location with "市" and "省" removed.
            ageCityView.text = if (liveStatus?.isTopSmallTeam() == true) {
                liveStatus.desc
            } else if (v2Member.location == null) {
                "${v2Member.age}岁"
            } else {
                "${v2Member.age}岁 · ${v2Member.location?.replace("市", "")?.replace("省", "")}"
            }
        } else {
            // A null member resets the avatar to the default drawable and clears both texts.
            topViewHolder.getV().findViewById<ImageView>(IdR.id.avatarImage).setImageResource(R.drawable.daltavia_img_avatar_bg)
            val nicknameView = topViewHolder.getV().findViewById<TextView>(IdR.id.nickname)
            nicknameView.text = ""
            val ageCityView = topViewHolder.getV().findViewById<TextView>(IdR.id.tv_matchmaking_moment_age_and_city)
            ageCityView.text = ""
        }
        if (!StringUtils.isEmpty(liveStatus?.relation)) {
            topViewHolder.getV().findViewById<TextView>(IdR.id.chatText).text = liveStatus?.relation
            topViewHolder.getV().findViewById<TextView>(IdR.id.chatText).visibility = View.VISIBLE
        } else {
            topViewHolder.getV().findViewById<TextView>(IdR.id.chatText).visibility = View.GONE
        }
        // The team badge is shown only for top small-team rows. The joined label is checked before
        // the my-team label, and a team that is neither hides the badge.
        if (liveStatus == null || !liveStatus.isTopSmallTeam()) {
            topViewHolder.getV().findViewById<StateTextView>(IdR.id.st_status).visibility = View.GONE
        } else if (liveStatus.isJoinST()) {
            topViewHolder.getV().findViewById<StateTextView>(IdR.id.st_status).text = "加入的小队"
            topViewHolder.getV().findViewById<StateTextView>(IdR.id.st_status).visibility = View.VISIBLE
        } else if (liveStatus.isMyCreateST()) {
            topViewHolder.getV().findViewById<StateTextView>(IdR.id.st_status).text = "我的小队"
            topViewHolder.getV().findViewById<StateTextView>(IdR.id.st_status).visibility = View.VISIBLE
        } else {
            topViewHolder.getV().findViewById<StateTextView>(IdR.id.st_status).visibility = View.GONE
        }
        // The status text and the wave are hidden first. Only the branches below show them again.
        topViewHolder.getV().findViewById<TextView>(IdR.id.tv_matchmaking_moment_live_status).visibility = View.GONE
        topViewHolder.getV().findViewById<UiKitWaveView>(IdR.id.avatarWaveView).visibility = View.GONE
        if (liveStatus == null || !liveStatus.is_live) {
            // When the status is not live, an empty description or a small team clears the avatar
            // background and hides the animation background. Otherwise the description is shown in
            // normal weight and grey.
            if (StringUtils.isEmpty(liveStatus?.desc) || (liveStatus != null && liveStatus.isTopSmallTeam())) {
                topViewHolder.getV().findViewById<UiKitWaveView>(IdR.id.avatarWaveView).visibility = View.GONE
                topViewHolder.getV().findViewById<RelativeLayout>(IdR.id.avatarImageBg).setBackgroundResource(0)
                val relativeLayout = topViewHolder.getV().findViewById<RelativeLayout>(IdR.id.svga_live_status_bg)
                relativeLayout.visibility = View.GONE
            } else {
                topViewHolder.getV().findViewById<TextView>(IdR.id.tv_matchmaking_moment_live_status).text = liveStatus?.desc
                topViewHolder.getV().findViewById<TextView>(IdR.id.tv_matchmaking_moment_live_status).typeface = Typeface.defaultFromStyle(0)
                val context = this.context
                if (context != null) {
                    topViewHolder.getV().findViewById<TextView>(IdR.id.tv_matchmaking_moment_live_status).setTextColor(ContextCompat.getColor(context, R.color.color_989898))
                }
                topViewHolder.getV().findViewById<TextView>(IdR.id.tv_matchmaking_moment_live_status).visibility = View.VISIBLE
            }
        } else {
            // A live status gets bold status text, and LiveStatusBinder fills the status views and
            // returns a color string. A non-empty result colors the wave with a 13dp starting
            // radius, and that string must be accepted by Color.parseColor, which throws on
            // malformed input.
            topViewHolder.getV().findViewById<TextView>(IdR.id.tv_matchmaking_moment_live_status).typeface = Typeface.defaultFromStyle(1)
            val bindStatus = liveStatusRenderer?.bindStatus(liveStatus, context, topViewHolder.getV().findViewById<TextView>(IdR.id.tv_matchmaking_moment_live_status), topViewHolder.getV().findViewById<LiveVideoSvgView>(IdR.id.svg_matchmaking_moment_live_status), topViewHolder.getV().findViewById<RelativeLayout>(IdR.id.avatarImageBg), null, topViewHolder.getV().findViewById<RelativeLayout>(IdR.id.svga_live_status_bg))
            if (!StringUtils.isEmpty(bindStatus)) {
                topViewHolder.getV().findViewById<UiKitWaveView>(IdR.id.avatarWaveView).setColor(Color.parseColor(bindStatus))
                topViewHolder.getV().findViewById<UiKitWaveView>(IdR.id.avatarWaveView).setInitialRadius(DensityUtils.dpToPx(13))
                topViewHolder.getV().findViewById<UiKitWaveView>(IdR.id.avatarWaveView).visibility = View.VISIBLE
            }
        }
        FootprintHelper.trackStatusEvent(liveStatus, "曝光")
        // The listener is set on itemLayout, not on the whole item view.
        topViewHolder.getV().findViewById<RelativeLayout>(IdR.id.itemLayout).setOnClickListener { clickedView ->
            NBSActionInstrumentation.onClickEventEnter(clickedView)
            onTopItemClick(liveStatus, v2Member)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
        AppMethodBeat.o(267299)
    }

    /**
     * A non-live small team opens the team by scene and recommendation id. Other non-live or null
     * statuses go to the profile. A live status is dispatched with the member's nickname and id as
     * the source, source 4, and "1".
     */
    private fun onTopItemClick(liveStatus: LiveStatus?, v2Member: V2Member?) {
        AppMethodBeat.i(267289)
        if (liveStatus == null || !liveStatus.is_live) {
            if (liveStatus != null && liveStatus.isTopSmallTeam()) {
                LiveRoomLauncher.enterSmallTeam(context, liveStatus.scene_id, liveStatus.recom_id)
            } else {
                handleMemberClick(v2Member)
            }
        } else {
            ChatListTracking.setClickSource(ChatListTracking.ClickSource.BLINDDATE_FRIEND.value)
            val build = VideoRoomExt.build()
            LiveRoomLauncher.dispatchLiveStatus(context, liveStatus, build.setFromWho(v2Member?.nickname ?: "").setFromWhoID(v2Member?.id ?: "").setFromSource(4).setRecomId(liveStatus.recom_id), "1")
            val instance = ChatSceneTracker.getInstance()
            val chatSceneType = ChatSceneTracker.VideoSourceTrackerType.BLINDDATE_MOMENT
            instance.updateSource(chatSceneType)
            // Records the same scene preference as the bottom-tile click, so both entry points
            // leave the same source behind.
            PrefUtils.saveMapEntry(context, "pref_key_save_apply_mic_scene", liveStatus.scene_id, chatSceneType)
        }
        FootprintHelper.trackStatusEvent(liveStatus, "点击")
        AppMethodBeat.o(267289)
    }

    /**
     * An empty URL hides the image. Otherwise the image is shown and loaded as a circle, with the
     * default gift drawable as its fallback.
     */
    private fun loadGiftImage(url: String?, imageView: ImageView?) {
        AppMethodBeat.i(267305)
        if (!TextUtils2.isEmptyText(url)) {
            if (imageView != null) {
                imageView.visibility = View.VISIBLE
            }
            ImageLoader.getInstance().loadCircleUrl(context, imageView, url, R.drawable.daltavia_icon_default_gift)
        } else if (imageView != null) {
            imageView.visibility = View.GONE
        }
        AppMethodBeat.o(267305)
    }

    /**
     * Prefers the SVGA animation named by svgaName. When the name is empty, or AssetPaths cannot
     * resolve it to a path, it falls back to the decorate image. When the animation plays, the
     * image view is left as is, so it stays hidden from the detach step.
     */
    private fun bindSvgOrImage(liveVideoSvgView: LiveVideoSvgView?, svgaName: String?, decorateUrl: String?, imageView: ImageView?) {
        AppMethodBeat.i(267306)
        if (!TextUtils2.isEmptyText(svgaName)) {
            if (liveVideoSvgView != null) {
                liveVideoSvgView.visibility = View.VISIBLE
            }
            val resolvePath = AssetPaths.EffectPathResolver.resolvePath(svgaName)
            if (!TextUtils2.isEmptyText(resolvePath)) {
                if (liveVideoSvgView != null) {
                    liveVideoSvgView.setSvg(resolvePath, false)
                }
                if (liveVideoSvgView != null) {
                    liveVideoSvgView.play()
                }
            } else {
                if (liveVideoSvgView != null) {
                    liveVideoSvgView.visibility = View.GONE
                }
                loadGiftImage(decorateUrl, imageView)
            }
        } else {
            loadGiftImage(decorateUrl, imageView)
        }
        AppMethodBeat.o(267306)
    }

    /**
     * A null list gives 0 rows, so no other callback runs.
     */
    override fun getItemCount(): Int {
        AppMethodBeat.i(267294)
        val size = items?.size ?: 0
        AppMethodBeat.o(267294)
        return size
    }

    /**
     * is_recommend 0 maps to a top card, -1 to a title and 1 to a bottom tile. A null room info or
     * any other value falls back to a top card.
     */
    override fun getItemViewType(position: Int): Int {
        AppMethodBeat.i(267295)
        val recommendType = items?.get(position)?.video_room_info?.is_recommend()
        var viewType = this.topViewType
        if (recommendType != null && recommendType == 0) {
            viewType = this.topViewType
        } else if (recommendType != null && recommendType == -1) {
            viewType = this.titleViewType
        } else if (recommendType != null && recommendType == 1) {
            viewType = this.bottomViewType
        }
        AppMethodBeat.o(267295)
        return viewType
    }

    /**
     * The lookup is installed only for a GridLayoutManager, and other layout managers keep their
     * default spans.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        AppMethodBeat.i(267300)
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    AppMethodBeat.i(267290)
                    // The full-row value of 3 matches a span count of three, and a grid with a
                    // different span count would lay the rows out differently.
                    val itemViewType = this@FriendFootprintAdapter.getItemViewType(position)
                    // Bottom items take one span each; top and title items take the full row of three.
                    val spanSize = if (itemViewType != topViewType && itemViewType != titleViewType && itemViewType == bottomViewType) 1 else 3
                    AppMethodBeat.o(267290)
                    return spanSize
                }
            }
        }
        AppMethodBeat.o(267300)
    }

    /**
     * Dispatches by holder class, which must match the class onCreateViewHolder made for that view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(267301)
        if (holder is TopViewHolder) {
            bindTopItem(holder, position)
        } else if (holder is TitleViewHolder) {
            bindTitleItem(holder, position)
        } else if (holder is BottomOldViewHolder) {
            bindBottomOldItem(holder, position)
        }
        AppMethodBeat.o(267301)
    }

    /**
     * Any view type other than top or title gets the bottom layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        AppMethodBeat.i(267302)
        if (viewType == this.topViewType) {
            viewHolder = TopViewHolder(LayoutInflater.from(context).inflate(R.layout.daltavia_item_moment_top, parent, false))
        } else if (viewType == this.titleViewType) {
            viewHolder = TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.daltavia_item_moment_title, parent, false))
        } else {
            viewHolder = BottomOldViewHolder(LayoutInflater.from(context).inflate(R.layout.daltavia_item_moment_bottom, parent, false))
        }
        AppMethodBeat.o(267302)
        return viewHolder
    }

    /**
     * Brand decoration is bound when the view appears, not during bind, so the animation starts
     * only once the card is on screen. The bounds check skips holders with no valid position and
     * positions beyond the list.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        AppMethodBeat.i(267303)
        super.onViewAttachedToWindow(holder)
        val position = holder.position
        if (position >= 0 && (items?.size ?: 0) > position) {
            val liveStatus = items?.get(position)
            if (holder is TopViewHolder) {
                val liveVideoSvgView = holder.getV().findViewById<LiveVideoSvgView>(IdR.id.svgIv_manage_top)
                bindSvgOrImage(liveVideoSvgView, liveStatus?.member?.brand?.svga_name, liveStatus?.member?.brand?.decorate, holder.getV().findViewById<ImageView>(IdR.id.iv_role_top))
            }
        }
        AppMethodBeat.o(267303)
    }

    /**
     * Hides both brand views when a top card leaves the window, so that on the next attach
     * bindSvgOrImage decides from a hidden state which one to show.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        AppMethodBeat.i(267304)
        super.onViewDetachedFromWindow(holder)
        if (holder is TopViewHolder) {
            val liveVideoSvgView: LiveVideoSvgView? = holder.getV().findViewById(IdR.id.svgIv_manage_top)
            if (liveVideoSvgView != null) {
                liveVideoSvgView.visibility = View.GONE
            }
            val imageView: ImageView? = holder.getV().findViewById(IdR.id.iv_role_top)
            if (imageView != null) {
                imageView.visibility = View.GONE
            }
        }
        AppMethodBeat.o(267304)
    }
}
