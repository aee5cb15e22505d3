/*
 * Shows a panel of up to seven audio mic seats, keyed by the strings "4" to "10", with line images
 * between neighbouring seats that show how their occupants are related. refreshView is the main
 * entry: it saves the member map and listener, redraws every seat, collects an id pair for each
 * pair of adjacent occupied seats, and asks RelationPresenter for their relations. The results are
 * then drawn onto the matching line images. Click handlers, showAudioMicSeat and
 * refreshRelationLine all read the member map saved by the last refreshView, so they treat every
 * seat as empty until it has run.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltavia.core.uikit.view.UiKitWaveView
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.base.view.VideoBaseView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.FriendRelationIdsBean
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.bean.loadAudienceEffectBySex
import com.daltavia.ui.me.bean.loadMicImageResWithSex
import com.daltavia.view.common.CustomAvatarWithRole
import app.media.file.TextUtils2
import app.util.PrefUtils
import app.relation.config.RelationConfigProvider
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.core.effect.svga.AssetPaths
import app.common.feature.log.LogManager
import lib.common.feature.live.video.listener.ContributionListener
import base.common.feature.live.relation.presenter.RelationPresenter
import me.daltavia.R
import java.util.ArrayList

class ThreeRoomAudioMicView : VideoBaseView {
    private val TAG = ThreeRoomAudioMicView::class.java.simpleName
    /**
     * Seat key to seat view. Keys run from "4" to "10", and the seat number shown is the key minus
     * 3, so "4" shows 1 and "10" shows 7.
     */
    private var seatViewMap = HashMap<String, AudioMicItemView>()
    /**
     * Keyed by the left seat of each adjacent pair, "4" to "9". There is no entry for "10", so the
     * last seat never gets a line to its right.
     */
    private var mRelationViewMap = HashMap<String, ImageView?>()
    /**
     * Holds one "leftId,rightId" string per adjacent pair of occupied seats. It is built in step
     * with mRelationViews, so index i in both lists, and index i of the presenter's result, refer
     * to the same pair.
     */
    private val mIdPair = ArrayList<String>()
    private val mFriendRelationIdsBean = FriendRelationIdsBean()
    private val mRelationViews = ArrayList<ImageView?>()
    /**
     * Seat counts compared with the micCount argument of refreshView and showAudioMicSeat.
     */
    private val MIC_SEVEN = 7
    private val MIC_FIVE = 5
    var mView: View? = null
    /**
     * Image for empty seats; 0 leaves the layout's own image in place.
     */
    var emptyResId = 0
    /**
     * Bottom margin applied to the seat-order label and speaking animation of occupied seats; 0 or
     * less keeps the layout values.
     */
    var micBgBottomMargin = 0
    private var currentMember: CurrentMember? = null
    /**
     * Seat key to member, as passed to the last refreshView. It is null before then, which makes
     * every seat read as empty.
     */
    private var audio_live_members: HashMap<String, V2Member>? = null
    private var listener: ContributionListener? = null
    private var v3Configuration: V3Configuration? = null
    private var mRelationPresenter: RelationPresenter? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * Resets the pair lists before they are rebuilt, so entries left from an earlier refresh
     * cannot break the index match with the presenter's result.
     */
    private fun clearRelationData() {
        mIdPair.clear()
        mRelationViews.clear()
        mFriendRelationIdsBean.ids?.clear()
    }

    override fun getVideoLayout(): LinearLayout? = null

    private fun init(context: Context) {
        // Inflates only once per instance; the panel stays hidden until refreshView makes it
        // visible.
        if (mView == null) {
            mView = View.inflate(context, R.layout.audio_mic_three_seat_view, this)
            visibility = View.GONE
        }
        currentMember = ExtCurrentMember.mine(context)
        v3Configuration = PrefUtils.getV3Configuration(context)
        mRelationViewMap = hashMapOf(
            "4" to mView?.findViewById<ImageView>(R.id.iv_relation1),
            "5" to mView?.findViewById<ImageView>(R.id.iv_relation2),
            "6" to mView?.findViewById<ImageView>(R.id.iv_relation3),
            "7" to mView?.findViewById<ImageView>(R.id.iv_relation4),
            "8" to mView?.findViewById<ImageView>(R.id.iv_relation5),
            "9" to mView?.findViewById<ImageView>(R.id.iv_relation6),
        )
        mView?.findViewById<AudioMicItemView>(R.id.audio_mic_seat1)?.let {
            seatViewMap["4"] = it
        }
        mView?.findViewById<AudioMicItemView>(R.id.audio_mic_seat2)?.let {
            seatViewMap["5"] = it
        }
        mView?.findViewById<AudioMicItemView>(R.id.audio_mic_seat3)?.let {
            seatViewMap["6"] = it
        }
        mView?.findViewById<AudioMicItemView>(R.id.audio_mic_seat4)?.let {
            seatViewMap["7"] = it
        }
        mView?.findViewById<AudioMicItemView>(R.id.audio_mic_seat5)?.let {
            seatViewMap["8"] = it
        }
        mView?.findViewById<AudioMicItemView>(R.id.audio_mic_seat6)?.let {
            seatViewMap["9"] = it
        }
        mView?.findViewById<AudioMicItemView>(R.id.audio_mic_seat7)?.let {
            seatViewMap["10"] = it
        }
        mRelationPresenter = RelationPresenter()
        initListener()
    }

    /**
     * Each handler looks up the member when the click happens, not when the handler is set, so it
     * follows the latest map from refreshView.
     */
    private fun initListener() {
        seatViewMap.entries.map { (seat, itemView) ->
            itemView.findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener {
                val member = audio_live_members?.get(seat)
                LogManager.getLogger().i(
                    TAG,
                    "initListener :: setOnClickListener seat = $seat view = ${itemView.toString()}  member = $member"
                )
                // Clicking an occupied seat opens that member; clicking an empty seat asks to take
                // it, passing the seat key, and records a click event.
                if (member != null) {
                    listener?.onClickMember(member.id)
                } else {
                    listener?.onClickApplyAudioMic(seat)

                    // 空麦位点击埋点
                    ServiceLocator.getService(TrackApi::class.java)?.track(ClickTrackEvent("点击语音麦位"))
                }
            }
        }
    }

    private fun refreshRelationView() {
        // No request is sent when no adjacent pair is occupied. Lines already hidden by
        // updateRelationIdPairs then stay hidden.
        if (mIdPair.size > 0) {
            mFriendRelationIdsBean.ids = mIdPair
            mRelationPresenter?.getRelationIds(mFriendRelationIdsBean) { t ->
                t?.apply {
                    // Results are applied only when there is exactly one per requested pair,
                    // because result i is matched to view i by position; any other count leaves
                    // the lines as they were.
                    if (size > 0 && size == mRelationViews.size) {
                        val max = t.size
                        for (i in 0 until max) {
                            mRelationViews.getOrNull(i)?.visibility = View.VISIBLE
                            // A relation that has a line config shows its line image, and one
                            // without a config hides the line. For example, with pairs A,B and B,C
                            // where only A,B has a config, the first line shows and the second is
                            // hidden.
                            RelationConfigProvider.getRelationLineImgConfig(
                                t[i].category,
                                t[i].is_high_friend_level
                            )?.let {
                                mRelationViews.getOrNull(i)?.visibility = View.VISIBLE
                                mRelationViews.getOrNull(i)?.setImageResource(it.relationCompleteLeftLine)
                            } ?: kotlin.run {
                                mRelationViews.getOrNull(i)?.visibility = View.INVISIBLE
                            }
                        }
                    }
                }


            }


        }
    }


    /**
     * If either seat is empty, the line to the right of key is hidden. If both are occupied, the
     * pair is queued for refreshRelationView. For key "10" the line map has no view, so any pair
     * queued there changes nothing on screen.
     */
    private fun updateRelationIdPairs(
        key: String,
        seatMember: V2Member?,
        nextMember: V2Member?
    ) {
        if (seatMember == null || nextMember == null) {
            mRelationViewMap[key]?.visibility = View.INVISIBLE
        } else {
            val imageView: ImageView? = mRelationViewMap[key]
            mIdPair.add("${seatMember.id},${nextMember.id}")
            mRelationViews.add(imageView)
        }
    }

    /**
     * Returns null for any key outside "4" to "10".
     */
    fun getMicAvatar(micSeat: String): View? =
        seatViewMap[micSeat]?.findViewById<CustomAvatarWithRole>(R.id.avatar)

    fun getMicSvga(micSeat: String): View? =
        seatViewMap[micSeat]?.findViewById<CustomSVGAImageView>(R.id.live_pk_avatar_emoji_svga)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Rebuilds only the relation lines from the saved member map, without redrawing the seats
     * themselves.
     */
    fun refreshRelationLine() {
        clearRelationData()
        seatViewMap.entries.map { (key, item) ->
            LogManager.getLogger().i(
                TAG,
                "refreshView seatViewMap :: seat = $key"
            )
            updateRelationIdPairs(
                key,
                audio_live_members?.get(key),
                audio_live_members?.get((key.toInt() + 1).toString())
            )
        }
        refreshRelationView()
    }

    /**
     * Draws one seat. An occupied seat shows its avatar, decoration, mic icon, seat number and
     * manager badge. An empty seat hides these, stops the wave and avatar effect, and shows
     * emptyResId if it is set. An unknown key does nothing, because every call here is null-safe.
     */
    fun refreshSeatView(seat: String, member: V2Member?) {
        val seatView = seatViewMap[seat]
        seatView?.visibility = View.VISIBLE
        if (member != null) {
            seatView?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.setAvatarRole(member.brand?.decorate)
            seatView?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.setAvatar(member.avatar_url)
            // An SVGA decoration path is built only when brand has a non-empty svga_name;
            // otherwise the plain role decoration is used.
            var svgaPath: String? = null
            member?.brand?.takeIf {
                !TextUtils2.isEmptyText(it.svga_name)
            }?.let {
                svgaPath =
                    AssetPaths.instance.getSvgaPath(
                        it.svga_name
                    )
            }
            if (!TextUtils2.isEmptyText(svgaPath)) {
                seatView?.findViewById<CustomAvatarWithRole>(R.id.avatar)
                    ?.setStartSvgIcon(svgaPath, member.brand?.decorate)
            } else {
                seatView?.findViewById<CustomAvatarWithRole>(R.id.avatar)
                    ?.setAvatarRole(member.brand?.decorate)
            }
            seatView?.findViewById<ImageView>(R.id.image_audio_mic)?.let {
                member.loadMicImageResWithSex(
                    it
                )
            }
            // For a member who cannot speak, any running speaking animation is stopped. The
            // animation is never started here.
            if (!member.getCanSpeak()) {
                if (seatView?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)
                        ?.isAnimating == true
                ) {
                    seatView.findViewById<CustomSVGAImageView>(R.id.svga_speaking)
                        ?.stopEffect()
                }
            }

            // For example, key "6" shows seat 3.
            seatView?.findViewById<TextView>(R.id.text_audio_mic_seat)?.text =
                (seat.toInt() - 3).toString()
            seatView?.findViewById<StateRelativeLayout>(R.id.layout_seat_order)
                ?.visibility = View.VISIBLE

            // 自定义底部间距
            if (micBgBottomMargin > 0) {
                (seatView?.findViewById<StateRelativeLayout>(R.id.layout_seat_order)
                    ?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    bottomMargin = micBgBottomMargin
                }
                (seatView?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)
                    ?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    bottomMargin = micBgBottomMargin
                }
            }

            if (member.isMicManagerRole()) {
                seatView?.findViewById<ImageView>(R.id.image_manager)?.visibility = View.VISIBLE
            } else {
                seatView?.findViewById<ImageView>(R.id.image_manager)?.visibility = View.GONE
            }
            seatView?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.visibility = View.VISIBLE
        } else {
            seatView?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.visibility = View.GONE
            seatView?.findViewById<StateRelativeLayout>(R.id.layout_seat_order)?.visibility =
                View.GONE
            seatView?.findViewById<UiKitWaveView>(R.id.wv_audio_mic_speak)?.stop()
            seatView?.findViewById<UiKitWaveView>(R.id.wv_audio_mic_speak)?.visibility = View.GONE
            seatView?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.visibility = View.GONE
            seatView?.findViewById<ImageView>(R.id.image_manager)?.visibility = View.GONE
            seatView?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.setStopSvgIcon()
            if (emptyResId != 0) {
                seatView?.findViewById<ImageView>(R.id.image_empty)?.setImageResource(emptyResId)
            }
        }
    }

    /**
     * Must run before the click handlers, showAudioMicSeat or refreshRelationLine have members to
     * read. All seats are redrawn and all pairs collected in one pass, then a single relation
     * request is made.
     */
    fun refreshView(
        audio_live_members: HashMap<String, V2Member>?,
        listener: ContributionListener?,
        micCount: Int
    ) {
        visibility = View.VISIBLE
        this.listener = listener
        this.audio_live_members = audio_live_members
        clearRelationData()
        seatViewMap.entries.map { (seat, view) ->
            refreshSeatView(seat, this.audio_live_members?.get(seat))
            LogManager.getLogger().i(TAG, "refreshView seatViewMap :: seat = $seat")
            updateRelationIdPairs(
                seat,
                this.audio_live_members?.get(seat),
                this.audio_live_members?.get((seat.toInt() + 1).toString())
            )
        }
        refreshRelationView()

        // Seat views 6 and 7 (keys "9" and "10") are shown only for seven mics. INVISIBLE rather
        // than GONE keeps their space in the layout.
        if (micCount == MIC_SEVEN) {
            mView?.findViewById<AudioMicItemView>(R.id.audio_mic_seat6)?.visibility = View.VISIBLE
            mView?.findViewById<AudioMicItemView>(R.id.audio_mic_seat7)?.visibility = View.VISIBLE
        } else {
            mView?.findViewById<AudioMicItemView>(R.id.audio_mic_seat6)?.visibility = View.INVISIBLE
            mView?.findViewById<AudioMicItemView>(R.id.audio_mic_seat7)?.visibility = View.INVISIBLE
        }
    }

    /**
     * Returns the key of the first empty seat found while iterating the HashMap, or null. A
     * micCount of 0 returns null at once. With five mics, reaching key "9" or "10" ends the search
     * with null, so seats that come after it are not checked.
     */
    fun showAudioMicSeat(micCount: Int): String? {
        if (micCount == 0) {
            return null
        }

        seatViewMap.entries.map { (seat, view) ->
            val member = audio_live_members?.get(seat)
            LogManager.getLogger().i(
                TAG,
                "initListener :: setOnClickListener seat = $seat view = ${view.toString()}  member = $member"
            )
            if (micCount == MIC_FIVE && (seat == "9" || seat == "10")) {
                return null
            }
            if (member == null) {
                return seat
            }
        }
        return null
    }

    /**
     * Does nothing for an unknown key or a null member. The effect is chosen from the member's sex
     * through loadAudienceEffectBySex. A non-empty file path is played by its path; otherwise the
     * named asset is used.
     */
    fun showSpeakEffect(seat: String, member: V2Member?) {
        val view = seatViewMap[seat] ?: return
        if (member != null) {
            member.loadAudienceEffectBySex { filePath, assetsName ->
                if (filePath.isNotEmpty()) {
                    view.showSpeakEffectWithPath(filePath)
                } else {
                    view.showSpeakEffect(assetsName)
                }
            }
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

}
