/*
 * Binds a LiveStatus entry into a friend row as an item strategy implementing
 * BaseAdapter.ItemStrategy. onBindItem drives bindStatus, which fills the avatar, the nickname, a
 * subtitle picked by priority, the live badge and wave, the relation text, the group peach badge
 * and a status tag. It also installs a click handler that either opens the live room or shows a
 * toast. onViewAttached and onViewDetached pair up to show and hide the brand svga, so the brand
 * follows attachment rather than binding. Two lazily parsed colors and one LiveStatusBinder belong
 * to the strategy instance and are reused across every row it binds.
 */
package com.daltavia.ui.live.video.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.UiKitWaveView
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.home.adapter.BlindDateMomentAdapter
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.message.adapter.BaseAdapter
import com.daltavia.ui.message.adapter.BaseViewHolder
import com.daltavia.view.common.LiveVideoSvgView

import app.media.file.TextUtils2
import app.core.base.image.loader.ImageLoader
import app.core.base.toast.ToastUtils
import app.media.file.DensityUtils
import app.core.base.utils.text.StringUtils as StringUtilsBase
import lib.core.effect.svga.AssetPaths
import lib.app.module.stat.track.chat.ChatAvatarTrackerType
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.util.LiveRoomLauncher
import app.util.LiveStatusBinder
import app.util.PrefUtils

import me.daltavia.R.id

class VideoFriendsLivesStrategy : BaseAdapter.ItemStrategy<LiveStatus, BaseViewHolder> {
    /**
     * Built from CoralColorProvider and parsed once, on the first getPinkColor call; lazy's
     * default synchronized mode then caches the value.
     */
    val pinkColorDelegate: Lazy<Int>
    /**
     * Built from GrayColorProvider and parsed once, on the first getGrayColor call, then cached.
     */
    val grayColorDelegate: Lazy<Int>
    /**
     * One instance serves every row; bindStatus passes it the live-status views and gets back a
     * color string for the avatar wave.
     */
    val liveStatusHelper: LiveStatusBinder

    init {
        // AppMethodBeat.i and AppMethodBeat.o calls with the same id bracket each method for
        // Matrix tracing, so they must stay paired on every exit path.
        AppMethodBeat.i(283289)
        pinkColorDelegate = lazy(CoralColorProvider)
        grayColorDelegate = lazy(GrayColorProvider)
        liveStatusHelper = LiveStatusBinder()
        AppMethodBeat.o(283289)
    }

    fun getGrayColor(): Int {
        AppMethodBeat.i(283290)
        val intValue = grayColorDelegate.value
        AppMethodBeat.o(283290)
        return intValue
    }

    fun getPinkColor(): Int {
        AppMethodBeat.i(283291)
        val intValue = pinkColorDelegate.value
        AppMethodBeat.o(283291)
        return intValue
    }

    /**
     * Adds no handling of its own: the bindWithPayloads override routes here, and this calls the
     * ItemStrategy interface default.
     */
    fun bindPayloads(baseViewHolder: BaseViewHolder, liveStatus: LiveStatus, position: Int, payloads: List<Any>) {
        AppMethodBeat.i(283293)
        super.bindWithPayloads(baseViewHolder, liveStatus, position, payloads)
        AppMethodBeat.o(283293)
    }

    /**
     * Runs on attach and acts only when the member, its brand and the svga view all exist.
     * Otherwise it changes nothing, so the views keep whatever state hideBrand or the layout left
     * them in.
     */
    fun bindBrand(baseViewHolder: BaseViewHolder, liveStatus: LiveStatus) {
        AppMethodBeat.i(283296)
        val itemView = baseViewHolder.itemView
        val member = liveStatus.member
        if (member != null) {
            val brand = member.brand
            // The null check lets layouts that have no svga view skip the brand entirely.
            if (brand != null && itemView.findViewById<LiveVideoSvgView>(id.svgIv_manage_top) != null) {
                showBrandSvg(
                    itemView.findViewById<LiveVideoSvgView>(id.svgIv_manage_top),
                    brand.svga_name,
                    brand.decorate,
                    itemView.findViewById<ImageView>(id.iv_role_top)
                )
            }
        }
        AppMethodBeat.o(283296)
    }

    /**
     * Mirrors bindBrand on detach by hiding both the svga and the fallback icon. A recycled row
     * then never shows a stale brand.
     */
    fun hideBrand(baseViewHolder: BaseViewHolder, liveStatus: LiveStatus) {
        AppMethodBeat.i(283298)
        val itemView = baseViewHolder.itemView
        val liveVideoSvgView = itemView.findViewById<LiveVideoSvgView>(id.svgIv_manage_top)
        if (liveVideoSvgView != null) {
            liveVideoSvgView.visibility = View.GONE
        }
        val imageView = itemView.findViewById<ImageView>(id.iv_role_top)
        if (imageView != null) {
            imageView.visibility = View.GONE
        }
        AppMethodBeat.o(283298)
    }

