package com.daltavia.ui.live.love_video

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daltavia.core.common.bean.live.BreakTheRoleMsg
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.base.view.SingleRepeatClickView
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.love_video.view.LoveVideoGuestView
import com.daltavia.ui.me.bean.V2Member
import app.core.feature.live.lovevideo.listener.RoomListener
import app.lib.ui.live.love.listener.SingleRoseListener
import app.live.lovevideo.LoveVideoRoomUtils
import app.live.lovevideo.rtc2.LoveVideoRtcPresenter
import app.media.file.DebounceHandler
import app.module.live.ui.strict.auth.LoveVideoView
import app.module.live.ui.strict.auth.presenter.LoveVideoImPresenter
import app.module.live.ui.strict.auth.presenter.VideoManager
import app.di.AppUtils
import app.util.PageRouter
import me.daltavia.R

/**
 * The love video room page of [LoveVideoActivity]: asks the server for the room it was started with (argument
 * [LoveVideoActivity.getRoomKey], or the routed [id]), joins its RTC channel ([LoveVideoRtcPresenter]) in the member's
 * role and its IM chat room ([LoveVideoImPresenter]), and draws its two seats, the presenter's and the guest's; once
 * the live is stopped, the end page.
 */
class LoveVideoFragment : Fragment(), RoomListener, LoveVideoView, SingleRoseListener {
    /** The routed room id ("id"); a field, as Fragment's own getId() takes the getter's name. */
    @JvmField
    var id: String? = null
    var source: String? = null
    var videoRoomParams: LoveVideoRoom? = null
    var mScene: String? = null

    private var self: View? = null
    private var isAttach = false
    private var liveStopped = false
    private var exitDialog: CustomTextHintDialog? = null
    private var imPresenter: LoveVideoImPresenter? = null
    private var rtcPresenter: LoveVideoRtcPresenter? = null
    private val handler = DebounceHandler(Looper.getMainLooper())
    private val dialogs = HashSet<Dialog>()
    private var rtcInitialized = false
    private var released = false

