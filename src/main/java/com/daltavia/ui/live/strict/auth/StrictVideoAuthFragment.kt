/*
 * Runs a two-seat video room screen, with one seat for the room owner and one for a guest. It
 * reads the room from its arguments, creates a VideoManager whose store holds the current
 * LoveVideoRoom, and then creates IM and RTC presenters that call back into this fragment through
 * the LoveVideoView methods. Room updates come in through onRoomInfoUpdate, which writes the new
 * room to the store and then either rejoins a changed channel or runs refreshStageVideoView to
 * redraw both seats, the audio/video role, the mic buttons and the bottom bar. Leaving goes
 * through showExitDialog, onBackPressed or the stop-live path. onDestroy releases the presenters,
 * leaves the room, clears the stored from-room keys and dismisses the tracked dialogs.
 */
package com.daltavia.ui.live.strict.auth

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.daltavia.core.common.bean.live.BreakTheRoleMsg
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.receiver.ScreenBroadcastReceiver
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.base.view.SingleRepeatClickView
import com.daltavia.ui.live.base.view.VideoBaseView
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.love_video.bean.LoveVideoStopInfo
import com.daltavia.ui.live.love_video.event.EventInviteMicSuccess
import com.daltavia.ui.live.love_video.view.LoveAudioGuestView
import com.daltavia.ui.live.love_video.view.LoveVideoBottomView
import com.daltavia.ui.live.love_video.view.LoveVideoStopLiveView
import com.daltavia.ui.live.strict.auth.dialog.invite.StrictAuthInviteListDialogFragment
import com.daltavia.ui.live.strict.view.Strict1V1VideoGuestView
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.mvp.AgoraPresenter
import com.daltavia.ui.live.video.single_team.SingleTeamBtnView
import com.daltavia.ui.live.video.widget.view.VideoBackgroundView
import com.daltavia.ui.live.video.widget.view.VideoMemberManageDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.Loading
import app.core.base.utils.text.StringUtils
import app.base.core.common.utils.ActivityStateUtils
import app.modules.base.utils.activity.ActivityUtil
import app.shared.common.utils.crypto.CryptoUtils
import platform.shared.core.common.display.DisplayUtils
import app.media.file.StatusBarUtils
import app.core.base.image.loader.ImageLoader
import app.module.base.stat.AppPerformanceTracker
import app.core.base.track.ActionTracker.PageName
import app.core.base.sensors.page.PageTracker
import app.core.base.storage.prefs.AppContextProvider
import app.media.file.DebounceHandler
import app.core.module.service.ServiceLocator
import lib.common.core.event.bus.EventBusHelper
import app.media.file.DensityUtils
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import com.app.core.common.toast.MessageUtil
import app.core.framework.scene.provider.SceneProvider
import app.core.module.router.ArouterHelper
import lib.sdk.core.rtc.role.RtcRole
import app.live.lovevideo.LoveVideoRoomUtils
import app.core.feature.live.lovevideo.constant.mode.RoomMode
import app.module.live.ui.lovevideo.listener.LoveVideoGiftListener
import app.lib.ui.live.love.listener.SingleRoseListener
import app.module.live.ui.strict.auth.LoveVideoView
import app.core.live.strict.auth.invite.event.AuthListDismissEvent
import app.module.live.ui.strict.auth.event.LoveVideoInviteEvent
import app.module.live.ui.strict.auth.presenter.LoveVideoImPresenter
import app.live.lovevideo.rtc.LoveVideoRtcPresenter
import app.module.live.ui.strict.auth.presenter.VideoManager
import base.module.ui.live.video.friends.repo.VideoFriendsLivesService as VideoFriendsService
import lib.core.biz.live.widget.tools.WidthProvider
import app.di.AppUtils
import app.util.ConfigManager
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.PageRouter
import app.util.VideoRoomRequester
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashSet

/**
 * The class is open so subclasses can override finishActivity, getAgoraManager, refreshBottomView
 * and the show hooks. Both presenters and the VideoManager receive this instance and drive the UI
 * through it.
 */
open class StrictVideoAuthFragment : Fragment(), LoveVideoView, SingleRoseListener, LoveVideoGiftListener {

    companion object {
        const val TAG = "StrictVideoAuthActivity"
    }

    /**
     * Loaded in init. Its id is compared with the room owner and guest ids to decide who is
     * presenter, guest or viewer.
     */
    var currentMember: CurrentMember? = null
    /**
     * Root view, inflated once in onCreateView and reused if the view is requested again. Every
     * view lookup starts from here, so before inflation all lookups give null and the UI methods
     * do nothing.
     */
    var self: View? = null
    /**
     * Read in init only when the arguments carry no serialized room. An empty id or "0" is ignored
     * there.
     */
    private var roomId: String? = null
    /**
     * Starting room handed to the store in init. Later code reads the live room through
     * getVideoRoom, not through this field.
     */
    var videoRoomParams: LoveVideoRoom? = null
    var mScene: String? = null
    private var exitDialog: CustomTextHintDialog? = null
    /**
     * Holds the dialogs registered through addToDialogSet. Each dialog removes itself when
     * dismissed, and onDestroy dismisses whatever is left. Because it is a set, adding the same
     * dialog twice keeps one entry.
     */
    private val dialogSet = HashSet<Dialog?>()
    /**
     * Set true by onOpenGuestCamera when the current member is the guest, and reset to false by
     * refreshGuest when the guest seat changes. For non-presenters, refreshMicAndVideo and
     * onResume use it to decide whether local video is on.
     */
    private var hasOpenGuestCamera = false
    private var hasInitSendGift = false
    var videoMemberManageDialog: VideoMemberManageDialog? = null
    private var v3Configuration: V3Configuration? = null
    var isAttach = false
    private val mVideoFriendsService = VideoFriendsService()
    /**
     * Main-thread handler shared with VideoManager. It runs the delayed compositing-layout update
     * and the chat-room throttle, and its pending callbacks are removed in onDestroy and in
     * stopLiveAndResetView.
     */
    var handler: DebounceHandler? = DebounceHandler(Looper.getMainLooper())
    // 是否初始化过
    private var hasInitOnce = false
    // 是否正在关闭Fragment
    var releaseFragment = false
    /**
     * Channel id saved in joinAgoraChannel. onRoomInfoUpdate compares it with the incoming room's
     * channel_id to detect a channel switch.
     */
    private var mAgoraChannelId: String? = null
    /**
     * Number shown on the mic-application badge. notifyApplyMicCount keeps it at zero or above.
     */
    private var mApplyMicCount = 0
    /**
     * Once set, onRoomInfoUpdate stops rejoining on a channel change. A fragment instance
     * therefore rejoins at most once.
     */
    private var mChangedVideo = false
    var mAgoraPresenter: LoveVideoRtcPresenter? = null
    var mContext: Context? = null
    var mIMPresenter: LoveVideoImPresenter? = null
    var mVideoManager: VideoManager? = null
    var source: String? = null
    /**
     * Id of the presenter's own mic member the last time the up-mic sound was checked. It stops
     * the sound from replaying on every refresh.
     */
    private var mUpMicMusicUid: String? = null