    /**
     * Shows the decorate icon, circle-cropped, when the url is non-empty and hides it otherwise,
     * so an absent decorate never leaves an old icon visible.
     */
    fun loadRoleIcon(iconUrl: String?, imageView: ImageView) {
        AppMethodBeat.i(283300)
        if (!StringUtilsBase.isEmpty(iconUrl)) {
            imageView.visibility = View.VISIBLE
            ImageLoader.loadImage(imageView, iconUrl, circleCrop = true)
        } else {
            imageView.visibility = View.GONE
        }
        AppMethodBeat.o(283300)
    }

    /** Plays the brand svga when its file is available, otherwise falls back to the decorate icon. */
    fun showBrandSvg(liveVideoSvgView: LiveVideoSvgView, svgaName: String?, decorate: String?, imageView: ImageView) {
        AppMethodBeat.i(283301)
        // An empty svga name leaves the svga view's visibility untouched and goes straight to the
        // decorate icon.
        if (!StringUtilsBase.isEmpty(svgaName)) {
            liveVideoSvgView.visibility = View.VISIBLE
            // AssetPaths resolves the name to a path. An empty path means there is no file to
            // play, so the view made visible just above is hidden again.
            val svgaPath = AssetPaths.getSvgaPath(svgaName)
            if (!StringUtilsBase.isEmpty(svgaPath)) {
                // play is called after setSvg so that the animation starts from the newly set
                // source.
                liveVideoSvgView.setSvg(svgaPath, false)
                liveVideoSvgView.play()
            } else {
                liveVideoSvgView.visibility = View.GONE
                loadRoleIcon(decorate, imageView)
            }
        } else {
            loadRoleIcon(decorate, imageView)
        }
        AppMethodBeat.o(283301)
    }

    // layout resource id
    override fun getLayoutRes(): Int {
        return 2131428319
    }

    /**
     * Payload updates go through bindPayloads, which defers to the interface default rather than
     * to bindStatus.
     */
    override fun bindWithPayloads(baseViewHolder: BaseViewHolder, data: LiveStatus, position: Int, payloads: List<Any>) {
        AppMethodBeat.i(283295)
        bindPayloads(baseViewHolder, data, position, payloads)
        AppMethodBeat.o(283295)
    }

    /**
     * The brand is bound on attach rather than in onBindItem, so the svga starts only for rows
     * that are on screen.
     */
    override fun onViewAttached(baseViewHolder: BaseViewHolder, data: LiveStatus) {
        AppMethodBeat.i(283297)
        bindBrand(baseViewHolder, data)
        AppMethodBeat.o(283297)
    }

    /**
     * Paired with onViewAttached: every detach hides both brand views, so the next attach starts
     * from a hidden state.
     */
    override fun onViewDetached(baseViewHolder: BaseViewHolder, data: LiveStatus) {
        AppMethodBeat.i(283299)
        hideBrand(baseViewHolder, data)
        AppMethodBeat.o(283299)
    }

    /**
     * This is the full bind for a row; bindStatus rewrites the per-row state here, including the
     * click listener.
     */
    override fun onBindItem(baseViewHolder: BaseViewHolder, data: LiveStatus, position: Int) {
        AppMethodBeat.i(283294)
        bindStatus(baseViewHolder, data, position)
        AppMethodBeat.o(283294)
    }

