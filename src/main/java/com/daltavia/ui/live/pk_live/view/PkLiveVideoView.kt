/*
 * Shows one seat in a live room, either as an occupied seat (nickname, age and location, avatar,
 * add-friend button, single-team button, mic icon) or as an empty seat with an invite or
 * request-mic prompt. Callers choose the mode through showDataView or showEmptyInviteView. Each of
 * these stores the room, member and listener in fields that click handling, SingleTeamPresenter
 * callbacks and the mic and camera controls read later. refreshStatus records which mode was last
 * drawn, so a repeated call in the same mode skips the rebuild but still refreshes the remaining
 * parts. onDetachedFromWindow calls destroy, which clears pending handler callbacks.
 */
package com.daltavia.ui.live.pk_live.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.live.base.view.VideoBaseView
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.dialog.PkLiveInviteListDialog
import com.daltavia.ui.live.video.widget.view.VideoAddFriendButton
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.bean.loadAudioEffectInLive
import common.app.base.dot.route.RouteManager
import lib.common.base.media.image.loadImage
import app.core.base.toast.ToastUtils
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import common.app.chat.route.openChat
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import lib.core.effect.svga.AssetPaths
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.AnalyticsTracker
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.analytics.sensors.event.click.ClickTrackEvent
import common.app.module.ui.toast.showToast
import common.app.ui.live.pk.gift.FreeGiftPresenter
import lib.app.feature.live.room.listener.PkMemberListener
import app.extlib.download.MicIconHelper
import common.app.ui.live.pk.room.canRequestMic
import app.core.ui.live.pk.ext.getMemberById
import app.core.ui.live.pk.ext.getOnMicMember
import app.core.ui.live.pk.ext.getPkRoomCode
import app.core.ui.live.pk.ext.getPresenterId
import app.core.ui.live.pk.ext.isAudioRoom
import app.core.ui.live.pk.ext.isMemberOnMic
import app.core.ui.live.pk.ext.isMultiMicRoom
import common.app.ui.live.video.effect.showEffect
import app.live.singleteam.SingleTeamPresenter
import app.core.ui.live.team.single.listener.SingleTeamListener
import app.core.util.Logger2
import app.util.PrefUtils
import app.network.api.ApiClient
import kotlinx.android.synthetic.main.daltavia_cl_live_video_item_layout.view.*
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The view is its own click listener for the loading background, the video area and the bottom
 * info layout, and it is the view side that SingleTeamPresenter reports to.
 */
class PkLiveVideoView : VideoBaseView, View.OnClickListener, SingleTeamListener {
    private val TAG = PkLiveVideoView::class.java.simpleName
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so the view
     * has to be created on a looper thread such as the main thread; destroy clears its queue.
     */
    private val mHandler = Handler()
    var binding: View? = null
    private var listener: PkMemberListener? = null
    private var freeGiftPresenter: FreeGiftPresenter? = null
    private var singleTeamPresenter: SingleTeamPresenter? = null
    private var currentMember: CurrentMember? = null
    private var v3Configuration: V3Configuration? = null
    private var videoRoom: PkLiveRoom? = null
    private var member: V2Member? = null
    /**
     * 0 until the first draw, 1 after showEmptyInviteView, 2 after showDataView; each show method
     * rebuilds its layout only when the status differs from its own value.
     */
    private var refreshStatus = 0
    private var mVideoEventListener: VideoEventListener? = null
    /**
     * Set once the large switch-camera button has been shown to the presenter; later layouts read
     * it to decide whether the small button appears.
     */
    private var isSwitchCameraDisplayed = false
    /**
     * Set while a free add-friend request is in flight, so repeated taps return early until a
     * Retrofit callback clears it.
     */
    private var isRequestFreeAddFriend = false

    override fun clickUpdateGolden() {
        super.clickUpdateGolden()
    }

    override fun showLoading(member: V2Member?) {

    }

    /**
     * Supplied by the host through setOnVideoEventListener; both switch-camera buttons forward
     * their taps to it.
     */
    interface VideoEventListener {
        fun onSwitchCamera()
    }