    /** The room's server side (taking a guest off the mic, ending the live, its end info); made with the page. */
    var loveVideoManager: VideoManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttach = true
    }

    override fun onDetach() {
        super.onDetach()
        isAttach = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments win over values injected by the router; a missing argument keeps the field.
        (arguments?.getSerializable(LoveVideoActivity.getRoomKey()) as? LoveVideoRoom)?.let { videoRoomParams = it }
        arguments?.getString(LoveVideoActivity.getSceneKey())?.let { mScene = it }
        if (videoRoomParams == null && !id.isNullOrEmpty() && id != "0") videoRoomParams = LoveVideoRoom().apply { room_id = id }
        loveVideoManager = VideoManager(this, context, source, handler)
        loveVideoManager?.getStore()?.setRoom(videoRoomParams)
        imPresenter = LoveVideoImPresenter(context, this, loveVideoManager)
        rtcPresenter = LoveVideoRtcPresenter(this, loveVideoManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loveVideoManager?.joinRoom(videoRoomParams, true)
    }

    override fun onDestroy() {
        released = true
        rtcPresenter?.release(null)
        imPresenter?.release(null)
        loveVideoManager?.getStore()?.leaveRoom(getVideoRoom(), false)
        dialogs.forEach { it.dismiss() }
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /** Asks the server for the ended live's end info, then shows the end page. */
    fun getStopLiveInfo() {
        loveVideoManager?.fetchStopInfo(videoRoomParams) { stopLive() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Built once; a second onCreateView returns the same view.
        if (self == null) {
            self = inflater.inflate(R.layout.daltavia_fragment_love_video_room, container, false)
            self?.findViewById<TextView>(R.id.love_video_room_notice)?.text = videoRoomParams?.notice ?: ""
        }
        return self
    }

    override fun onStop() {
        super.onStop()
        if (exitDialog?.isShowing == true) exitDialog?.dismiss()
    }

    override fun activityFinished() {
        stopLive()
    }

    override fun isShowingStopLive(): Boolean {
        return self?.findViewById<View>(R.id.stop_live_view)?.visibility == View.VISIBLE
    }

    override fun getAttach(): Boolean {
        return isAttach
    }

    override fun getVideoRoom(): LoveVideoRoom? {
        return loveVideoManager?.getStore()?.getRoom() ?: videoRoomParams
    }

    /**
     * On the end page, or for a member not on the room's stage, back closes the screen; a member on
     * stage is asked first, and leaving stops the live.
     */
    override fun onBackPressed() {
        val onStage = LoveVideoRoomUtils.findMember(getVideoRoom(), ExtCurrentMember.mine(context).id) != null
        if (isShowingStopLive() || !onStage) {
            activity?.finish()
            return
        }
        if (exitDialog?.isShowing == true) return
        val ctx = context ?: return
        if (exitDialog == null) exitDialog = CustomTextHintDialog(ctx)
        exitDialog?.setTitleText("你正在视频中")
            ?.setContentText("确定要退出吗")
            ?.setPositiveText("再等等")
            ?.setNegativeText("退出")
            ?.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                    stopLive()
                    activity?.finish()
                }

                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                }
            })?.show()
    }

    /** Without camera and microphone the room can't go on: the screen closes. */
    override fun setPermissionResult(granted: Boolean) {
        if (!granted) {
            stopLive()
            activity?.finish()
        }
    }

    /** Ends the live once: the room's channel and chat room are left, and the end page replaces the room. */
    override fun stopLive() {
        if (liveStopped) return
        liveStopped = true
        loveVideoManager?.stopVideo()
        self?.findViewById<TextView>(R.id.stop_live_view)?.apply {
            text = "直播已结束"
            visibility = View.VISIBLE
        }
    }

    private fun seat(id: Int): LoveVideoGuestView? = self?.findViewById(id)

    /** The seat of member [memberId] in [room]: the presenter's or the guest's. */
    private fun seatOf(room: LoveVideoRoom?, memberId: String?): LoveVideoGuestView? = when {
        memberId == null -> null
        memberId == room?.member?.id -> seat(R.id.two_presenterView)
        memberId == LoveVideoRoomUtils.getGuestMember(room)?.id -> seat(R.id.two_maleView)
        else -> null
    }

    private fun isMePresenter(): Boolean = LoveVideoRoomUtils.getPresenterId(getVideoRoom()).let { it != null && it == ExtCurrentMember.mine(context).id }

    /** Draws [videoRoom]'s notice and its two seats (an empty guest seat offers the presenter the invite), with their videos from the channel. */
    override fun refreshStageVideoView(videoRoom: LoveVideoRoom?) {
        val room = videoRoom ?: return
        self?.findViewById<TextView>(R.id.love_video_room_notice)?.text = room.notice
        val stage = listOf(seat(R.id.two_presenterView) to room.member, seat(R.id.two_maleView) to LoveVideoRoomUtils.getGuestMember(room))
        stage.forEach { (seat, member) ->
            if (member != null) seat?.showDataView(room, member, false, this) else seat?.showEmptyInviteView(room, isMePresenter(), this)
        }
        val rtcService = rtcPresenter?.rtcService ?: return
        stage.forEach { (seat, member) -> if (member != null) seat?.refreshVideo(false, member.toLiveMember(), rtcService) }
    }

    override fun onRoomInfoUpdate(customMsg: CustomMsg?) {
        customMsg?.love_room?.let { loveVideoManager?.getStore()?.refreshRoom(it) }
    }

    override fun refreshMic(videoRoom: LoveVideoRoom?, memberId: String?, stage: Int) {
        seat(if (stage == 2) R.id.two_presenterView else R.id.two_maleView)?.refreshMic(videoRoom, memberId)
    }

    override fun resetStageItem() {
        seat(R.id.two_presenterView)?.clearVideoViews()
        seat(R.id.two_maleView)?.clearVideoViews()
    }

    override fun resetStageItem(memberId: String?) {
        seatOf(getVideoRoom(), memberId)?.clearVideoViews()
    }

    override fun setTextLoadingVisibility(videoRoom: LoveVideoRoom?, memberId: String?, visibility: Int) {
        seatOf(videoRoom, memberId)?.toggleLoading(visibility, null)
    }

    override fun stopLiveAndResetView() = resetStageItem()

    override fun toVideo() = refreshStageVideoView(getVideoRoom())

    override fun addToDialogSet(dialog: Dialog?) {
        dialog?.let { dialogs.add(it) }
    }

    override fun initializeOnce(rtcType: String) {
        if (rtcInitialized) return
        rtcInitialized = true
        rtcPresenter?.initAgoraManager(rtcType)
    }

    override fun isReleaseFragment(): Boolean = released

    /** Joins the room's channel as its presenter, a guest on its mic, or the audience. */
    override fun joinAgoraChannel() {
        rtcPresenter?.updateClientRole()
    }

    override fun leaveAgoraChannel() {
        rtcPresenter?.stopLive()
    }

    override fun joinNimChatRoom(isJoin: Boolean) {
        val room = getVideoRoom() ?: return
        if (isJoin) imPresenter?.joinChatRoom(room) else imPresenter?.leaveChatRoom(room)
    }

    override fun registerImObserver(isRegister: Boolean) {
        imPresenter?.registerObserver(isRegister)
    }

    override fun setChannelBreakTheRule(msg: BreakTheRoleMsg?) {
        rtcPresenter?.setBreakRule(msg)
    }

    /** A tap on the error line joins the room again. */
    override fun setLayoutListener() {
        self?.findViewById<TextView>(R.id.tv_hint)?.setOnClickListener { loveVideoManager?.reconnect() }
    }

    override fun hideErrorMsgLayout() {
        self?.findViewById<TextView>(R.id.tv_hint)?.visibility = View.GONE
    }

    override fun showErrorMsgLayout(text: String?) {
        self?.findViewById<TextView>(R.id.tv_hint)?.apply {
            this.text = text
            visibility = View.VISIBLE
        }
    }

    /** [actionId] 408 only joins the chat room again after a while; any other shows [text]. */
    override fun showErrorMsgLayout(text: String?, actionId: Int) {
        if (actionId == 408) handler.throttle(imPresenter?.getChatRoomId(), 10000L) else showErrorMsgLayout(text)
    }

    override fun onClickReport(member: V2Member?) {
        AppUtils.jumpToReportCenter(context, member, "2", getVideoRoom()?.room_id)
    }

    override fun onClickShowDetailDialog(id: String?, bubbleType: Int) {
        PageRouter.gotoMemberDetailWithSource(context, id, "page_love_video", getVideoRoom()?.room_id)
    }

    override fun switchMic(target: V2Member?) {
        loveVideoManager?.switchMic(target)
    }

    override fun notifyApplyMicCount(countNum: Int, isAdd: Boolean) = Unit
    override fun onOpenGuestCamera(videoRoom: LoveVideoRoom?) = Unit
    override fun onUserRejectInvitation(customMsg: CustomMsg?) = Unit
    override fun inviteToVideo(type: String?, id: String?) = Unit
    override fun refreshMyRoseCounts(myCounts: String?, totalCounts: Int) = Unit
    override fun refreshHeartPercent(heartPercent: Int) = Unit
    override fun setLiveTimer(init: Boolean) = Unit
    override fun showSpeakerEffect(memberId: String?) = Unit
    override fun onBreakRuleStateChange(isBreak: Boolean) = Unit
    override fun initSingleRoseBtn(rose: Gift?) = Unit
    override fun onClickSingleRose(rose: V2Member?, v: SingleRepeatClickView?) = Unit
    override fun onClickOpenGiftView(member: V2Member?, isBuyRose: Boolean) = Unit
}
