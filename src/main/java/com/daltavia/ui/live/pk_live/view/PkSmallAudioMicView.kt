/*
 * Shows a row of audio seat tiles for a PK live room, with one AudioMicItemView per seat. Each
 * tile is keyed by its seat number as a string, starting at startSeat and counting maxCounts.
 * refreshView is the entry point: it builds the tiles once, stores the member map, the speaking
 * list and the click callback, then redraws each seat. For each seat it also asks
 * RelationPresenter about the pair formed with the next seat. The stored map and managerMembers
 * are shared state, read later by click handlers, refreshManagerView, refreshRelationLine and the
 * relation callbacks.
 */
package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import shared.module.core.utils.density.DensityUtil.dpToPx
import app.core.base.utils.text.StringUtils
import app.relation.config.RelationConfigProvider
import app.common.feature.log.LogManager
import base.common.feature.live.relation.presenter.RelationPresenter
import app.extlib.download.MicIconHelper
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import lib.core.effect.svga.AssetPaths
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import com.daltavia.core.uikit.view.UiKitWaveView
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.base.view.VideoBaseView
import com.daltavia.ui.live.video.widget.view.AudioMicItemView
import com.daltavia.ui.me.bean.FriendRelationIdsBean
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.bean.loadAudienceEffectBySex
import com.daltavia.view.common.CustomAvatarWithRole
import me.daltavia.R

/**
 * The view stays hidden until the first refreshView. The loading and break-rule hooks from
 * VideoBaseView do nothing here, and getVideoLayout returns null.
 */
class PkSmallAudioMicView : VideoBaseView {
    private val TAG = PkSmallAudioMicView::class.java.simpleName

    /**
     * Set on each refreshView. It receives the seated member's id, or an empty id for a free seat,
     * plus the seat key.
     */
    private var onClickCb: ((accountId: String, seat: String) -> Unit)? = null
    /**
     * Maps a seat key to its member, e.g. "11" to the first seat's occupant. It is replaced
     * wholesale on each refreshView, and clicks and relation callbacks read it to check who sits
     * where now.
     */
    private var audio_live_members: Map<String, V2Member>? = null
    /**
     * Member ids that may speak. A seated member whose id is absent gets the closed mic icon.
     */
    private var can_speak: Array<String>? = null
    private var relationPresenter: RelationPresenter? = null
    private var managerMembers: List<V2Member>? = null // 管理员信息
    /**
     * Makes initSeatView build the tiles once, so later changes to maxCounts or startSeat rebuild
     * nothing.
     */
    private var initSeatView = false
    var mView: View? = null
    /**
     * Keys are decimal seat numbers. They are parsed back with toInt for neighbour lookups and
     * displayed numbers, so every key must be numeric.
     */
    private val seatViewMap = hashMapOf<String, AudioMicItemView>()

    // 最大座位数量
    private var maxCounts = 7;

    // 起始座位数
    private var startSeat = 11;

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Returns this for chaining. It only shapes the layout if called before the first refreshView,
     * because the tiles are built once.
     */
    fun setMaxCounts(maxCounts: Int): PkSmallAudioMicView {
        this.maxCounts = maxCounts
        return this
    }

    fun setStartSeat(startSeat: Int): PkSmallAudioMicView {
        this.startSeat = startSeat
        return this
    }

    private fun init(context: Context) {
        // Guards so the layout is inflated and the presenter created only once per instance.
        if (mView == null) {
            val inflate =
                inflate(context, R.layout.daltavia_view_live_pk_small_audio_list, this)
            mView = inflate
            relationPresenter = RelationPresenter()
            visibility = GONE
        }

    }

