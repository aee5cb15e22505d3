/*
 * Shows one seat tile of a live room: seat 0 shows the room's presenter, and any other seat number
 * shows the guest the room reports for that seat. The caller drives it through setView on each
 * room update. setView picks the member, swaps between the empty-seat background and the member
 * content, and fills in name, info, roses, contributors and mic state. It then asks the base class
 * to refresh the video through the RTC service. member and memberId persist between calls, so the
 * loading placeholder appears only when a seat changes hands and is removed once the first video
 * frame is reported; taps go to an ItemActionListener.
 */
package com.daltavia.ui.live.audio.seven.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.ext.isMemberOffLine
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getCurrentBlindGuest
import com.daltavia.model.ext.isSevenBlinddateRoom
import com.daltavia.model.ext.memberCanSpeak
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.view.ContributionListDialog
import com.daltavia.ui.live.base.view.ContributionPersonView
import com.daltavia.ui.live.base.view.TextLoadingView
import com.daltavia.ui.live.base.view.VideoBaseView
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.NobleVipClientBean
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.bean.loadAudioEffectInLive
import app.media.file.AvatarUrlHelper
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.core.base.sensors.SensorsTracker
import app.core.util.Logger2
import app.media.common.CommonUtils2
import app.common.feature.live.audio.seven.mic.MicStateBinder
import app.live.room.button.ButtonAction
import app.common.feature.live.widget.effect.SpeakEffectHelper
import me.daltavia.R

class VideoItemView : VideoBaseView {
    private val TAG = VideoItemView::class.java.simpleName

    /**
     * CDN mode from the last setView call. showLoading reads it later to decide whether the empty
     * background stays visible behind the avatar.
     */
    private var currentCdnMode: Boolean = true
    /**
     * Member bound by the latest setView, or null for an empty seat. hideLoading, showLoading,
     * showSpeakEffect and the tile click all do nothing member-specific while it is null.
     */
    var member: V2Member? = null
    /**
     * Id of the member whose video this tile shows. setVideo compares it with the incoming member
     * to detect a change of occupant. The setter is renamed on the JVM because the explicit
     * setMemberId below would otherwise clash with the generated property setter.
     */
    @set:JvmName("assignMemberId") var memberId: String? = null
    private var view: View? = null
    /**
     * The local user, read once in init. setBreakRule uses it to show the violation badge only on
     * the viewer's own tile, and setView uses it to enable mic control only for the presenter.
     */
    private var currentMember: CurrentMember? = null
    /**
     * Pixel sizes of the contributor avatars and their overlap, cached in init. setView uses them
     * to compute how far the nickname must stay clear of the contributor avatars.
     */
    private var contributionFirstAvatarSize = 0
    private var contributionSecondAvatarSize = 0
    private var contributionAvatarMargin = 0

    constructor(context: Context) : super(context) {
        // Each constructor and method is bracketed by matching AppMethodBeat.i and AppMethodBeat.o
        // calls with the same id, which mark method entry and exit for tracing.
        AppMethodBeat.i(269674)
        init(null, 0)
        AppMethodBeat.o(269674)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(269675)
        init(attrs, 0)
        AppMethodBeat.o(269675)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        AppMethodBeat.i(269676)
        init(attrs, defStyle)
        AppMethodBeat.o(269676)
    }