    override fun onJumpToHalfRose() {
        super.onJumpToHalfRose()
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Inflating with this as the root attaches the layout to this view, so binding and the
     * synthetic view accessors resolve inside it. The current member and configuration are read
     * once here and reused by later checks.
     */
    private fun init(context: Context?) {
        binding = View.inflate(context, R.layout.daltavia_cl_live_video_item_layout, this)
        singleTeamPresenter = SingleTeamPresenter()
        binding?.imgLoadingBg?.setOnClickListener(this)
        binding?.videoLayout?.setOnClickListener(this)
        currentMember = ExtCurrentMember.mine(context)
        v3Configuration = PrefUtils.getV3Configuration(context)
        // Set only when the configuration flag is explicitly true; a missing configuration or a
        // null flag gives false.
        setAlpha = v3Configuration?.video_room_channel_opt?.rtc_set_first_video_alpha == true
    }

    /**
     * Passes the room id, the seat member id, a room type label chosen by isAudioRoom, and the
     * room code to the presenter before fetching, so the fields must already be set by
     * showDataView.
     */
    override fun getSingleTeamInfo() {
        singleTeamPresenter?.setView(this)
        singleTeamPresenter?.setParams(context, videoRoom?.room_id,
            member?.id,
            if (videoRoom?.isAudioRoom() == true) "PkAudioRoom" else "PkVideoRoom",
            videoRoom?.room_id,
            videoRoom?.getPkRoomCode())
        singleTeamPresenter?.fetchSingleTeamInfo("n", false)
    }

    override fun joinSingleTeam() {
        singleTeamPresenter?.showJoinDialog()
    }

    override fun joinSingleTeamSuccess() {
        binding?.single_team_btn?.visibility = View.GONE
    }

    override fun clearVideoViews() {
        super.clearVideoViews()
    }

    /**
     * handler is the View's own handler and mHandler is the private one; passing null as the token
     * removes every pending callback and message on each of them.
     */
    fun destroy() {
        freeGiftPresenter = null
        handler?.removeCallbacksAndMessages(null)
        mHandler.removeCallbacksAndMessages(null)
        binding?.micImg?.removeCallbacks(null)
        binding?.micImgBig?.removeCallbacks(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroy()
    }

    override fun getVideoLayout(): LinearLayout? = binding?.videoLayout

    /**
     * The non-empty check keeps a missing presenter id from matching a current member who also has
     * no id.
     */
    private fun isMePresenter(): Boolean {
        return !TextUtils2.isEmpty(videoRoom?.getPresenterId()) && videoRoom?.getPresenterId() == currentMember?.id
    }

    override fun hideLoading() {
        // The transparent drawable replaces the loaded avatar before hiding, so the old image does
        // not flash when the view is shown again.
        binding?.imgLoadingBg?.setImageResource(com.obrovan.yueai.R.drawable.mi_shape_transparent_bg)
        binding?.imgLoadingBg?.visibility = View.GONE
        binding?.textLoadingView?.visibility = View.GONE
    }

    override fun showLoading(url: String?, text: String) {
        Logger2.log(TAG, "showLoading :: avatar = ${member?.avatar_url}")
        loadImage(binding?.imgLoadingBg, url)
        binding?.imgLoadingBg?.visibility = View.VISIBLE
        binding?.textLoadingView?.setVisibilityWithClearBg(text)
    }

    fun setTextLoadingView(visibility: Int) {
        binding?.textLoadingView?.visibility = visibility
    }

    override fun showLoading() {
        binding?.imgLoadingBg?.visibility = View.VISIBLE
        binding?.textLoadingView?.setVisibilityWithClearBg()
    }

    fun showLoading(text: String?) {
        // The default loading state is applied first, then its text is replaced.
        showLoading()
        binding?.textLoadingView?.setLoadingText(text)
    }

    override fun refreshVideo(giftsFlushed: Boolean, member: LiveMember, agoraManager: IRtcService) {
        super.refreshVideo(giftsFlushed, member, agoraManager)
    }

    // 不在麦上、房主本人或已加入免费团时隐藏单身团按钮
    private fun hideSingleTeam(): Boolean {
        // Example: the seat member is on mic, is not the room owner (room.member), and the team
        // info says they are not in the free group, so the result is false and the button is
        // shown. When team info is null, the elvis gives false and only the mic and owner checks
        // decide.
        val onPkMic = videoRoom?.isMemberOnMic(member?.id) ?: false
        return !(onPkMic && videoRoom?.member?.id != member?.id) || (singleTeamPresenter?.getTeamInfo()?.inFreeSingleGroup()
            ?: false)
    }

    override fun refreshSingleTeamInfo(teamInfo: SingleTeamInfo?, sendMsg: Boolean, useNotify: Boolean) {
        // Returns when the viewer is both this seat's member and the room owner. Otherwise this
        // method only ever makes the button visible; hiding is done in showDataView.
        if (currentMember?.id == member?.id && videoRoom?.member?.id == currentMember?.id) {
            return
        }
        if (!hideSingleTeam()) {
            binding?.single_team_btn?.visibility = View.VISIBLE
        }
        // The button is refreshed only when team info arrived; a null result leaves the previous
        // content in place.
        teamInfo?.run {
            binding?.single_team_btn?.refreshView(this, false, member?.id, false, false)
        }
    }

    override fun setBreakRule(breakRule: Boolean) {
        if (breakRule) {
            binding?.breakRuleLocalIv?.visibility = View.VISIBLE
        } else {
            binding?.breakRuleLocalIv?.visibility = View.GONE
        }
    }

    private fun onClickEmptyView() {
        // Taps do nothing unless the room allows mic requests. The presenter gets the invite
        // dialog, a viewer already found in the room's member list gets a toast, and anyone else
        // asks the listener for a video mic.
        if (videoRoom?.canRequestMic() == true) {
            if (isMePresenter()) {
                (ServiceLocator.get(TrackApi::class.java) as AnalyticsTracker?)?.trackEvent(ClickTrackEvent("邀请连麦"))
                PkLiveInviteListDialog.showDialog(context, videoRoom)
            } else {
                // Counts the viewer as on mic whenever the room's getMemberById finds their id.
                val onMic = videoRoom?.getMemberById(currentMember?.id) != null
                if (onMic) {
                    showToast("下麦后才能申请~")
                } else {
                    listener?.requestMic("video", "2")
                }
            }
        }
    }

    override fun onClickAvatar(memberId: String?) {
        super.onClickAvatar(memberId)
    }

    /**
     * Chooses between two layouts: a multi-mic room with no on-mic member uses the large mic icon
     * and the large switch button, which only the presenter sees; every other case uses the small
     * icon. A null room leaves the controls unchanged.
     */
    fun refreshVideoControlView(room: PkLiveRoom?, onMicId: String?) {
        if (room == null) return
        videoRoom = room

        if (room.isMultiMicRoom() && room.getOnMicMember() == null) {
            binding?.micImgBig?.visibility = View.VISIBLE
            binding?.micImg?.visibility = View.GONE
            binding?.micImgBig?.let {
                MicIconHelper.setMicIcon(room, member, it, com.obrovan.yueai.R.drawable.icon_live_mic_open, com.obrovan.yueai.R.drawable.icon_live_mic_close)
            }
            binding?.switch_camera_btn?.visibility = View.GONE

            if (!room.getPresenterId().isNullOrBlank() && room.getPresenterId() == currentMember?.id) {
                binding?.switch_camera_big_btn?.visibility = View.VISIBLE
                // A new click listener replaces the old one on each call; the host listener is
                // read when the button is tapped, not when it is wired.
                binding?.switch_camera_big_btn?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mVideoEventListener?.onSwitchCamera()
                    }
                })
                // Remembering this lets the small switch button appear later, once the room leaves
                // the large-icon layout.
                isSwitchCameraDisplayed = true
                return
            }
            binding?.switch_camera_big_btn?.visibility = View.GONE
            return
        }
        binding?.switch_camera_big_btn?.visibility = View.GONE
        if (isSwitchCameraDisplayed) {
            binding?.switch_camera_btn?.visibility = View.VISIBLE
            binding?.switch_camera_btn?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mVideoEventListener?.onSwitchCamera()
                }
            })
        } else {
            binding?.switch_camera_btn?.visibility = View.GONE
        }

        binding?.micImgBig?.visibility = View.GONE
        binding?.micImg?.visibility = View.VISIBLE
        // Both the open and the closed drawable are passed, so MicIconHelper can choose one from
        // the room and the member.
        binding?.micImg?.let {
            MicIconHelper.setMicIcon(room, member, it, com.obrovan.yueai.R.drawable.ic_seven_room_open_mic, com.obrovan.yueai.R.drawable.ic_seven_room_close_mic)
        }
    }

    private val isMe: Boolean
        get() = currentMember?.id == member?.id

    private fun requestFreeAddFriend() {
        // Three guards come before any side effect: a request already in flight, no room id, and
        // the configuration flag not equal to 1.
        if (isRequestFreeAddFriend) {
            return
        }
        if (TextUtils2.isEmpty(videoRoom?.room_id)) {
            return
        }
        if (v3Configuration?.presenter_free_add_friend != 1) {
            return
        }
        // The flag is set before the call so that a second tap during the request returns at the
        // first guard.
        isRequestFreeAddFriend = true
        // The member id is captured now, so the callback opens chat with the member who was tapped
        // even if the seat changes before the response arrives.
        val id: String? = member?.id
        val model = DotApiModel().page("3_free")
        RouteManager.getInstance().navigate("/gift/", model)
        ApiClient.getApiService().sendGift(1, id, "FreeFriendRequest", videoRoom!!.room_id, 1, "", 0, 0, videoRoom?.recom_id)
            .enqueue(object : Callback<GiftConsumeRecord> {
                override fun onResponse(call: Call<GiftConsumeRecord>, response: Response<GiftConsumeRecord>) {
                    // When the context is no longer valid, the callback returns before it touches
                    // the view or clears the flag.
                    if (!ActivityUtils.isContextValid(context)) {
                        return
                    }
                    isRequestFreeAddFriend = false
                    if (response.isSuccessful) {
                        // Chat opens only for a successful response with a body; a successful
                        // empty body shows nothing.
                        if (response.body() != null) {
                            openChat(id, delay = 2500L)
                        }
                    } else {
                        ToastUtils.show("申请好友失败")
                    }
                }

                override fun onFailure(call: Call<GiftConsumeRecord>, t: Throwable) {
                    if (!ActivityUtils.isContextValid(context)) {
                        return
                    }
                    isRequestFreeAddFriend = false
                    ApiClient.handleError(context, "请求失败", t)
                }
            })
    }

    /**
     * For another member's seat, with animation requested and the member not on mic, the button is
     * wired to the free or regular add-friend flow. An on-mic member returns early and leaves the
     * button as it was. Every other case resets the button with an empty id and no listener.
     */
    private fun refreshAddFriendBtn(setAnim: Boolean = true) {
        if (!isMe && setAnim) {
            if (videoRoom?.isMemberOnMic(member?.id) == true) {
                return
            }
            binding?.bottomAddFriend?.setFreeAddFriend(isFreeAddFriend())

            binding?.bottomAddFriend?.showView(member?.id, false, object : VideoAddFriendButton.VideoAddFriendListener {
                override fun onAddFriend(memberId: String?) {
                    // The free check runs again at tap time, so a configuration or presenter
                    // change after wiring is respected.
                    if (isFreeAddFriend()) {
                        requestFreeAddFriend()
                    } else {
                        listener?.showMemberDetail(member, false)
                    }
                    ActionEventTracker.track(ActionType.VIDEO_FRAME_ADD_FRIEND.value)
                    SensorsTracker.track("mutual_click_template", SensorsModel.build()
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(SensorsTracker.currentPage())
                        .element_content((if (isFreeAddFriend()) "免费" else "") + "加好友_嘉宾")
                        .mutual_object_ID(memberId)
                        .mutual_object_status(videoRoom?.getMemberById(memberId)?.onlineState))
                }
            }, "pk_live")
            return
        }
        binding?.bottomAddFriend?.showView("", false, null, "love_video")
    }

    fun isFreeAddFriend(): Boolean {
        // True only for the presenter, and only when the configuration flag equals exactly 1.
        return isMePresenter() && v3Configuration?.presenter_free_add_friend == 1
    }

    @SuppressLint("SetTextI18n")
    fun showDataView(room: PkLiveRoom?, member: V2Member?, setAnim: Boolean, listener: PkMemberListener?) {
        // The room, member and listener are stored only when the previous mode was not the
        // occupied mode. The single-team state and the mic controls are refreshed on every call.
        if (room == null) {
            return
        }
        if (refreshStatus != 2) {
            this.listener = listener
            videoRoom = room
            this.member = member
            binding?.bottomLayout?.visibility = View.VISIBLE

            // The room owner's seat has no bottom info bar.
            binding?.bottomInfoLayout?.visibility = if (room.member?.id == member?.id) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Nickname, age, location and avatar are filled only for seats that do not belong to
            // the presenter.
            if (member?.id != room.getPresenterId()) {
                binding?.bottomNickname?.text = when {
                    member != null && !TextUtils2.isEmpty(member.nickname) -> {
                        // Names longer than 5 characters are cut to their first 5 plus two dots;
                        // "abcdefg" becomes "abcde..", and a 5-character name stays whole.
                        if (member.nickname?.length ?: 0 > 5) member.nickname?.substring(0, 5) + ".." else member.nickname
                    }
                    else -> ""
                }

                var age = member?.age
                var location = member?.location
                // An age of null or 0 is left out, and a location longer than 3 characters is cut;
                // age 0 with location "Paris" gives the separator followed by "Par..".
                binding?.bottomBaseInfo?.text = "${if (age != null && age != 0) "${age}岁" else ""}" + if (TextUtils2.isEmpty(location)) "" else " 丨 " + if (location?.length ?: 0 > 3) location?.substring(0, 3) + ".." else location
                loadImage(binding?.circleAvatar, member?.avatar_url, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg, true)
                binding?.bottomInfoLayout?.setOnClickListener(this)
            }
            refreshAddFriendBtn()
            // The background is chosen from the video_mic permission and then hidden, since only
            // the empty mode shows it.
            binding?.bgImg?.setImageResource(if (room.permission?.video_mic == true) com.obrovan.yueai.R.drawable.icon_pk_live_wait_bg else com.obrovan.yueai.R.drawable.icon_pk_live_empty_bg)
            binding?.bgImg?.visibility = View.GONE
            binding?.text_empty?.visibility = View.GONE
        }
        // This decision sits outside the status guard, so it is made again on every call.
        if (hideSingleTeam()) {
            binding?.single_team_btn?.visibility = View.GONE
        } else {
            single_team_btn?.setListener(this)
            getSingleTeamInfo()
        }

        refreshVideoControlView(room, member?.id)
        // Set last, so the guard above compares against the previous mode throughout this call.
        refreshStatus = 2
    }


    /**
     * 空麦位
     */
    @SuppressLint("SetTextI18n")
    fun showEmptyInviteView(room: PkLiveRoom?, setAnim: Boolean, listener: PkMemberListener?) {
        // Unlike showDataView, the room may be null here. Null rooms and non-audio rooms show the
        // empty background, while audio rooms keep their current background visibility.
        if (refreshStatus != 1) {
            videoRoom = room
            this.listener = listener
            member = null
            binding?.bottomLayout?.visibility = View.GONE
            if (room == null || !room.isAudioRoom()) {
                binding?.bgImg?.visibility = View.VISIBLE
                // The prompt shows only with video_mic permission, and its text is changed only
                // when setAnim is true and the room accepts mic requests.
                binding?.text_empty?.visibility = if (room?.permission?.video_mic == true) View.VISIBLE else View.GONE

                if (setAnim && room?.canRequestMic() == true) {
                    binding?.text_empty?.text = "邀请上麦"
                }
            }
            // Passing false takes the reset branch of refreshAddFriendBtn, which clears the
            // button's member and listener.
            refreshAddFriendBtn(false)
            liveMember = null
            binding?.localNoNameAuthIv?.visibility = View.GONE
            hidWreath()
        }
        // This runs even when the empty mode is already shown, so a permission change still
        // updates the image.
        binding?.bgImg?.setImageResource(if (room?.permission?.video_mic == true) com.obrovan.yueai.R.drawable.icon_pk_live_empty_bg else com.obrovan.yueai.R.drawable.icon_pk_live_wait_bg)
        refreshStatus = 1
    }

    override fun onClickUpgradeSingleTeam(from: Int) {
        super.onClickUpgradeSingleTeam(from)
    }

    override fun onClicksingleTeamMember(recommend: String?) {
        super.onClicksingleTeamMember(recommend)
    }

    fun hidWreath() {
        binding?.iv_role_wap?.visibility = View.GONE
        binding?.svgIv_manage_wap?.visibility = View.GONE
        // The effect is stopped as well as hidden, so it does not keep playing while out of view.
        binding?.svgIv_manage_wap?.stopEffect()
    }

    /**
     * 如果 svga 展示失败，显示普通头像
     *
     * @param imageView  普通头像
     * @param imagePath  地址
     */
    fun setSvgaRole(imageView: ImageView?, imagePath: String?) {
        // A non-empty path also reveals the wreath container. An empty path hides only the image
        // and leaves the container as it was.
        if (!TextUtils2.isEmpty(imagePath)) {
            imageView?.visibility = View.VISIBLE
            binding?.rl_wreath?.visibility = View.VISIBLE
            loadImage(imageView, imagePath, isCircle = true)
        } else {
            imageView?.visibility = View.GONE
        }
    }

    fun showWreath(urlFrame: String?, url: String?) {
        // The fallback order is: no frame url, then the static role image; an empty resolved path,
        // then the static image; an error while the effect plays, then hide the effect and use the
        // static image.
        if (TextUtils2.isEmpty(urlFrame)) {
            setSvgaRole(binding?.iv_role_wap, url)
            return
        }
        // 特效路径
        var svgPath = AssetPaths.resolvePath(urlFrame)
        if (!TextUtils2.isEmpty(svgPath)) {
            binding?.svgIv_manage_wap?.setVisibility(View.VISIBLE)
            binding?.svgIv_manage_wap?.setmLoops(-1)
            binding?.svgIv_manage_wap?.showEffectWithPath(svgPath, null, null, object : CustomSVGAImageView.EffectCallback {
                override fun onSuccess(view: CustomSVGAImageView) {

                }

                override fun onError(errorMsg: String?) {
                    binding?.svgIv_manage_wap?.setVisibility(View.GONE)
                    setSvgaRole(binding?.iv_role_wap, url)
                }
            })
        } else {
            setSvgaRole(binding?.iv_role_wap, url)
        }
    }

    override fun onClick(view: View) {
        // Only the loading background, the video area and the bottom info layout are registered in
        // the shown code. The loading background matches no branch, so a tap on it does nothing.
        when (view.id) {
            R.id.videoLayout -> {
                // An empty seat goes to the invite or request flow, an on-mic member opens the
                // detail dialog, and any other member is tracked and then opens the member detail.
                if (member == null) {
                    onClickEmptyView()
                } else if (videoRoom?.isMemberOnMic(member?.id) == true) {
                    listener?.onClickShowDetailDialog(member?.id)
                } else {
                    ActionTracker.pageTracker.track(ActionTracker.EventName.VIDEO_VIEW_CLICK_GUEST.value)
                    ActionEventTracker.track(ActionType.VIDEO_FRAME_CLICK.value)
                    listener?.showMemberDetail(member, false)
                }
            }
            R.id.bottomInfoLayout -> listener?.onClickShowDetailDialog(member?.id)
            R.id.circleAvatar -> {
                listener?.onClickShowDetailDialog(member?.id)
            }

            R.id.bottomGift -> {
                ActionTracker.pageTracker.track(ActionTracker.EventName.VIDEO_VIEW_GIFT_BTN_GUEST.value)
                ActionEventTracker.track(ActionType.VIDEO_FRAME_GIFT_BOX.value)

                listener?.showMemberDetail(member, false)
            }

        }
    }

    fun showSpeakEffect(member: V2Member?) {
        // Nothing happens for a null member. The effect plays next to whichever mic icon
        // refreshVideoControlView left visible, with the large pair used whenever the small icon
        // is hidden.
        member?.apply {
            loadAudioEffectInLive { path ->
                if (binding?.micImg?.visibility == VISIBLE) {
                    showEffect(
                        binding?.micImg,
                        binding?.svgaMicSpeaking,
                        path)
                } else {
                    showEffect(
                        binding?.micImgBig,
                        binding?.svgaMicSpeakingBig,
                        path)
                }
            }
        }
    }

    fun refreshRequestMicBtn(wantType: Int, requestMicMode: String) {
        // Visibility follows canRequestMic on the stored room, so it needs a room set by one of
        // the show methods.
        binding?.text_empty?.visibility = if (videoRoom?.canRequestMic() == true) View.VISIBLE else View.GONE

        if (isMePresenter()) {
            binding?.text_empty?.text = "邀请上麦"
        } else {
            // For non-presenters, 0 offers to join, 1 shows the applied text only for a video
            // request (an audio request reads like 0), and 2 clears the text. Other values leave
            // the text unchanged.
            when (wantType) {
                0 -> binding?.text_empty?.text = "上麦聊聊"
                1 -> binding?.text_empty?.text = if (requestMicMode == "video") "已申请" else "上麦聊聊"
                2 -> binding?.text_empty?.text = ""
            }
        }
    }

    fun setOnVideoEventListener(listener: VideoEventListener?) {
        // The switch buttons read this field at tap time, so a new listener takes effect without
        // rewiring, and null makes those taps do nothing.
        mVideoEventListener = listener
    }
}