    private fun initListener() {
        // The handler looks up occupancy when the click happens, so it follows the latest map
        // rather than the one present when the tile was built.
        seatViewMap.forEach { (seat, view) ->
            view.findViewById<ConstraintLayout>(R.id.root_layout)
                .setOnClickListener {
                    audio_live_members?.get(seat)?.let {
                        onClickCb?.invoke(
                            it.id ?: "",
                            seat
                        )
                        // Returning Unit makes the let non-null, so the run branch below fires
                        // only for an empty seat.
                        return@let
                    } ?: run {
                        // An empty seat passes "" as the account id, and only this case records a
                        // click tracking event.
                        onClickCb?.invoke("", seat)
                        ServiceLocator.getService(TrackApi::class.java)
                            ?.track(ClickTrackEvent(elementContent = "点击语音麦位"))
                    }
                }
        }
    }

    private fun initSeatView() {
        if (initSeatView) {
            return
        }
        initSeatView = true
        // Clears the container so the tiles are the only children before they are added.
        mView?.findViewById<LinearLayout>(R.id.root)?.removeAllViews()
        for (i in 0 until maxCounts) {
            val audioMicItemView = AudioMicItemView(context)
            mView?.findViewById<LinearLayout>(R.id.root)?.addView(audioMicItemView)
            val layoutParams =
                audioMicItemView.layoutParams as ViewGroup.LayoutParams
            // Every tile gets the same width: the value from DensityUtils.publishDialog minus 4dp,
            // divided by seven.
            layoutParams.width = (DensityUtils.publishDialog(context) - dpToPx(4)) / 7
            audioMicItemView.layoutParams = layoutParams

            // With startSeat 11 and maxCounts 7, the keys run from "11" to "17".
            seatViewMap["${i + startSeat}"] = audioMicItemView
            // Each pass reassigns listeners for all tiles mapped so far. Since setOnClickListener
            // replaces the old one, each tile ends with a single listener.
            initListener()
        }
    }