    fun getRoomId(): String? {
        return roomId
    }

    fun setId(roomId: String?) {
        this.roomId = roomId
    }

    open fun getAttach(): Boolean {
        return isAttach
    }

    /**
     * Called from onDestroy so tracked dialogs do not outlive the fragment. Any exception raised
     * while dismissing is caught and ignored, and the set is then left as it was.
     */
    private fun dismissAllDialog() {
        try {
            for (dialog in dialogSet) {
                if (null != dialog && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            dialogSet.clear()
        } catch (e: Exception) {
        }
    }

    /**
     * Owner seat, looked up again on each access. It is null until self is inflated.
     */
    private val presenterView: VideoBaseView?
        get() = self?.findViewById<Strict1V1VideoGuestView>(R.id.two_presenterView)

    /**
     * Decides how to leave after a stop. In a strict room with a stored from-room id such as
     * "123", finishActivity(false) clears the seats and stops video but keeps the activity, then
     * room "123" is fetched. Success opens that room and finishes the activity, and error or
     * failure just finishes it. If no id is stored, the activity finishes at once. In other rooms
     * the stop-live view is shown when a target exists and the viewer is a matchmaker or male;
     * otherwise the screen closes.
     */
    private fun getStopLiveInfo() {
        mVideoManager?.fetchStopInfo(getVideoRoom()) { response: LoveVideoStopInfo? ->
            val isMatchMaker = currentMember?.isMatchmaker == true || TextUtils.equals(response?.is_white_list, "true")
            val room = getVideoRoom()
            if (room != null && LoveVideoRoomUtils.isStrictRoom(room)) {
                // This key is reset to empty in onDestroy, so a screen without a fresh value takes
                // the plain-finish path.
                val pieceFromId = AppContextProvider.instance.getValue("StrictVideo1V1Activity.fromRoomId")
                if (pieceFromId.isNullOrEmpty()) {
                    finishActivity(true)
                } else {
                    finishActivity(false)
                    VideoRoomRequester.instance.fetchVideoRoom(mContext, pieceFromId, 1, "",
                            VideoRoomExt().setCallBack(object : VideoRoomExt.CallBack {
                                override fun onError(videoRoom: VideoRoom?) {
                                    activity?.finish()
                                }

                                override fun onFailure(e: Throwable?) {
                                    activity?.finish()
                                }

                                override fun onSuccess(videoRoom: VideoRoom?, videoRoomExt: VideoRoomExt?) {
                                    LiveRoomLauncher.openVideoRoom(mContext, videoRoom)
                                    activity?.finish()
                                }
                            })
                    )
                }
            } else if (response?.target != null) {
                if (isMatchMaker || currentMember?.isMale() == true) {
                    showStopLiveView(response)
                } else {
                    finishActivity(true)
                }
            } else {
                finishActivity(true)
            }
        }
    }

    /**
     * Returns the room owner when memberId matches the owner id, or the guest when it matches the
     * guest id. Any other id gives null.
     */
    private fun getTargetMember(memberId: String?, videoRoom: LoveVideoRoom?): V2Member? {
        var member: V2Member? = null
        if (memberId == videoRoom?.let { LoveVideoRoomUtils.getMemberId(it) }) {
            member = videoRoom?.member
        } else if (memberId == LoveVideoRoomUtils.getGuestMember(videoRoom)?.id) {
            member = LoveVideoRoomUtils.getGuestMember(videoRoom)
        }
        return member
    }

    /**
     * Guest seat, looked up on each access like presenterView.
     */
    private val twoSeatView: VideoBaseView?
        get() = self?.findViewById<Strict1V1VideoGuestView>(R.id.two_maleView)

    /**
     * Registers for events, loads the current member and config, and resolves the starting room.
     * The presenters are built after VideoManager because both constructors take the manager.
     */
    private fun init() {
        EventBusHelper.register(this)
        currentMember = ExtCurrentMember.mine(mContext)
        v3Configuration = ConfigManager.getV3Configuration()
        videoRoomParams = arguments?.getSerializable("loveVideoRoom") as? LoveVideoRoom
        // The scene is only overwritten when the argument is not blank, so a blank value leaves
        // mScene null.
        arguments?.getString("scene")?.let {
            if (!StringUtils.isBlank(it)) mScene = it
        }
        // Fallback when the arguments carry no room. For roomId "42", a new LoveVideoRoom with
        // room_id "42" is created; for an empty id or "0", videoRoomParams stays null and joinRoom
        // receives null.
        if (videoRoomParams == null && !TextUtils.isEmpty(roomId) && "0" != roomId) {
            videoRoomParams = LoveVideoRoom()
            videoRoomParams?.room_id = roomId
        }
        // 先创建video
        mVideoManager = VideoManager(this, mContext, "", handler)

        val store = mVideoManager?.getStore()
        store?.setRoom(videoRoomParams)
        mVideoManager?.joinRoom(videoRoomParams, true)
        // 再出presenter
        mIMPresenter = LoveVideoImPresenter(mContext, this, mVideoManager)
        mAgoraPresenter = LoveVideoRtcPresenter(this, mVideoManager)
        Logger2.d(TAG, "进入房间时，onCreate周期中的房间id : ${videoRoomParams?.room_id}")

        // Reads the room back from the store, so the refresh uses whatever joinRoom left there.
        mVideoManager?.getStore()?.refreshRoom(getVideoRoom())
    }

    /**
     * The invite button shows only in a private room where the current member is the owner.
     */
    private fun initInviteButton(videoRoom: LoveVideoRoom?) {
        self?.findViewById<ImageView>(R.id.live_love_invite_bt)?.visibility = if (videoRoom?.is_private == true && isMePresenter()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * One listener instance serves both invite buttons: the one in the root layout and the one
     * nested inside the guest seat view. Each click is tracked and then opens the invite list.
     */
    private fun initListener() {
        val listener = object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                ServiceLocator.get(TrackApi::class.java)?.track(ClickTrackEvent("邀请", "缘选认证"))
                showAuthListDialog()
            }
        }
        self?.findViewById<ImageView>(R.id.live_love_invite_bt)?.setOnClickListener(listener)
        twoSeatView?.findViewById<ImageView>(R.id.live_love_invite_bt)?.setOnClickListener(listener)
    }

    /**
     * Sets up the bottom controls inside includeLayout. The camera on/off buttons are shown and
     * wired only when the current member is in the room. The top view always acts as back.
     */
    private fun initMiddleViews(videoRoom: LoveVideoRoom?) {
        self?.findViewById<Strict1V1VideoGuestView>(R.id.two_presenterView)?.switchGuestCamera(true)

        self?.findViewById<LinearLayout>(R.id.includeLayout)?.let { includeLayout ->
            val isMic = videoRoom != null && LoveVideoRoomUtils.containsMember(videoRoom, currentMember?.id)
            // containsMember decides whether this member gets camera controls at all. Viewers who
            // are not in the room see neither button.
            if (isMic) {
                val hideGuestView = includeLayout.findViewById<View>(R.id.two_bottomCameraView)
                hideGuestView.visibility = View.VISIBLE
                hideGuestView.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        val guestMember = getVideoRoom()?.let { LoveVideoRoomUtils.getGuestMember(it) }
                        // Opening the camera needs a guest in the room. Without one, the user gets
                        // a toast and no camera request is sent.
                        if (guestMember == null) {
                            MessageUtil.showToast("还没有认证用户哦~")
                            return
                        }
                        ServiceLocator.get(TrackApi::class.java)?.track(ClickTrackEvent("露脸", "缘选认证"))
                        self?.findViewById<Strict1V1VideoGuestView>(R.id.two_maleView)?.switchGuestCamera(true)
                        mVideoManager?.requestCamera(getVideoRoom())
                    }
                })

                val closeView = includeLayout.findViewById<View>(R.id.two_bottomCloseCameraView)
                closeView.visibility = View.VISIBLE
                // Uses a 1000 ms no-double-click window, so repeated taps within a second send a
                // single close request.
                closeView.setOnClickListener(object : NoDoubleClickListener(1000L) {
                    override fun onNoDoubleClick(v: View?) {
                        mVideoManager?.requestCloseCamera(videoRoom, true)
                    }
                })
            }

            val buyRoseTopView = includeLayout.findViewById<View>(R.id.buy_rose_top_view)
            // In landscape the view is pushed down by a 36 dp top margin. In portrait the layout
            // margin is kept.
            if (WidthProvider.instance.isLandscape(buyRoseTopView.context).value == true) {
                (buyRoseTopView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                    setMargins(0, DisplayUtils.dp2px(36), 0, 0)
                    buyRoseTopView.layoutParams = this
                }
            }
            buyRoseTopView.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    onBackPressed()
                }
            })
        }
    }

    /**
     * Fills the top card with the room owner's avatar, nickname and member id. A null owner leaves
     * the texts empty. The close button forces the exit dialog.
     */
    private fun initTopView(videoRoom: LoveVideoRoom?) {
        self?.run {
            findViewById<View>(R.id.fl_strict_auth_1v1_top)?.run {
                val mPresenter = videoRoom?.member
                // 头像
                ImageLoader.loadAvatar(findViewById<ImageView>(R.id.iv_strict_video_1v1_avatar), mPresenter?.avatar_url, isCircle = true)
                // 昵称
                findViewById<TextView>(R.id.tv_strict_video_1v1_name).text = mPresenter?.nickname
                // ID
                findViewById<TextView>(R.id.tv_strict_video_1v1_id).text = mPresenter?.member_id
            }
        }

        // 关闭按钮组件
        self?.findViewById<ImageView>(R.id.iv_strict_auth_1v1_close)?.run {
            setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // isForce true makes showExitDialog offer to close the room even when another
                    // user is on the mic.
                    showExitDialog(true)
                }
            })
        }
    }

    /**
     * Builds the room UI inside add_root_layout. It offsets the root by the status bar height,
     * hides the bottom bar and places the live layout, then fills the background, top card, invite
     * button and bottom controls.
     */
    private fun initView() {
        // 缘见初始化View
        val videoView = LayoutInflater.from(context).inflate(R.layout.daltavia_layout_video, null, false)
        val statusBarHeightLp = self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.layoutParams as? ViewGroup.MarginLayoutParams
        statusBarHeightLp?.let {
            it.topMargin = StatusBarUtils.getStatusBarHeight(mContext)
        }
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.addView(videoView)
        self?.run {
            findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<LoveVideoBottomView>(R.id.v_bottom_layout)?.visibility = View.GONE
        }
        // The seat view has not been through a layout pass yet inside onCreateView, so this height
        // is normally 0 and the margin depends on the dp constants alone.
        val videoViewHeight = self?.findViewById<Strict1V1VideoGuestView>(R.id.two_maleView)?.height ?: 0
        Logger2.d(TAG, "initView ::  params height = $videoViewHeight")
        val layoutLp = self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<View>(R.id.two_live_layout)?.layoutParams as? ViewGroup.MarginLayoutParams
        layoutLp?.let {
            val isStrictRoom = getVideoRoom()?.let { room -> LoveVideoRoomUtils.isStrictRoom(room) } == true
            val topMarginDp = if (isStrictRoom) 218f else 142f
            // Worked example: for a strict room with seat height 0, density 3 and a 72 px status
            // bar, the margin is 0 + 654 - 72 = 582 px. A non-strict room uses 142 dp, giving 0 +
            // 426 - 72 = 354 px.
            it.topMargin = videoViewHeight + DensityUtils.dp2px(topMarginDp) - StatusBarUtils.getStatusBarHeight(mContext)
        }

        val currentRoom = getVideoRoom()
        setGuestBackground(currentRoom)
        initTopView(currentRoom) // 初始化顶部部分
        initInviteButton(currentRoom) // 初始化邀请按钮
        // initMiddleViews finds its buttons inside this inflated layout, so the inflate must come
        // before that call.
        LayoutInflater.from(context).inflate(R.layout.video_new_include_window, self?.findViewById<LinearLayout>(R.id.includeLayout))
        initMiddleViews(currentRoom) // 初始化底部部分

        val tracker = AppPerformanceTracker
        // Ending and then beginning the same event restarts its timing from this point. onDestroy
        // ends it again.
        tracker.endEvent("android_from_click_to_rtc_first_frame")
        tracker.beginEvent("android_from_click_to_rtc_first_frame")
    }

    /**
     * Binds the mic button only when both the view and the member exist. A tap asks the manager to
     * toggle that member's mic.
     */
    private fun onClickMic(voiceImg: View?, target: V2Member?) {
        voiceImg?.let { img ->
            target?.let { member ->
                img.setOnClickListener { mVideoManager?.switchMic(member) }
            }
        }
    }

    /**
     * Plays the up-mic sound when the presenter's own mic member changes. Example: with the uid
     * null and own member "A", the sound plays and the uid becomes "A". Later refreshes with "A"
     * are silent. Leaving the mic sets the uid to null, so coming back plays the sound again. When
     * isPresenter is false, nothing changes.
     */
    private fun playUpMicMusic(videoRoom: LoveVideoRoom?, isPresenter: Boolean) {
        if (isPresenter) {
            val ownMember = videoRoom?.let { LoveVideoRoomUtils.getMicMember(it, currentMember?.id) }
            if (ownMember != null && (StringUtils.isBlank(mUpMicMusicUid) || mUpMicMusicUid != ownMember.id)) {
                getAgoraManager()?.playEffect(AgoraPresenter.firstCode, AgoraPresenter.someoneUpMicPath, 0, false)
            }
            mUpMicMusicUid = ownMember?.id
        }
    }

    /**
     * For each seat, shows an invite placeholder if it is empty, or member data if it is filled.
     * The mic button is wired only on the seat that belongs to the current member.
     */
    private fun refreshAudienceView(videoRoom: LoveVideoRoom, isPresenter: Boolean) {
        if (videoRoom.member == null) {
            //创建用户没上麦，显示邀请按钮
            self?.findViewById<Strict1V1VideoGuestView>(R.id.two_presenterView)?.showEmptyInviteView(videoRoom, isMePresenter(), this)
        } else {
            //有创建用户，显示视频区域
            val presenter = videoRoom.member
            self?.findViewById<Strict1V1VideoGuestView>(R.id.two_presenterView)?.showDataView(videoRoom, videoRoom.member, isMePresenter(), this)
            //如果自己是创建用户，麦克风按钮点击可开关麦
            if (currentMember?.id == videoRoom.member?.id) {
                val voiceImg = self?.findViewById<Strict1V1VideoGuestView>(R.id.two_presenterView)?.binding?.findViewById<ImageView>(R.id.micImg)
                onClickMic(voiceImg, presenter)
            }
        }

        if (LoveVideoRoomUtils.getGuestMember(videoRoom) == null) {
            //连麦用户没上麦，显示邀请按钮
            self?.findViewById<Strict1V1VideoGuestView>(R.id.two_maleView)?.showEmptyInviteView(videoRoom, isPresenter, this)
        } else {
            //有连麦用户，显示视频区域
            val target = LoveVideoRoomUtils.getGuestMember(videoRoom)
            self?.findViewById<Strict1V1VideoGuestView>(R.id.two_maleView)?.showDataView(videoRoom, LoveVideoRoomUtils.getGuestMember(videoRoom), isPresenter, this)
            //如果自己是连麦用户，麦克风按钮点击可开关麦
            if (currentMember?.id == target?.id) {
                val voiceImg = self?.findViewById<Strict1V1VideoGuestView>(R.id.two_maleView)?.binding?.findViewById<ImageView>(R.id.micImg)
                onClickMic(voiceImg, target)
            }
        }
    }

    /**
     * Clears seat canvases when their occupant changed. The owner canvas is cleared if the owner
     * left or differs from the member drawn before. If the guest is the same member as before, the
     * method returns early and keeps the guest video.
     */
    private fun refreshGuest(videoRoom: LoveVideoRoom?) {
        val room = videoRoom ?: return
        val presenter = self?.findViewById<Strict1V1VideoGuestView>(R.id.two_presenterView)
        if (room.member == null || presenter?.isBeforeMember(room.member?.toLiveMember()) == false) {
            // 清空画布
            self?.findViewById<Strict1V1VideoGuestView>(R.id.two_presenterView)?.clearVideoViews()
        }
        val guestMember = LoveVideoRoomUtils.getGuestMember(room)
        if (guestMember != null) {
            val male = self?.findViewById<Strict1V1VideoGuestView>(R.id.two_maleView) ?: return
            // An unchanged guest keeps both its canvas and hasOpenGuestCamera, so a refresh does
            // not turn the guest's camera off.
            if (male.isBeforeMember(guestMember.toLiveMember())) {
                return
            }
        }
        // From here the guest seat is new or empty, so the camera flag and the seat's camera state
        // start again from off.
        hasOpenGuestCamera = false
        self?.findViewById<Strict1V1VideoGuestView>(R.id.two_maleView)?.switchGuestCamera(false)

        // With the guest seat now empty, the store's camera goes off. The mic goes off too when
        // the guest drawn before was the current member.
        if (guestMember == null) {
            mVideoManager?.let { manager ->
                manager.getStore()?.setCameraOn(false)
                if (self?.findViewById<Strict1V1VideoGuestView>(R.id.two_maleView)?.isBeforeMember(currentMember) == true) {
                    manager.getStore()?.setMicOn(false)
                }
            }
        }
        // 清空画布
        self?.findViewById<Strict1V1VideoGuestView>(R.id.two_maleView)?.clearVideoViews()
    }

    /**
     * Brings the RTC session in line with the room. It joins the channel if not yet joined, picks
     * the role and local video or audio state, updates both mic icons and binds each seat's video,
     * then applies the compositing layout.
     */
    private fun refreshMicAndVideo(videoRoom: LoveVideoRoom?, isPresenter: Boolean) {
        val room = videoRoom ?: return
        getAgoraManager()?.disableThreeVideo(LoveVideoRoomUtils.isThreeVideoRoom(room))

        // Canvases are cleared before the first join so old video views are not reused for the new
        // channel.
        if (mAgoraPresenter?.isJoined() != true) {
            resetStageItem()
            mAgoraPresenter?.resolveRole(currentMember?.id)?.run {
                mAgoraPresenter?.joinChannel(this)
            }
        }

        // The presenter goes on as PRESENT with video on, but only when the current member is
        // found in the room. Others become MIC_SPEAKER, with video following hasOpenGuestCamera.
        // Both mute local audio when isSpeakAllowed is false.
        if (isPresenter) {
            LoveVideoRoomUtils.getOwnMember(room, currentMember?.id)?.let {
                mAgoraPresenter?.enableLocalVideo(true)
                mAgoraPresenter?.changeClientRole(RtcRole.PRESENT)
                mAgoraPresenter?.muteLocalAudio(!(LoveVideoRoomUtils.isSpeakAllowed(room, currentMember?.id)))
            }
        } else {
            mAgoraPresenter?.changeClientRole(RtcRole.MIC_SPEAKER)
            mAgoraPresenter?.enableLocalVideo(hasOpenGuestCamera)
            mAgoraPresenter?.muteLocalAudio(!(LoveVideoRoomUtils.isSpeakAllowed(room, currentMember?.id)))
        }
        refreshMic(room, room.member?.id, 2)
        // setVideoLayout takes an Int, so the member id is passed through CryptoUtils and parsed.
        // A result that is not a number becomes 0.
        setVideoLayout(room, CryptoUtils.encrypt(room.member?.id, CryptoUtils.IdType.MEMBER).toIntOrNull() ?: 0)

        LoveVideoRoomUtils.getGuestMember(room)?.let {
            refreshMic(room, it.id, 1)
            setVideoLayout(room, CryptoUtils.encrypt(LoveVideoRoomUtils.getGuestMember(room)?.id, CryptoUtils.IdType.MEMBER).toIntOrNull() ?: 0)
        } ?: twoSeatView?.hideLoading()

        mAgoraPresenter?.setCompositingLayout(room)
    }

    /**
     * Resets both the in-layout video background and the root background to the default mode, with
     * no extra data.
     */
    private fun setGuestBackground(videoRoom: LoveVideoRoom?) {
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<VideoBackgroundView>(R.id.live_room_bg_video_view)?.setBackground(VideoBackgroundView.defaultMode, null)
        self?.findViewById<VideoBackgroundView>(R.id.live_video_bg)?.setBackground(VideoBackgroundView.defaultMode, null)
    }

    /**
     * Turns the uid back into a member id with CryptoUtils and refreshes the seat whose member
     * matches. It does nothing when the id is empty, the room is null or invalid, the RTC service
     * is missing, or no seat matches.
     */
    private fun setVideoLayout(videoRoom: LoveVideoRoom?, uid: Int) {
        Logger2.d(TAG, "setVideoLayout :: uid = $uid")
        val agoraManager = mAgoraPresenter?.getRtcService()
        val decryptUid = CryptoUtils.decrypt("" + uid.toString(), CryptoUtils.IdType.MEMBER)
        if (!TextUtils.isEmpty(decryptUid) && null != videoRoom && agoraManager != null) {
            if (!LoveVideoRoomUtils.isRoomValid(videoRoom)) {
                return
            }
            val male = LoveVideoRoomUtils.getGuestMember(videoRoom)
            when (decryptUid) {
                videoRoom.member?.id -> {
                    videoRoom.member?.run {
                        self?.findViewById<Strict1V1VideoGuestView>(R.id.two_presenterView)?.refreshVideo(false, toLiveMember(), agoraManager)
                    }
                }
                male?.id -> {
                    male?.run {
                        self?.findViewById<Strict1V1VideoGuestView>(R.id.two_maleView)?.refreshVideo(false, toLiveMember(), agoraManager)
                    }
                }
            }
        }
    }

    /**
     * A new dialog is created on each call with the room's live_id. The tag lets
     * onReceiveAuthListDismiss find it later.
     */
    private fun showAuthListDialog() {
        val authListDialog = StrictAuthInviteListDialogFragment().apply {
            liveId = getVideoRoom()?.live_id
        }
        authListDialog.show(childFragmentManager, "StrictAuthListDialog")
    }

    /**
     * Setting the dismiss listener here replaces any listener the dialog already had. A null
     * dialog is ignored.
     */
    override fun addToDialogSet(dialog: Dialog?) {
        dialog?.let {
            dialogSet.add(it)
            it.setOnDismissListener {
                removeFromDialogSet(dialog)
            }
        }
    }

    /**
     * Clears both canvases and stops video. Passing false keeps the activity open, which
     * getStopLiveInfo uses before switching rooms.
     */
    open fun finishActivity(isFinish: Boolean) {
        self?.findViewById<Strict1V1VideoGuestView>(R.id.two_presenterView)?.clearVideoViews()
        twoSeatView?.clearVideoViews()
        mVideoManager?.stopVideo()
        if (isFinish) {
            activity?.finish()
        }
    }

    open fun getAgoraManager(): IRtcService? {
        // 底层sdk是否已经初始化过，没有返回null
        val manager = mAgoraPresenter?.getRtcService()
        return if (null == manager) {
            null
        } else {
            manager
        }
    }

    /**
     * Returns the host activity, so context inside this fragment, as used in initView, is the
     * activity. It is null while detached.
     */
    override fun getContext(): Context? {
        return activity
    }

    /**
     * The VideoManager store is where the current room lives. This returns null before init has
     * created the manager.
     */
    override fun getVideoRoom(): LoveVideoRoom? {
        return mVideoManager?.getStore()?.getRoom()
    }

    /**
     * Reverses showErrorMsgLayout: the live layout is shown again, and the error panel and reload
     * spinner are hidden.
     */
    override fun hideErrorMsgLayout() {
        // 关闭错误提示
        self?.findViewById<RelativeLayout>(R.id.liveLayout)?.visibility = View.VISIBLE
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<RelativeLayout>(R.id.rl_error_layout)?.visibility = View.GONE
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<Loading>(R.id.reloading)?.visibility = View.GONE
    }

    /**
     * Runs once per fragment. Later calls do nothing. It starts the RTC service with the given
     * type and then repeats the initial UI setup from initView.
     */
    override fun initializeOnce(rtcType: String) {
        if (!hasInitOnce) {
            hasInitOnce = true
            mAgoraPresenter?.initRtcService(rtcType)
            val currentRoom = getVideoRoom()
            setGuestBackground(currentRoom)
            initTopView(currentRoom)
            initInviteButton(currentRoom)
            initMiddleViews(currentRoom)
            self?.findViewById<Strict1V1VideoGuestView>(R.id.two_presenterView)?.showBottomInfo(0)
        }
    }

    /**
     * Requires a non-empty owner id, so a room without an owner never counts the current member as
     * presenter, even when both ids are null.
     */
    fun isMePresenter(): Boolean {
        return !TextUtils.isEmpty(getVideoRoom()?.member?.id) && getVideoRoom()?.member?.id == currentMember?.id
    }

    override fun isReleaseFragment(): Boolean {
        return releaseFragment
    }

    override fun isShowingStopLive(): Boolean {
        return self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<LoveVideoStopLiveView>(R.id.v_live_stop)?.visibility == View.VISIBLE
    }

    /**
     * Saves the joined channel id for the change check in onRoomInfoUpdate.
     */
    override fun joinAgoraChannel() {
        mAgoraPresenter?.resolveClientRole()
        mAgoraChannelId = getVideoRoom()?.channel_id
    }

    override fun joinNimChatRoom(isJoin: Boolean) {
        if (isJoin) {
            getVideoRoom()?.run { mIMPresenter?.joinChatRoom(this) }
        } else {
            getVideoRoom()?.run { mIMPresenter?.leaveChatRoom(this) }
        }
    }

    override fun leaveAgoraChannel() {
        mAgoraPresenter?.stopLive()
    }

    /**
     * Private rooms only. Examples: isAdd with countNum 5 sets 5; isAdd with 0 adds 1; otherwise
     * it subtracts 1, and the count is floored at 0. At 0 the badge text is cleared and the badge
     * hidden.
     */
    override fun notifyApplyMicCount(countNum: Int, isAdd: Boolean) {
        val currentRoom = getVideoRoom()
        if (currentRoom?.is_private == true) {
            if (isAdd) {
                if (countNum > 0) {
                    mApplyMicCount = countNum
                } else {
                    mApplyMicCount++
                }
            } else {
                mApplyMicCount--
            }
            if (mApplyMicCount < 0) {
                mApplyMicCount = 0
            }
            self?.findViewById<StateTextView>(R.id.live_love_apply_count_tv)?.let {
                if (mApplyMicCount > 0) {
                    it.text = mApplyMicCount.toString()
                    it.visibility = View.VISIBLE
                } else {
                    it.text = ""
                    it.visibility = View.GONE
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger2.d(TAG, "onActivityResult :: requestCode = $requestCode, resultCode = $resultCode")
    }

    open fun onAddDialog(dialog: Dialog?) {
        addToDialogSet(dialog)
    }

    /**
     * isAttach is read by callers through getAttach and set false again in onDetach.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        isAttach = true
    }

    /**
     * A member who is in the room gets the non-forced exit dialog. Anyone else leaves at once.
     */
    override fun onBackPressed() {
        val hasMember = getVideoRoom()?.let { LoveVideoRoomUtils.getOwnMember(it, currentMember?.id) }
        if (hasMember != null) {
            showExitDialog()
        } else {
            finishActivity(true)
        }
    }

    /**
     * Opens the member detail route with the member id as target_id. It is null when the member is
     * null.
     */
    override fun onClickOpenGiftView(member: V2Member?, isBuyRose: Boolean) {
        val route = ArouterHelper.build("/member/detail")
        route.addParam("target_id", member?.id)
        route.navigate()
    }

    override fun onClickReport(member: V2Member?) {
        AppUtils.jumpToReportCenter(context, member, "2", getVideoRoom()?.room_id)
    }

    override fun onClickShowDetailDialog(id: String?, bubbleType: Int) {
        PageRouter.gotoMemberDetailWithSource(mContext, id, "page_love_video", getVideoRoom()?.room_id)
    }

    /**
     * The keep-screen-on flag is cleared in onDestroy. Setting the scene to its current value
     * keeps it for this screen, and onDestroy resets it to null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ArouterHelper.inject(this, StrictVideoAuthFragment::class.java)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // 保持屏幕常亮
        // 初始化场景
        SceneProvider.instance.setScene(SceneProvider.instance.getScene())
    }

    /**
     * Returns the existing root if there is one, so init runs once per fragment instance. init
     * must come first because initView reads the room from the store that init creates, and
     * initListener needs the inflated views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return self ?: inflater.inflate(R.layout.layout_strict_video_auth, container, false).also {
            self = it
            mContext = activity
            init()
            initView()
            initListener()
        }
    }

    /**
     * Teardown order: pending handler callbacks are removed before the presenters are released, so
     * the delayed compositing call cannot run afterwards. The room is left before the event-bus
     * unregister and the dialog cleanup.
     */
    override fun onDestroy() {
        SceneProvider.instance.setScene(null)
        val tracker = AppPerformanceTracker
        tracker.endEvent("android_from_click_to_rtc_first_frame")
        tracker.endEvent("agora_first_frame")
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<LoveVideoBottomView>(R.id.v_bottom_layout)?.stopTimer()
        handler?.removeCallbacksAndMessages(null)
        mAgoraPresenter?.release(null)
        mIMPresenter?.release(null)
        // Resetting both keys to empty makes a later stop-live on another screen take the
        // plain-finish path.
        AppContextProvider.instance.setValue("StrictVideo1V1Activity.fromRoomId", "")
        AppContextProvider.instance.setValue("StrictVideo1V1Activity.fromLiveId", "")

        mVideoManager?.getStore()?.leaveRoom(getVideoRoom(), false)
        EventBusHelper.unregister(this)
        dismissAllDialog()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        isAttach = false
    }

    /**
     * Acts only when the current member is the room's guest. It records that the camera is open,
     * switches the guest seat to camera mode and turns on local video.
     */
    override fun onOpenGuestCamera(videoRoom: LoveVideoRoom?) {
        val currentRoom = getVideoRoom()
        val guestMember = if (null != currentRoom) LoveVideoRoomUtils.getGuestMember(currentRoom) else null
        if (guestMember?.id == currentMember?.id) {
            hasOpenGuestCamera = true
            self?.findViewById<Strict1V1VideoGuestView>(R.id.two_maleView)?.switchGuestCamera(true)
            mAgoraPresenter?.enableLocalVideo(true)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Has no thread mode, so EventBus calls it on the posting thread. It dismisses the invite list
     * shown by showAuthListDialog if that list is present.
     */
    @Keep
    @Subscribe
    fun onReceiveAuthListDismiss(event: AuthListDismissEvent?) {
        (childFragmentManager.findFragmentByTag("StrictAuthListDialog") as? StrictAuthInviteListDialogFragment)?.dismiss()
    }

    /**
     * Outside three-video rooms, when the config enables background video stop and the screen
     * state was handled, a member in the room has local video turned off and then back on. For the
     * owner it comes back on; for a guest only if hasOpenGuestCamera. The screen state is reset in
     * every case.
     */
    override fun onResume() {
        super.onResume()
        AppPerformanceTracker.setCurrentRoom(getVideoRoom()?.let { LoveVideoRoomUtils.getLiveId(it) })
        val isThreeVideoRoom = getVideoRoom()?.let { LoveVideoRoomUtils.isThreeVideoRoom(it) } == true
        if (!isThreeVideoRoom) {
            v3Configuration?.run {
                if (backgroundStopVideo() && ScreenBroadcastReceiver.isScreenStateHandled()) {
                    val hasMember = getVideoRoom()?.let { LoveVideoRoomUtils.getOwnMember(it, currentMember?.id) }
                    if (null != hasMember) {
                        mAgoraPresenter?.enableLocalVideo(false)
                        if (getVideoRoom()?.member?.id != ExtCurrentMember.mine(context).id) {
                            if (hasOpenGuestCamera) {
                                mAgoraPresenter?.enableLocalVideo(true)
                            }
                        } else {
                            mAgoraPresenter?.enableLocalVideo(true)
                        }
                    }
                }
            }
        }
        ScreenBroadcastReceiver.state = ScreenBroadcastReceiver.defaultState
    }

    /**
     * Stores the room carried in the message, if any, then reads it back.
     */
    override fun onRoomInfoUpdate(customMsg: CustomMsg?) {
        customMsg?.love_room?.run {
            mVideoManager?.getStore()?.setRoom(this)
            Logger2.d(TAG, "onRoomInfoUpdate 收到刷新房间信息的消息 VIDEO_ROOM = ${customMsg.love_room}")
        }
        val isPresenter = getVideoRoom()

        // Rejoins only when all these hold: a private room owned by the current member, a known
        // and non-blank new channel that differs from the saved one, the member not on the mic,
        // and no earlier rejoin. Example: saved "c1", incoming "c2". Otherwise the stage is
        // redrawn.
        if (isPresenter != null && isPresenter.is_private && isMePresenter() && !StringUtils.isBlank(mAgoraChannelId) && !StringUtils.isBlank(isPresenter.channel_id) && mAgoraChannelId != isPresenter.channel_id && LoveVideoRoomUtils.getMicMember(isPresenter, currentMember?.id) == null && !mChangedVideo) {
            mChangedVideo = true
            mVideoManager?.stopVideo()
            mVideoManager?.joinRoom(isPresenter, true)
        } else {
            refreshStageVideoView(isPresenter)
        }
    }

    @Keep
    @Subscribe
    fun onShowAuthListDialog(event: LoveVideoInviteEvent) {
        showAuthListDialog()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The toast shows only while the fragment is at least resumed. A null content shows an empty
     * toast.
     */
    override fun onUserRejectInvitation(customMsg: CustomMsg?) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            MessageUtil.showToast(customMsg?.content ?: "")
        }
    }

    /**
     * Delivered on the main thread. Count 0 with isAdd false makes notifyApplyMicCount subtract
     * one, floored at zero.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventInviteMicSuccess(event: EventInviteMicSuccess?) {
        if (null != event) {
            notifyApplyMicCount(0, false) //上麦成功后减少上麦申请数量
        }
    }

    open fun refreshBottomView(videoRoom: LoveVideoRoom?, isPresenter: Boolean) {
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<LoveVideoBottomView>(R.id.v_bottom_layout)?.refreshView(videoRoom, isPresenter)
    }

    /**
     * Stage 1 updates the guest seat and stage 2 the owner seat. Other values are ignored.
     */
    override fun refreshMic(videoRoom: LoveVideoRoom?, memberId: String?, stage: Int) {
        when (stage) {
            1 -> {
                self?.findViewById<Strict1V1VideoGuestView>(R.id.two_maleView)?.refreshMic(videoRoom, memberId)
            }
            2 -> {
                self?.findViewById<Strict1V1VideoGuestView>(R.id.two_presenterView)?.refreshMic(videoRoom, memberId)
            }
        }
    }

    /**
     * Three-video rooms keep their bottom text. Otherwise the bottom bar shows myCounts.
     */
    override fun refreshMyRoseCounts(myCounts: String?, totalCounts: Int) {
        val isThreeVideoRoom = getVideoRoom()?.let { LoveVideoRoomUtils.isThreeVideoRoom(it) } == true
        if (isThreeVideoRoom) {
            return
        }
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<LoveVideoBottomView>(R.id.v_bottom_layout)?.setBottomConsumeDesc(myCounts)
    }

    /**
     * Refreshes the join button with whether the current member owns the room, the owner id and
     * the owner's matchmaker flag. Missing ids become empty strings.
     */
    open fun refreshSingleTeamInfo(singleTeamInfo: SingleTeamInfo) {
        self?.run {
            findViewById<View>(R.id.fl_strict_auth_1v1_top)?.run {
                val presenterId = getVideoRoom()?.member?.id ?: ""
                val currentId = currentMember?.id ?: ""
                findViewById<SingleTeamBtnView>(R.id.bt_strict_video_1v1_join)
                        .refreshView(singleTeamInfo, presenterId == currentId, presenterId, getVideoRoom()?.member?.is_matchmaker == true)
            }
        }
    }

    /**
     * Closes the screen when the current member is no longer a stage member or the room is
     * invalid. Execution continues past that call, and the refresh below runs whenever the room is
     * non-null and the activity is still active.
     */
    override fun refreshStageVideoView(videoRoom: LoveVideoRoom?) {
        Logger2.d(TAG, "refreshStageVideoView :: videoRoom = $videoRoom")
        val isExit = videoRoom?.let { LoveVideoRoomUtils.getStageMember(it, currentMember?.id) } == null || !(videoRoom?.let { LoveVideoRoomUtils.isRoomValid(it) }
                ?: false)
        if (isExit) {
            finishActivity(true)
        }
        hideErrorMsgLayout()
        if (null != videoRoom && ActivityStateUtils.isActive(mContext)) {
            // refreshGuest runs first so stale canvases are cleared before refreshMicAndVideo
            // binds new video to them.
            refreshGuest(videoRoom)
            playUpMicMusic(videoRoom, isMePresenter())
            refreshMicAndVideo(videoRoom, isMePresenter())
            refreshAudienceView(videoRoom, isMePresenter())
            refreshBottomView(videoRoom, isMePresenter())
            refreshNotice(videoRoom)
        }
    }

    override fun registerImObserver(isRegister: Boolean) {
        mIMPresenter?.registerObserver(isRegister)
    }

    open fun removeFromDialogSet(dialog: Dialog?) {
        if (null != dialog && dialogSet.contains(dialog)) {
            dialogSet.remove(dialog)
        }
    }

    /**
     * Clears the video canvases of both seats.
     */
    override fun resetStageItem() {
        // 清空麦上用户视频画布
        presenterView?.clearVideoViews()
        twoSeatView?.clearVideoViews()
    }

    /**
     * Passes the ban message to the RTC presenter, then schedules a compositing-layout refresh.
     * Example: ban_peroid 3000 gives a 5000 ms delay; a null message gives 2000 ms.
     */
    override fun setChannelBreakTheRule(msg: BreakTheRoleMsg?) {
        // 频道封停观众
        mAgoraPresenter?.setBreakRule(msg)
        //time 缓存时间加2s;
        handler?.debounce(Runnable {
            mAgoraPresenter?.setCompositingLayout(getVideoRoom())
        }, (msg?.ban_peroid ?: 0L) + 2000)
    }

    /**
     * While the context is alive, a tap on the error panel removes its own listener to stop repeat
     * taps, shows the spinner, reconnects IM and rejoins the stored room.
     */
    override fun setLayoutListener() {
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<RelativeLayout>(R.id.rl_error_layout)?.setOnClickListener(object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(v: View?) {
                if (ActivityUtil.isAlive(mContext)) {
                    self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<RelativeLayout>(R.id.rl_error_layout)?.setOnClickListener(null)
                    self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<Loading>(R.id.reloading)?.visibility = View.VISIBLE
                    mIMPresenter?.reconnectIm()
                    mVideoManager?.apply { joinRoom(mVideoManager?.getStore()?.getRoom(), true) }
                }
            }
        })
    }

    open fun setPermissionResult(isSuccess: Boolean) {

    }

    /**
     * The member id picks the seat. The owner id toggles the owner seat's loading and the guest id
     * the guest seat's; other ids do nothing.
     */
    override fun setTextLoadingVisibility(videoRoom: LoveVideoRoom?, memberId: String?, visibility: Int) {
        Logger2.d(TAG, "设置加载进度条-setTextLoadingVisibility :: visibility = $visibility, memberId = $memberId")
        val room = videoRoom ?: return
        when (memberId) {
            room.member?.id -> {
                presenterView?.toggleLoading(visibility, room.member)
            }
            LoveVideoRoomUtils.getGuestMember(room)?.id -> {
                twoSeatView?.toggleLoading(visibility, LoveVideoRoomUtils.getGuestMember(room))
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * INVISIBLE keeps the live layout's space while the error panel covers it. The reload spinner
     * is hidden until the user taps.
     */
    override fun showErrorMsgLayout(text: String?) {
        Logger2.d(TAG, "showErrorMsgLayout  msg = $text")
        self?.findViewById<RelativeLayout>(R.id.liveLayout)?.visibility = View.INVISIBLE
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<RelativeLayout>(R.id.rl_error_layout)?.visibility = View.VISIBLE
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<Loading>(R.id.reloading)?.visibility = View.GONE
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<TextView>(R.id.tv_hint)?.text = text.toString()
    }

    /**
     * actionId 408 only throttles on the chat room id for 10000 ms and shows no error. Any other
     * id shows the error panel. For 1000, video is also stopped, and a tap checks IM: if connected
     * it reconnects the video, if not it hides the spinner.
     */
    override fun showErrorMsgLayout(text: String?, actionId: Int) {
        if (408 == actionId) {
            handler?.throttle(mIMPresenter?.getChatRoomId(), 10000L)
            return
        }
        showErrorMsgLayout(text)
        if (1000 == actionId) {
            Logger2.d(TAG, "showErrorMsgLayout :: stopLive ::")
            mVideoManager?.stopVideo()
            self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<RelativeLayout>(R.id.rl_error_layout)?.setOnClickListener(object : NoDoubleClickListener(1000L) {
                override fun onNoDoubleClick(v: View?) {
                    // 避免连续点击
                    self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<RelativeLayout>(R.id.rl_error_layout)?.setOnClickListener(null)
                    self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<Loading>(R.id.reloading)?.visibility = View.VISIBLE
                    mIMPresenter?.checkImStatus { isConnect ->
                        if (isConnect) {
                            mVideoManager?.reconnect()
                        } else {
                            self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<Loading>(R.id.reloading)?.visibility = View.GONE
                        }
                    }
                }
            })
        }
    }

    /**
     * Reuses one dialog instance and returns early while it is showing. The negative button
     * carries the action and the positive button has no handler.
     */
    fun showExitDialog(isForce: Boolean = false) {
        if (exitDialog?.isShowing == true) return
        exitDialog = exitDialog ?: mContext?.run { CustomTextHintDialog(this) }
        val room = getVideoRoom()
        // 退出弹窗
        if (room != null && LoveVideoRoomUtils.containsMember(room, currentMember?.id)) {
            val micMember = LoveVideoRoomUtils.getMicMember(room, currentMember?.id)
            // A mic member without force gets the "take user off mic" prompt, and closeRoom is
            // called with that member without finishing. Otherwise the prompt is to close the
            // room, and the screen finishes once closeRoom calls back.
            val mainTitle: String = if (micMember != null && !isForce) "是否要将用户下麦" else "是否要关闭房间"
            val microTitle: String = if (micMember != null && !isForce) "红娘挂断" else "关播"
            ServiceLocator.get(TrackApi::class.java)?.track(ClickTrackEvent(microTitle, "缘选认证"))
            exitDialog?.setTitleText(mainTitle)?.setOnClickListener(
                    object : CustomTextHintDialog.DialogClickListener {
                        override fun onNegativeClick(dialog: CustomTextHintDialog) {
                            if (micMember != null && !isForce) {
                                mVideoManager?.closeRoom(room, micMember) {}
                            } else {
                                mVideoManager?.closeRoom(room) {
                                    finishActivity(true)
                                }
                            }
                        }

                        override fun onPositiveClick(dialog: CustomTextHintDialog) {
                        }
                    }
            )?.show()
        } else {
            ServiceLocator.get(TrackApi::class.java)?.track(ClickTrackEvent("用户挂断", "缘选认证"))
            val isStrictRoom = room != null && LoveVideoRoomUtils.isStrictRoom(room)
            // A strict room shows no content text and labels the leave button "确定"; other rooms
            // ask for confirmation and label it "退出". "再等等" stays on the screen.
            exitDialog?.setTitleText("你正在认证中")?.setContentText(if (isStrictRoom) "" else "确定要退出吗")?.setPositiveText("再等等")?.setNegativeText(if (isStrictRoom) "确定" else "退出")
                    ?.setOnClickListener(
                            object : CustomTextHintDialog.DialogClickListener {
                                override fun onNegativeClick(dialog: CustomTextHintDialog) {
                                    mVideoManager?.closeRoom(room) {
                                        finishActivity(true)
                                    }
                                }

                                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                                }
                            }
                    )?.show()
        }
        // Runs after both branches. If no context was available, exitDialog is null and
        // addToDialogSet ignores it.
        addToDialogSet(exitDialog)
    }

    /**
     * Plays the speaking effect on the seat whose member id matches, owner first. Empty ids and
     * ids that match neither seat do nothing.
     */
    override fun showSpeakerEffect(memberId: String?) {
        if (!TextUtils.isEmpty(memberId)) {
            when (memberId) {
                getVideoRoom()?.let { LoveVideoRoomUtils.getMemberId(it) } -> {
                    self?.findViewById<Strict1V1VideoGuestView>(R.id.two_presenterView)?.binding?.findViewById<LoveAudioGuestView>(R.id.audio_view)?.showSpeakEffect()
                }
                getVideoRoom()?.let { LoveVideoRoomUtils.getGuestMember(it) }?.id -> {
                    self?.findViewById<Strict1V1VideoGuestView>(R.id.two_maleView)?.binding?.findViewById<LoveAudioGuestView>(R.id.audio_view)?.showSpeakEffect()
                }
            }
        }
    }

    /**
     * Shows the stop-live panel, which finishes the activity through its callback. The bottom
     * timer is stopped and video halted right away.
     */
    fun showStopLiveView(response: LoveVideoStopInfo?) {
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<LoveVideoStopLiveView>(R.id.v_live_stop)?.showStopLiveInfo(mContext, getVideoRoom(), response) {
            finishActivity(true)
        }
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<LoveVideoBottomView>(R.id.v_bottom_layout)?.stopTimer()
        stopLive()
    }

    open fun showToast(text: String) {
        MessageUtil.showToast(text)
    }

    override fun stopLive() {
        mVideoManager?.stopVideo()
    }

    /**
     * Drops pending handler work, clears both canvases and hides the text loading on both seats.
     */
    override fun stopLiveAndResetView() {
        handler?.removeCallbacksAndMessages(null)
        resetStageItem()
        self?.findViewById<Strict1V1VideoGuestView>(R.id.two_presenterView)?.setTextLoadingView(View.GONE)
        self?.findViewById<Strict1V1VideoGuestView>(R.id.two_maleView)?.setTextLoadingView(View.GONE)
    }

    override fun switchMic(target: V2Member?) {
        mVideoManager?.switchMic(target)
    }

    /**
     * Switches the room to video mode and sets the live layout's top margin to 142 dp. Unlike
     * initView, it does not subtract the status bar height. It then redraws the stage and tracks
     * the page.
     */
    override fun toVideo() {
        Logger2.d(TAG, "toVideo")
        resetStageItem()
        getVideoRoom()?.mode = RoomMode.getVideoMode()
        val videoMarginLp = self?.findViewById<ConstraintLayout>(R.id.two_live_layout)?.layoutParams as ConstraintLayout.LayoutParams
        videoMarginLp?.let { params ->
            params.topMargin = DensityUtils.dp2px(142f)
        }
        setGuestBackground(getVideoRoom())
        refreshStageVideoView(getVideoRoom())
        PageTracker.trackPage(PageName.LOVE_VIDEO_ROOM)
    }

    /**
     * Clears only the seat of the given member. For the guest it also shows the "嘉宾离线" loading
     * text. Null or unknown ids do nothing.
     */
    override fun resetStageItem(memberId: String?) {
        val room = getVideoRoom()
        if (null != room && memberId != null) {
            val guestMember = LoveVideoRoomUtils.getGuestMember(room)
            when (memberId) {
                room.member?.id -> {
                    presenterView?.clearVideoViews()
                }
                guestMember?.id -> {
                    twoSeatView?.clearVideoViews()
                    self?.findViewById<Strict1V1VideoGuestView>(R.id.two_maleView)?.showLoading("嘉宾离线")
                }
            }
        }
    }

    private fun refreshNotice(videoRoom: LoveVideoRoom) {
    }

    open fun activityFinished() {
    }

    override fun initSingleRoseBtn(rose: Gift?) {

    }

    override fun inviteToVideo(type: String?, id: String?) {

    }

    override fun onBreakRuleStateChange(isBreak: Boolean) {
    }

    override fun onClickSingleRose(rose: V2Member?, v: SingleRepeatClickView?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun refreshHeartPercent(heartPercent: Int) {

    }

    override fun setLiveTimer(init: Boolean) {

    }

    /**
     * This and the other open show methods below have empty bodies here, so a subclass can
     * override them to display effects.
     */
    open fun showCustomSuperGiftEffect(gift: Gift?) {

    }

    override fun showGiftEffect(msg: CustomMsg?, needAnimation: Boolean) {

    }

    open fun showGuardenEnterView(customMsg: CustomMsg?) {

    }

    open fun showMysteryBoxCrossView(msg: CustomMsg?) {

    }

    open fun showNoticeView(msg: String?, duration: Int) {

    }

    open fun showTopEffect(msg: CustomMsg?, needAnimation: Boolean) {

    }

}