    fun setMemberId(memberId: String?) {
        this.memberId = memberId
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        AppMethodBeat.i(269681)
        // Inflates the seat layout into this view itself. Every later findViewById goes through
        // the view reference stored here.
        view = View.inflate(context, R.layout.daltavia_item_seven_video, this)
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.VideoItemView, defStyle, 0
        )
        a.getInt(0, 1)
        a.recycle()
        // Resolves the local user once. The result is not refreshed if the logged-in member
        // changes while the view lives.
        currentMember = ExtCurrentMember.mine(context)
        contributionFirstAvatarSize =
            resources.getDimensionPixelSize(com.obrovan.yueai.R.dimen.image_size_22dp)
        contributionSecondAvatarSize =
            resources.getDimensionPixelSize(com.obrovan.yueai.R.dimen.image_size_17dp)
        contributionAvatarMargin = resources.getDimensionPixelSize(com.obrovan.yueai.R.dimen.margin_width_4dp)
        AppMethodBeat.o(269681)
    }

    // 显示贵族标识
    private fun setNobleIcon(member: V2Member?) {
        AppMethodBeat.i(269684)
        // When the member's noble name resolves to a noble icon, the badge is shown and loaded
        // from that icon's URL. Otherwise, including a null member or noble name, the badge is
        // hidden.
        if (NobleVipClientBean.obtainNobleVipIcon(member?.noble_name, context) != null) {
            view?.findViewById<ImageView>(R.id.noble_icon)?.visibility = View.VISIBLE
            ImageLoader.getInstance().loadUrl(
                context, view?.findViewById<ImageView>(R.id.noble_icon),
                NobleVipClientBean.obtainNobleVipIcon(
                    member?.noble_name,
                    context
                )?.info_noble_url
            )
        } else {
            view?.findViewById<ImageView>(R.id.noble_icon)?.visibility = View.GONE
        }
        AppMethodBeat.o(269684)
    }

    private fun setVideo(member: V2Member, contribution: LiveContribution?, isCdnMode: Boolean) {
        AppMethodBeat.i(269685)
        Logger2.d(
            TAG,
            "VideoItemView -> setVideo :: memberId = " + memberId + ", member id = " + member.id
                    + ", firstVideoFrameShowed = " + contribution?.firstVideoFrameShowed
        )
        // A different member id means the seat changed hands: the avatar placeholder is shown and
        // the new id is recorded. For the same member, the placeholder is dropped only once the
        // contribution reports that the first video frame has appeared. For example, the first
        // call for member A shows loading, and a later call for A with firstVideoFrameShowed true
        // hides it.
        if (memberId != member.id) {
            showLoading()
            memberId = member.id
        } else {
            if (contribution != null && contribution.firstVideoFrameShowed) {
                Logger2.d(TAG, "VideoItemView -> setVideo :: firstVideoFrameShowed")
                hideLoading()
            }
        }
        AppMethodBeat.o(269685)
    }

    override fun getVideoLayout(): LinearLayout {
        AppMethodBeat.i(269679)
        val v = view!!.findViewById<LinearLayout>(R.id.videoLayout)
        AppMethodBeat.o(269679)
        return v
    }

    /**
     * Removes the avatar, the empty-seat background and the loading text so the video underneath
     * is visible. It does nothing while no member is bound.
     */
    override fun hideLoading() {
        AppMethodBeat.i(269680)
        if (member != null) {
            if (view != null) {
                view!!.findViewById<ImageView>(R.id.avatarImg)?.visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.backgroundLayout)?.visibility = View.GONE
                (view!!.findViewById<View>(R.id.textLoadingView) as TextLoadingView).visibility =
                    View.GONE
            }
        }
        AppMethodBeat.o(269680)
    }

    override fun onDetachedFromWindow() {
        AppMethodBeat.i(269682)
        super.onDetachedFromWindow()
        if (view != null) {
            view!!.findViewById<ImageView>(R.id.micImg)?.removeCallbacks(null)
        }
        AppMethodBeat.o(269682)
    }

    override fun setBreakRule(visible: Boolean) {
        AppMethodBeat.i(269683)
        // The violation badge can appear only when this tile shows the local user. Every other
        // tile always hides it, whatever value is passed in.
        if (currentMember != null && memberId != null && currentMember!!.id == memberId) {
            if (view != null) {
                view!!.findViewById<ImageView>(R.id.breakRuleLocalIv)?.visibility =
                    if (visible) View.VISIBLE else View.GONE
            }
        } else {
            if (view != null) {
                view!!.findViewById<ImageView>(R.id.breakRuleLocalIv)?.visibility = View.GONE
            }
        }
        AppMethodBeat.o(269683)
    }

    fun setView(
        seat: Int,
        room: Room?,
        contribution: LiveContribution?,
        rtcEngineService: IRtcService?,
        actionListener: ItemActionListener?,
        isCdnMode: Boolean
    ) {
        AppMethodBeat.i(269686)
        // Dividers are turned on by seat number: seats 1, 2, 4 and 5 get a right divider, and
        // seats 1, 2 and 3 get a bottom divider. This method only ever shows them and never hides
        // them.
        if (seat == 1 || seat == 2 || seat == 4 || seat == 5) {
            val rightDivide = view!!.findViewById<View>(R.id.rightDivide)
            rightDivide.visibility = View.VISIBLE
        }
        if (seat == 1 || seat == 2 || seat == 3) {
            val bottomDivide = view!!.findViewById<View>(R.id.bottomDivide)
            bottomDivide.visibility = View.VISIBLE
        }
        // 设置视频样式
        currentCdnMode = isCdnMode
        // The member is reset before the lookup, so a null room or an unoccupied seat leaves
        // member null and takes the empty-seat branch.
        member = null
        if (room != null) {
            member = if (seat == 0) {
                room.presenter
            } else {
                room.getCurrentBlindGuest(seat.toString())
            }
        }
        Logger2.d(
            TAG,
            "VideoItemView -> setView :: seat = $seat, member = $member  , cdnMode :  $isCdnMode"
        )
        // Empty seat: this branch clears the video container and hides all member content. It then
        // shows the background with the seat number, tells the listener the seat is empty, and
        // clears memberId so the next occupant triggers the loading placeholder in setVideo.
        if (member == null) {
            (view!!.findViewById<View>(R.id.videoLayout) as LinearLayout).removeAllViews()
            (view!!.findViewById<View>(R.id.avatarImg) as ImageView).visibility = View.GONE
            val contentLayout = view!!.findViewById<RelativeLayout>(R.id.contentLayout)
            contentLayout.visibility = View.GONE
            (view!!.findViewById<View>(R.id.textLoadingView) as TextLoadingView).visibility =
                View.GONE
            view?.findViewById<ImageView>(R.id.noble_icon)?.visibility = View.GONE
            val serialText = view!!.findViewById<TextView>(R.id.middleSerialNumberText)
            serialText.text = seat.toString()
            val backgroundLayout = view!!.findViewById<LinearLayout>(R.id.backgroundLayout)
            backgroundLayout.visibility = View.VISIBLE
            isClickable = false
            actionListener?.onEmptySeatClick(seat)
            memberId = null
            Logger2.d(TAG, "VideoItemView -> setView :: show background，hide content!")
            clearVideoViews()
        } else {
            Logger2.d(TAG, "VideoItemView -> setView :: show content，hide background!")
            val backgroundLayout = view!!.findViewById<LinearLayout>(R.id.backgroundLayout)
            backgroundLayout.visibility = View.GONE
            val contentLayout = view!!.findViewById<RelativeLayout>(R.id.contentLayout)
            contentLayout.visibility = View.VISIBLE
            member?.let {
                // setVideo runs first because showLoading needs both member and view in place.
                setVideo(it, contribution, isCdnMode)
                setNobleIcon(member)
                val serialText =
                    view!!.findViewById<TextView>(R.id.leftSerialNumberText)
                serialText.text = seat.toString()
                // The presenter tile (seat 0) hides the seat number; guest tiles show it.
                serialText.visibility = if (seat == 0) View.GONE else View.VISIBLE
                val lineStateText =
                    view!!.findViewById<TextView>(R.id.lineStateText)
                // The offline label is driven by the room's own record of offline member ids. A
                // null id is checked as an empty string.
                lineStateText.visibility =
                    if (room!!.isMemberOffLine(it.id.orEmpty())) View.VISIBLE else View.GONE
                val micImg = view!!.findViewById<ImageView>(R.id.micImg)
                // Binds the mic icon to the room's speaking state for this member.
                MicStateBinder.bind(room, it.id, micImg)
                val nicknameText =
                    view!!.findViewById<TextView>(R.id.nicknameText)
                nicknameText.text = member?.nickname
                // Guest tiles in a blind-date room add an info line with age and city and use a
                // taller bottom shade (45dp instead of 35dp). An age of 0 is left out, and the
                // city follows after two spaces only when present. For example, age 25 with a city
                // gives "25  " followed by the city, and age 0 with no city gives an empty line.
                if (room.isSevenBlinddateRoom() && seat != 0) {
                    val age = if (member?.age == 0) "" else member?.age.toString()
                    val content =
                        age + if (TextUtils2.isEmptyText(member?.locationWithCity)) "" else "  " + member?.locationWithCity
                    view?.findViewById<TextView>(R.id.text_info)?.text = content
                    view?.findViewById<TextView>(R.id.text_info)?.visibility = View.VISIBLE
                    view?.findViewById<View>(R.id.image_bottom_bg)?.layoutParams?.height =
                        CommonUtils2.dp2px(context, 45f)
                } else {
                    view?.findViewById<TextView>(R.id.text_info)?.visibility = View.GONE
                    view?.findViewById<View>(R.id.image_bottom_bg)?.layoutParams?.height =
                        CommonUtils2.dp2px(context, 35f)
                }
                // The roses badge is hidden and its count cleared when there is no contribution or
                // its rose count is zero.
                if (contribution == null || contribution.rose_count == 0) {
                    val rosesLayout = view!!.findViewById<LinearLayout>(R.id.rosesLayout)
                    rosesLayout.visibility = View.GONE
                    val rosesCountText = view!!.findViewById<TextView>(R.id.rosesCountText)
                    rosesCountText.text = ""
                } else {
                    val rosesLayout = view!!.findViewById<LinearLayout>(R.id.rosesLayout)
                    rosesLayout.visibility = View.VISIBLE
                    val rosesCountText = view!!.findViewById<TextView>(R.id.rosesCountText)
                    rosesCountText.text = contribution.rose_count.toString()
                }

                val contributionView = view!!.findViewById<ContributionPersonView>(R.id.contributionView)
                // The contribution list type depends on the room mode: seven-blind-date rooms use
                // their own type, and every other mode uses LIVE.
                contributionView.setView(
                    contribution,
                    room.room_id,
                    it,
                    if (Room.Mode.SEVEN_BLIND_DATE.value == room.mode) ContributionListDialog.ContributionType.SEVEN_BLIND_DATE else ContributionListDialog.ContributionType.LIVE,
                    seat,
                    null
                )

                val nicknameLayout = view!!.findViewById<LinearLayout>(R.id.nicknameLayout)
                val layoutParams = nicknameLayout.layoutParams as RelativeLayout.LayoutParams
                // The nickname's end margin reserves room for up to three overlapping contributor
                // avatars, and is 0 when the contribution or its list is null or empty. If the
                // sizes resolve to 22, 17 and 4 px, one contributor gives 22, two give 22 + 13 =
                // 35, and three or more give 22 + 26 = 48.
                val size: Int = contribution?.contributions?.let { contributions ->
                    var marginEnd = 0
                    if (!contributions.isEmpty()) {
                        marginEnd = when (contribution.contributions?.size) {
                            1 -> {
                                contributionFirstAvatarSize
                            }
                            2 -> {
                                contributionFirstAvatarSize + (contributionSecondAvatarSize - contributionAvatarMargin)
                            }
                            else -> {
                                contributionFirstAvatarSize + (contributionSecondAvatarSize - contributionAvatarMargin) * 2
                            }
                        }
                    }
                    marginEnd
                } ?: 0

                Logger2.d(
                    TAG,
                    "VideoItemView -> setView :: nickname layout margin right = $size"
                )
                layoutParams.setMargins(0, 0, if (size <= 0) 0 else size, 0)
                nicknameLayout.layoutParams = layoutParams

                // Mic taps are enabled only when the local user is the room's presenter. The click
                // reads member at tap time, so it acts on whoever occupies the seat then:
                // CLOSE_MICROPHONE if that member may speak, otherwise OPEN_MICROPHONE.
                micImg.isClickable = false
                if (currentMember!!.id == room.presenter?.id) {
                    micImg.isClickable = true
                    micImg.setOnClickListener {
                        val buttonAction: ButtonAction = if (room.memberCanSpeak(member!!.id ?: "")) {
                            ButtonAction.CLOSE_MICROPHONE
                        } else {
                            ButtonAction.OPEN_MICROPHONE
                        }
                        actionListener?.onMicClick(buttonAction, member!!.id ?: "")
                    }
                }
                isClickable = true
                //视频刷新
                val liveMember = LiveMember()
                liveMember.member_id = it.id
                rtcEngineService?.let { rtc -> refreshVideo(isCdnMode, liveMember, rtc) }
            }
        }
        val videoItemLayout = view!!.findViewById<RelativeLayout>(R.id.videoItemLayout)

        // Outside CDN mode the tile gets the video background color; in CDN mode it is
        // transparent.
        videoItemLayout.setBackgroundResource(
            if (!isCdnMode)
                com.obrovan.yueai.R.color.daltavia_more_video_bg
            else
                com.obrovan.yueai.R.color.transparent
        )
        // One listener serves both states. It reads member at tap time and sends occupied seats to
        // onMemberClick and empty ones to onEmptyMemberClick. Every tap also records a click event
        // labelled as the presenter frame for seat 0 or as the numbered guest frame for other
        // seats.
        setOnClickListener {
            Logger2.d(
                TAG,
                "VideoItemView -> setView :: on click item, member = $member"
            )
            if (member != null) {
                actionListener?.onMemberClick(member!!)
            } else {
                actionListener?.onEmptyMemberClick()
            }
            SensorsTracker.trackEvent(
                "mutual_click_template",
                SensorsModel.build().mutual_click_type("点击").mutual_object_type("member")
                    .mutual_click_refer_page(SensorsTracker.referPage()).element_content(
                        if (seat == 0) "主持人视频框" else "${seat}号嘉宾视频框"
                    ).mutual_object_ID(member?.id)
                    .mutual_object_status(member?.onlineState)
            )
        }
        AppMethodBeat.o(269686)
    }

    override fun showLoading() {
        AppMethodBeat.i(269687)
        // Shows the member's avatar as a placeholder, requesting an image sized to the tile's
        // layout width and height. The empty background stays visible only outside CDN mode, and
        // the loading text is shown. It does nothing while no member is bound.
        if (member != null) {
            if (view != null) {
                val videoItemLayout = view!!.findViewById<RelativeLayout>(R.id.videoItemLayout)
                val layoutParams = videoItemLayout.layoutParams
                val avatarUrl = AvatarUrlHelper.sizeHelper.buildSizedUrl(
                    member!!.avatar_url,
                    layoutParams.width,
                    layoutParams.height
                )
                (view!!.findViewById<View>(R.id.avatarImg) as ImageView).visibility = View.VISIBLE
                ImageLoader.getInstance().loadUrlWithPlaceholder(
                    context,
                    view!!.findViewById<ImageView>(R.id.avatarImg),
                    avatarUrl,
                    0
                )
                val backgroundLayout = view!!.findViewById<LinearLayout>(R.id.backgroundLayout)
                backgroundLayout.visibility = if (currentCdnMode) View.GONE else View.VISIBLE
                (view!!.findViewById<View>(R.id.textLoadingView) as TextLoadingView).setVisibilityWithClearBg()
            }
        }
        AppMethodBeat.o(269687)
    }

    fun showSpeakEffect() {
        AppMethodBeat.i(269688)
        // Loads the member's live audio effect and plays the speaking animation over the mic icon
        // with the returned text. With no member bound nothing is played.
        member?.loadAudioEffectInLive { speakText ->
            val micImg = view?.findViewById<ImageView>(R.id.micImg)
            val svgaMic = view?.findViewById<CustomSVGAImageView>(R.id.svgaMicSpeaking)
            SpeakEffectHelper.playSpeakEffect(micImg, svgaMic, speakText)
        }
        AppMethodBeat.o(269688)
    }

    /**
     * This overload has an empty body, so callers get no loading state through it.
     */
    override fun showLoading(member: V2Member?) {}

    /**
     * Callbacks from a seat tile to its host. Only some are invoked by this view: onEmptySeatClick
     * while binding an empty seat, onMemberClick and onEmptyMemberClick on tile taps, and
     * onMicClick from the presenter's mic tap.
     */
    interface ItemActionListener {
        fun onEmptySeatClick(seat: Int)
        /**
         * This method has a default empty body, so hosts need not handle taps on empty tiles.
         */
        fun onEmptyMemberClick() {}

        fun onSeatReset()
        fun onMemberClick(member: V2Member)
        fun onSeatMemberChanged(memberId: String?, seat: Int)
        fun onClickNoTalk()

        fun onMicStateChanged(buttonAction: ButtonAction, seat: Int)

        fun onMemberMicStateChanged(buttonAction: ButtonAction, memberId: String)

        fun onLeaveSeat()
        /**
         * Receives the action opposite to the member's current speaking state, together with that
         * member's id, or an empty string when the id is null.
         */
        fun onMicClick(buttonAction: ButtonAction, memberId: String)

        /** The seat's extra button (beside the mic) was tapped. */
        fun onExtraAction() {}

        /** A seat action failed with [msg]. */
        fun onError(msg: String) {}
    }
}