    /**
     * Holders are recycled, so each view handled here is set in one branch and cleared or hidden
     * in another. The views handed to liveStatusHelper are touched only when the row is live.
     */
    fun bindStatus(baseViewHolder: BaseViewHolder, liveStatus: LiveStatus, position: Int) {
        AppMethodBeat.i(283292)
        val itemView = baseViewHolder.itemView
        val member = liveStatus.member
        // 0 and 8 are View.VISIBLE and View.GONE; the birthday badge shows only for a member
        // flagged is_birthday, and is hidden when member is null.
        itemView.findViewById<ImageView>(id.iv_birthday).visibility =
            if (member != null && member.is_birthday) 0 else 8
        if (member != null) {
            // The avatar url is loaded with the same drawable that the no-member branch sets
            // directly.
            ImageLoader.loadImage(
                itemView.findViewById<ImageView>(id.avatarImage),
                member.avatar_url,
                R.drawable.daltavia_img_avatar_bg,
                true
            )
            if (member.nickname != null) {
                val nicknameView = itemView.findViewById<TextView>(id.nickname)
                val nickname = member.nickname
                // Names longer than 8 characters are cut to 8 and given an ellipsis: a
                // 10-character name keeps its first 8 characters plus "...", and a name of 8 or
                // fewer is shown whole.
                nicknameView.text = if ((nickname?.length ?: 0) > 8) member.nickname?.substring(0, 8) + "..." else member.nickname
            } else {
                itemView.findViewById<TextView>(id.nickname).text = ""
            }
            val ageCityView = itemView.findViewById<TextView>(id.tv_matchmaking_moment_age_and_city)
            // Subtitle priority runs waitting_receive_text, then auto_sign_text, then a fixed
            // message for a gray peach, then age with location, then age alone. An empty string
            // counts as missing at the first two steps.
            val waitingReceiveText = liveStatus.waitting_receive_text
            val ageCityText: String?
            if (waitingReceiveText == null || waitingReceiveText.length <= 0) {
                val autoSignText = liveStatus.auto_sign_text
                if (autoSignText == null || autoSignText.length <= 0) {
                    val peach = liveStatus.peach
                    if (peach?.is_gray == true) {
                        ageCityText = "你的团员铭牌积灰了"
                    } else if (member.location != null) {
                        val sb = StringBuilder()
                        sb.append(member.age)
                        sb.append("岁 · ")
                        // Every 市 and 省 character is removed, not only a suffix. For example, age
                        // 25 with location 广东省广州市 gives 25岁 · 广东广州.
                        sb.append(member.location?.replace("市", "")?.replace("省", ""))
                        ageCityText = sb.toString()
                    } else {
                        // With no location, the subtitle is just the age followed by 岁.
                        ageCityText = "${member.age}岁"
                    }
                } else {
                    ageCityText = liveStatus.auto_sign_text
                }
            } else {
                ageCityText = liveStatus.waitting_receive_text
            }
            ageCityView.text = ageCityText
        } else {
            // With no member, the row gets the default avatar and empty texts, so a recycled row
            // shows nothing from the previous member.
            itemView.findViewById<ImageView>(id.avatarImage).setImageResource(R.drawable.daltavia_img_avatar_bg)
            val nicknameView = itemView.findViewById<TextView>(id.nickname)
            nicknameView.text = ""
            val ageCityView = itemView.findViewById<TextView>(id.tv_matchmaking_moment_age_and_city)
            ageCityView.text = ""
        }
        val chatTextView = itemView.findViewById<TextView>(id.chatText)
        val chatTextVisibility: Int
        // The relation text shows only when it is non-empty; the peach block further down hides it
        // again whenever peach exists.
        if (StringUtilsBase.isEmpty(liveStatus.relation)) {
            chatTextVisibility = 8
        } else {
            itemView.findViewById<TextView>(id.chatText).text = liveStatus.relation
            chatTextVisibility = 0
        }
        chatTextView.visibility = chatTextVisibility
        // The live badge and the wave start hidden on each bind; only the live branch or the desc
        // branch below shows them again.
        val liveStatusView = itemView.findViewById<TextView>(id.tv_matchmaking_moment_live_status)
        liveStatusView.visibility = View.GONE
        val waveView = itemView.findViewById<UiKitWaveView>(id.avatarWaveView)
        waveView.visibility = View.GONE
        if (liveStatus.is_live) {
            itemView.findViewById<TextView>(id.tv_matchmaking_moment_live_status).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // The helper receives the badge, the live-status svga and two background views, with
            // null in one slot, and returns a color string for the avatar wave.
            val waveColor = liveStatusHelper.bindStatus(
                liveStatus,
                itemView.context,
                itemView.findViewById<TextView>(id.tv_matchmaking_moment_live_status),
                itemView.findViewById<LiveVideoSvgView>(id.svg_matchmaking_moment_live_status),
                itemView.findViewById<RelativeLayout>(id.avatarImageBg),
                null,
                itemView.findViewById<RelativeLayout>(id.svga_live_status_bg)
            )
            // An empty color leaves the wave hidden. A non-empty one goes through
            // Color.parseColor, which throws on a string it cannot parse, and the wave gets a 13dp
            // initial radius.
            if (!StringUtilsBase.isEmpty(waveColor)) {
                itemView.findViewById<UiKitWaveView>(id.avatarWaveView).setColor(Color.parseColor(waveColor))
                itemView.findViewById<UiKitWaveView>(id.avatarWaveView).setInitialRadius(DensityUtils.dp2px(13).toFloat())
                itemView.findViewById<UiKitWaveView>(id.avatarWaveView).visibility = View.VISIBLE
            }
        } else if (!StringUtilsBase.isEmpty(liveStatus.desc)) {
            // When the row is not live, a non-empty desc shows in normal weight and gray; with an
            // empty desc the badge stays hidden from the reset above.
            itemView.findViewById<TextView>(id.tv_matchmaking_moment_live_status).text = liveStatus.desc
            itemView.findViewById<TextView>(id.tv_matchmaking_moment_live_status).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            itemView.findViewById<TextView>(id.tv_matchmaking_moment_live_status)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_989898))
            itemView.findViewById<TextView>(id.tv_matchmaking_moment_live_status).visibility = View.VISIBLE
        }
        // An exposure event is reported on every bind, so rebinding the same row reports it again.
        BlindDateMomentAdapter.reportEvent(liveStatus, "曝光")
        // The listener captures this bind's liveStatus and member. Each bind replaces it, so a
        // recycled row never opens the previous item.
        itemView.findViewById<RelativeLayout>(id.itemLayout).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(283282)
                // A live row sets the chat source and opens the room with a VideoRoomExt carrying
                // the member's nickname and id, or empty strings when member is null. A row that
                // is not live only shows a toast.
                if (liveStatus.is_live) {
                    ChatListTracking.setSource(ChatListTracking.Source.BLINDDATE_FRIEND.value)
                    val context = itemView.context
                    val roomExt = VideoRoomExt.build()
                    val fromWho = roomExt.setFromWho(member?.nickname ?: "")
                    LiveRoomLauncher.dispatchLiveStatus(
                        context,
                        liveStatus,
                        fromWho.setFromWhoID(member?.id ?: "").setFromSource(4).setRecomId(liveStatus.recom_id),
                        "1"
                    )
                    // After launching, the moment scene is set on the tracker and stored in the
                    // preference map under this room's scene_id.
                    val tracker = ChatAvatarTrackerType.getInstance()
                    val scene = ChatAvatarTrackerType.Scene.BLINDDATE_MOMENT
                    tracker.setScene(scene)
                    PrefUtils.saveMapEntry(itemView.context, "pref_key_save_apply_mic_scene", liveStatus.scene_id, scene)
                } else {
                    ToastUtils.show("直播间已关闭")
                }
                // The click event is reported whether or not the room was opened.
                BlindDateMomentAdapter.reportEvent(liveStatus, "点击")
                AppMethodBeat.o(283282)
                // The instrumentation enter call comes first and the exit and Sensors click
                // tracking come last, so together they bracket the whole handler.
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        val peach = liveStatus.peach
        val peachLayout = itemView.findViewById<View>(id.ll_group_peach_sign)
        // When a peach exists it takes the relation's place: chatText is hidden, overriding the
        // visibility set above.
        if (peach == null) {
            peachLayout.visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(id.chatText).visibility = View.GONE
            peachLayout.visibility = View.VISIBLE
            // is_gray picks the gray or the pink background, heart icon and team-name color. The
            // colors come from the lazy fields, so each is parsed only once per strategy.
            if (peach.is_gray == true) {
                peachLayout.setBackgroundResource(R.drawable.bg_rect_e5e5e5_corner_dp30)
                peachLayout.findViewById<TextView>(id.tv_sign_count).setBackgroundResource(R.drawable.icon_heart_grey)
                peachLayout.findViewById<TextView>(id.tv_team_name).setTextColor(getGrayColor())
            } else {
                peachLayout.setBackgroundResource(R.drawable.bg_rect_ffe6e2_corner_dp30)
                peachLayout.findViewById<TextView>(id.tv_sign_count).setBackgroundResource(R.drawable.icon_heart_pink)
                peachLayout.findViewById<TextView>(id.tv_team_name).setTextColor(getPinkColor())
            }
            val signCountView = peachLayout.findViewById<TextView>(id.tv_sign_count)
            // sign_days is shown as its decimal string, and a null content becomes an empty team
            // name.
            signCountView.text = peach.sign_days.toString()
            val teamNameView = peachLayout.findViewById<TextView>(id.tv_team_name)
            teamNameView.text = peach.content ?: ""
        }
        // The status tag shows peach_sign when it is non-empty; otherwise it is hidden and
        // cleared, so a recycled row keeps no old tag.
        if (!TextUtils2.isEmptyText(liveStatus.peach_sign)) {
            val statusView = itemView.findViewById<StateTextView>(id.st_status)
            statusView.visibility = View.VISIBLE
            val statusTextView = itemView.findViewById<StateTextView>(id.st_status)
            statusTextView.text = liveStatus.peach_sign
        } else {
            val statusView = itemView.findViewById<StateTextView>(id.st_status)
            statusView.visibility = View.GONE
            val statusTextView = itemView.findViewById<StateTextView>(id.st_status)
            statusTextView.text = ""
        }
        AppMethodBeat.o(283292)
    }
}