    fun getAvatarSvgaView(seat: String?): CustomSVGAImageView? {
        // Returns null before any tiles exist, or for an empty or unknown seat.
        if (StringUtils.isEmpty(seat) || seatViewMap.isEmpty()) {
            return null
        }
        val view = seatViewMap[seat]
        return view?.mView?.findViewById(R.id.live_pk_avatar_emoji_svga)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Stores the list for later refreshSeatView calls. It shows a tile's manager badge only when a
     * manager's id equals that seat's current occupant id.
     */
    fun refreshManagerView(managerMembers: List<V2Member>) {
        this.managerMembers = managerMembers
        seatViewMap.forEach { (seat, view) ->
            managerMembers.find { member ->
                member.id == audio_live_members?.get(seat)?.id
            }?.let {
                view.findViewById<ImageView>(R.id.image_manager)?.visibility = VISIBLE
            } ?: run {
                view.findViewById<ImageView>(R.id.image_manager)?.visibility = GONE
            }
        }
    }

    /**
     * Redraws the relation line for every adjacent pair from the stored map without touching
     * avatars or mic icons.
     */
    fun refreshRelationLine() {
        seatViewMap.forEach { (seat, view) ->
            // 获取该座位和下一座位之间的关系
            LogManager.getLogger().i(TAG, "refreshView seatViewMap :: seat = $seat")
            val member1 = audio_live_members?.get(seat)
            // The neighbour key is seat+1. For the last tile this is usually absent, so member2 is
            // null and no relation is fetched.
            val member2 = audio_live_members?.get("${seat.toInt() + 1}")
            refreshRelationView(seat, member1, member2)
        }
    }

    /**
     * The line between seats s and s+1 is drawn from s's right half image and s+1's left half
     * image. This method first hides the halves it owns. If both seats are occupied, it fetches
     * their relation and shows the halves only when a line config exists.
     */
    fun refreshRelationView(seat: String, member1: V2Member?, member2: V2Member?) {
        val seatView = seatViewMap[seat]
        val nextSeatView = seatViewMap["${seat.toInt() + 1}"]

        // 如果是第一个座位和最后一个座位
        if (seat.toInt() == startSeat) {
            seatView?.findViewById<ImageView>(R.id.iv_relation_half_left)?.visibility = GONE
            seatView?.findViewById<ImageView>(R.id.iv_relation_half_right)?.visibility = GONE
            nextSeatView?.findViewById<ImageView>(R.id.iv_relation_half_left)?.visibility = GONE
        } else if (seat.toInt() == startSeat + maxCounts - 1) {
            seatView?.findViewById<ImageView>(R.id.iv_relation_half_right)?.visibility = GONE
        } else {
            seatView?.findViewById<ImageView>(R.id.iv_relation_half_right)?.visibility = GONE
            nextSeatView?.findViewById<ImageView>(R.id.iv_relation_half_left)?.visibility = GONE
        }
        if (member1 != null && member2 != null) {
            val list = arrayListOf<String>()
            // One comma-joined id pair, e.g. "idA,idB", for the single relation being asked about.
            list.add("${member1.id},${member2.id}")
            val friendRelationIdsBean = FriendRelationIdsBean()
            friendRelationIdsBean.ids = list
            // The callback may arrive after the seats changed again; it writes to the views
            // captured for this call only if both seats still hold the same members.
            relationPresenter?.fetchRelation(friendRelationIdsBean) { bean ->
                if (audio_live_members?.get(seat)?.id != member1.id ||
                    audio_live_members?.get("${seat.toInt() + 1}")?.id != member2.id
                ) {
                    return@fetchRelation
                }
                // 显示俩个座位之间的关系
                val relationLineImg =
                    RelationConfigProvider.getRelationLineImgConfig(
                        bean?.category,
                        bean?.is_high_friend_level
                    )
                // A null config means no line image for this category and friend level, so both
                // halves stay hidden.
                if (relationLineImg != null) {
                    seatView?.findViewById<ImageView>(R.id.iv_relation_half_right)?.visibility = VISIBLE
                    nextSeatView?.findViewById<ImageView>(R.id.iv_relation_half_left)?.visibility = VISIBLE
                    // The first half image goes on the left seat and the second on the right,
                    // forming one line across the gap.
                    seatView?.findViewById<ImageView>(R.id.iv_relation_half_right)
                        ?.setImageResource(relationLineImg.relationHalfLine1)
                    nextSeatView?.findViewById<ImageView>(R.id.iv_relation_half_left)
                        ?.setImageResource(relationLineImg.relationHalfLine2)
                } else {
                    seatView?.findViewById<ImageView>(R.id.iv_relation_half_right)?.visibility = GONE
                    nextSeatView?.findViewById<ImageView>(R.id.iv_relation_half_left)?.visibility = GONE
                }
            }
        }

    }

    // 刷新单个view
    fun refreshSeatView(seat: String, member: V2Member?, showBrand: Boolean = false) {
        // showBrand defaults to false and refreshView never passes it, so brand effects appear
        // only through direct calls.
        val view = seatViewMap[seat]
        // The tile stays visible even when empty, so the row keeps its full length.
        view?.visibility = VISIBLE
        if (member != null) {
            view?.findViewById<CustomAvatarWithRole>(R.id.avatar)
                ?.setAvatar(member.avatar_url)

            if (showBrand) {
                if (!TextUtils2.isEmptyText(member.brand?.svga_name)) {
                    val svgPath = AssetPaths.EffectPathResolver.resolvePath(member.brand?.svga_name)
                    if (!TextUtils2.isEmptyText(svgPath)) {
                        view?.findViewById<CustomAvatarWithRole>(R.id.avatar)
                            ?.setStartSvgIcon(svgPath, member.brand?.decorate)
                    } else {
                        view?.findViewById<CustomAvatarWithRole>(R.id.avatar)
                            ?.setAvatarRole(member.brand?.decorate)
                    }
                } else {
                    view?.findViewById<CustomAvatarWithRole>(R.id.avatar)
                        ?.setAvatarRole(member.brand?.decorate)
                }
            }
            view?.findViewById<ImageView>(R.id.image_audio_mic)?.let {
                // Passed to MicIconHelper with the speaking permission. Sex 0 picks the male
                // icons; any other value picks the female ones.
                val isCanChallenge = member.challenge_gift_type
                MicIconHelper.setMicIcon(
                    isCanChallenge,
                    can_speak?.contains(member.id) ?: false,
                    it,
                    if (member.sex == 0) R.drawable.icon_live_male_mic_open else R.drawable.icon_live_female_mic_open,
                    if (member.sex == 0) R.drawable.icon_live_male_mic_close else R.drawable.icon_live_female_mic_close
                )
            }
            // Shows the 1-based position: seat "13" with startSeat 11 displays "3".
            view?.findViewById<TextView>(R.id.text_audio_mic_seat)
                ?.setText("${seat.toInt() - startSeat + 1}")
            view?.findViewById<StateRelativeLayout>(R.id.layout_seat_order)?.visibility = VISIBLE
            view?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.visibility = VISIBLE

            // 显示管理员标志
            managerMembers?.find { member1 -> member1.id == member.id }?.let {
                view?.findViewById<ImageView>(R.id.image_manager)?.visibility = VISIBLE
            } ?: run {
                view?.findViewById<ImageView>(R.id.image_manager)?.visibility = GONE
            }

        } else {
            // For an empty seat it hides the speaking effects and the wave, stopping the wave
            // before hiding it. It also clears the avatar's svga icon and role so nothing from the
            // last occupant lingers.
            view?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.visibility = GONE
            view?.findViewById<StateRelativeLayout>(R.id.layout_seat_order)?.visibility = GONE
            view?.findViewById<UiKitWaveView>(R.id.wv_audio_mic_speak)?.stop()
            view?.findViewById<UiKitWaveView>(R.id.wv_audio_mic_speak)?.visibility = GONE
            view?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.visibility = GONE
            view?.findViewById<ImageView>(R.id.image_manager)?.visibility = GONE
            view?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.setStopSvgIcon()
            view?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.setAvatarRole("")
        }
    }

    fun refreshView(
        audio_live_members: Map<String, V2Member>?,
        can_speak: Array<String>?,
        onClick: (accountId: String, seat: String) -> Unit,
    ) {
        // Tiles are built on the first call only; later calls reuse them.
        initSeatView()
        visibility = VISIBLE
        this.onClickCb = onClick;
        this.can_speak = can_speak;
        // Stored before the loop so the relation callbacks started below compare against this map.
        this.audio_live_members = audio_live_members

        // For each seat it redraws the tile, then the pair it forms with the next seat.
        seatViewMap.forEach { (seat, view) ->
            refreshSeatView(seat, audio_live_members?.get(seat))

            // 获取该座位和下一座位之间的关系
            LogManager.getLogger().i(TAG, "refreshView seatViewMap :: seat = $seat")
            val member1 = audio_live_members?.get(seat)
            val member2 = audio_live_members?.get("${seat.toInt() + 1}")
            refreshRelationView(seat, member1, member2)
        }

    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    override fun showLoading(member: V2Member?) {
    }

    override fun setBreakRule(breakRule: Boolean) {
    }

    /**
     * Seats show avatars, not video, so there is no video container.
     */
    override fun getVideoLayout(): LinearLayout? {
        return null
    }

    // 说话时的ui效果
    fun showSpeakEffect(seat: String, member: V2Member?) {
        // An unknown seat or a null member does nothing. A non-empty file path takes priority over
        // the assets name.
        seatViewMap[seat]?.let { audioMicView ->
            member?.loadAudienceEffectBySex { filePath, assetsName ->
                if (filePath.isNotEmpty()) {
                    audioMicView.showSpeakEffectWithPath(filePath)
                } else {
                    audioMicView.showSpeakEffect(assetsName)
                }
            }
        }

    }
}
