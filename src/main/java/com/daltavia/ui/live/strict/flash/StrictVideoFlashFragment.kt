/*
 * Runs a one-to-one timed video call screen as a fragment. The root view is inflated once, and the
 * room is resolved from the arguments. A manager is built whose store holds the current room, and
 * IM and RTC presenters share that manager. Room updates arrive through interface callbacks such
 * as onRoomInfoUpdate. These funnel into refreshStageVideoView, which redraws both seats, sets the
 * RTC role, binds video and fetches missing member info in a fixed order. Dialogs are tracked in a
 * set so that onDestroy can dismiss them. A countdown or an exit confirmation closes the room and
 * finishes the host activity, optionally navigating back to a stored origin room first.
 */
package com.daltavia.ui.live.strict.flash

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.daltavia.core.common.bean.live.BreakTheRoleMsg
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.receiver.ScreenBroadcastReceiver
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.base.view.SingleRepeatClickView
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.love_video.bean.LoveVideoStopInfo
import com.daltavia.ui.live.love_video.event.EventInviteMicSuccess
import com.daltavia.ui.live.love_video.view.LoveAudioGuestView
import com.daltavia.ui.live.love_video.view.LoveVideoBottomView
import com.daltavia.ui.live.love_video.view.LoveVideoStopLiveView
import com.daltavia.ui.live.strict.auth.dialog.invite.StrictAuthInviteListDialogFragment
import com.daltavia.ui.live.strict.flash.dialog.StrictFlashInfoDialogFragment
import com.daltavia.ui.live.strict.view.Strict1V1VideoGuestView
import com.daltavia.ui.live.video.mvp.AgoraPresenter
import com.daltavia.ui.live.video.widget.view.VideoBackgroundView
import com.daltavia.ui.live.video.widget.view.VideoMemberManageDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.Loading

import app.core.base.sensors.SensorsTracker
import app.core.base.image.loader.ImageLoader
import app.core.base.track.ActionTracker.PageName
import app.core.base.sensors.page.PageTracker
import app.core.base.storage.prefs.AppContextProvider
import app.base.core.common.utils.ActivityStateUtils
import app.modules.base.utils.activity.ActivityUtil
import app.shared.common.utils.crypto.CryptoUtils
import platform.shared.core.common.display.DisplayUtils
import app.core.base.utils.text.StringUtils
import base.module.ui.live.video.friends.repo.VideoFriendsLivesService as VideoFriendsService
import app.live.lovevideo.LoveVideoRoomUtils
import app.module.live.ui.lovevideo.listener.LoveVideoGiftListener as GiftEffectListener
import app.lib.ui.live.love.listener.SingleRoseListener
import app.core.feature.live.lovevideo.constant.mode.RoomMode as LoveVideoMode
import app.extlib.download.RoomNavigator
import app.core.live.strict.auth.invite.event.AuthListDismissEvent
import app.common.live.feature.strict.flash.FlashCountDownTimer
import app.common.live.feature.strict.flash.V2MemberInfoObverser
import app.module.live.ui.strict.auth.presenter.LoveVideoImPresenter
import app.module.live.ui.strict.auth.presenter.VideoManager as LoveVideoManager
import app.live.lovevideo.rtc2.LoveVideoRtcPresenter
import app.di.AppUtils
import lib.common.core.event.bus.EventBusHelper
import com.app.core.common.toast.MessageUtil
import app.core.framework.scene.provider.SceneProvider
import app.core.module.router.ArouterHelper
import lib.sdk.core.rtc.role.RtcRole
import app.media.file.DebounceHandler
import app.media.file.DensityUtils
import app.util.ConfigManager
import app.core.util.Logger2
import app.util.PageRouter

import java.util.HashSet
import java.util.LinkedHashMap

import me.daltavia.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @abstract 严肃模式闪现1v1界面
 */
@NBSInstrumented
open class StrictVideoFlashFragment : Fragment(), V2MemberInfoObverser, SingleRoseListener, GiftEffectListener {

    private val mVideoFriendsService: VideoFriendsService = VideoFriendsService()

    /**
     * Guards initializeOnce, so the RTC manager is initialised and startLive is requested at most
     * once per fragment instance, however often the callback fires.
     */
    private var hasInitOnce = false
    private var hasInitSendGift = false
    /**
     * Created lazily by showExitDialog and reused afterwards; a second request while it is showing
     * returns early.
     */
    private var exitDialog: CustomTextHintDialog? = null
    /**
     * The last info dialog opened by onClickOpenGiftView, kept so that another is not opened while
     * this one is still showing.
     */
    var infoDialogFragment: StrictFlashInfoDialogFragment? = null
    /**
     * Built in init. Its store holds the room that getVideoRoom reads, so every refresh method
     * sees a null room until init has run.
     */
    var loveVideoManager: LoveVideoManager? = null
    /**
     * Channel id captured in joinAgoraChannel. onRoomInfoUpdate compares it with the room's
     * channel_id to spot a presenter whose room moved to another channel.
     */
    private var mAgoraChannelId: String? = null
    var mAgoraPresenter: LoveVideoRtcPresenter? = null
    /**
     * Pending mic-application count for private rooms, maintained by notifyApplyMicCount and never
     * left below zero.
     */
    private var mApplyMicCount = 0
    /**
     * Set the first time onRoomInfoUpdate restarts the video for a changed channel. Later
     * mismatches then only refresh the views instead of stopping and rejoining again.
     */
    private var mChangedVideo = false
    var mContext: Context? = null
    /**
     * Replaced on each onStartFlashCountDown call and cancelled in finishActivity and onDestroy.
     */
    var mCountDownTimer: CountDownTimer? = null
    var mDuration: Long = 0
    var mIMPresenter: LoveVideoImPresenter? = null
    private var mPresenterView: Strict1V1VideoGuestView? = null
    var mScene: String? = null
    private var mTwoSeatView: Strict1V1VideoGuestView? = null
    /**
     * Id of the other stage member the up-mic sound was last played for, so repeated refreshes
     * with the same guest stay silent.
     */
    private var mUpMicMusicUid: String? = null
    var releaseFragment = false
    /**
     * Root view, inflated once in onCreateView and reused if the fragment view is recreated. Every
     * lookup here goes through it, so each one yields null before onCreateView has run.
     */
    var self: View? = null
    var source: String? = null
    private var v3Configuration: V3Configuration? = null
    var videoMemberManageDialog: VideoMemberManageDialog? = null
    var videoRoomParams: LoveVideoRoom? = null
    /**
     * Member details keyed by member id, filled only by onMemberInfoUpdate, in insertion order.
     * refreshRoomMemberInfo fetches just the ids missing here, and the seat labels read
     * professions from it.
     */
    var mMemberMap: MutableMap<String?, V2Member> = LinkedHashMap()
    /**
     * Fallback room id from setId. init builds a bare room from it only when no room argument was
     * passed and the id is neither empty nor "0".
     */
    private var roomId: String? = null
    /**
     * True between onAttach and onDetach; exposed through getAttach.
     */
    var isAttach = false
    internal var requestGhostOnMic = false
    var currentMember: CurrentMember? = null
    /**
     * Main-looper handler shared with the manager. It runs the delayed layout refresh after a rule
     * break and the throttle for code 408, and stopLiveAndResetView drops every pending callback
     * on it.
     */
    var handler: DebounceHandler? = DebounceHandler(Looper.getMainLooper())

    /**
     * Dialogs to dismiss in bulk on destroy. Each entry removes itself through the dismiss
     * listener set in addToDialogSet.
     */
    private val dialogSet = HashSet<Dialog?>()

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Dismisses each tracked dialog that is still showing, then empties the set. Any exception is
     * swallowed so that onDestroy, which calls this just before super.onDestroy, still completes.
     */
    private fun dismissAllDialog() {
        try {
            for (dialog in dialogSet) {
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            dialogSet.clear()
        } catch (e: Exception) {
        }
    }

    /**
     * Looks the presenter seat up inside the draggable two-seat layout and caches it. While self
     * or that layout is missing it returns null and retries on the next access.
     */
    private val presenterView: Strict1V1VideoGuestView?
        get() {
            if (mPresenterView == null) {
                mPresenterView = self?.findViewById<View>(R.id.rlTwoSeatDraggableLayout)
                    ?.findViewById(R.id.presenter_view)
            }
            return mPresenterView
        }

    /**
     * Returns room.member when the id is the presenter id, or the two-seat member when it matches
     * that seat; any other id gives null.
     */
    private fun getTargetMember(memberId: String?, room: LoveVideoRoom?): V2Member? {
        return if (memberId == room?.let { LoveVideoRoomUtils.getPresenterId(it) }) {
            room?.member
        } else {
            if (memberId == LoveVideoRoomUtils.getTwoSeatMember(room)?.id) {
                LoveVideoRoomUtils.getTwoSeatMember(room)
            } else {
                null
            }
        }
    }

    /**
     * Same lazy lookup and caching as presenterView, for the second seat.
     */
    private val twoSeatView: Strict1V1VideoGuestView?
        get() {
            if (mTwoSeatView == null) {
                mTwoSeatView = self?.findViewById<View>(R.id.rlTwoSeatDraggableLayout)
                    ?.findViewById(R.id.two_seat_view)
            }
            return mTwoSeatView
        }

    /**
     * Reads the origin room id that onDestroy later clears. When one is stored, it enters that
     * room and finishes the activity from the navigation callback; otherwise it finishes at once.
     */
    private fun handleStopLive() {
        val roomId = AppContextProvider.getInstance().getString("StrictVideo1V1Activity.fromRoomId")
        val liveId = AppContextProvider.getInstance().getString("StrictVideo1V1Activity.fromLiveId")
        if (!roomId.isNullOrEmpty()) {
            RoomNavigator.enterRoom(context, roomId, "120", null, false, null) {
                activity?.finish()
            }
        } else {
            activity?.finish()
        }
    }

    /**
     * Registers this fragment for events, loads the current member and config, then resolves the
     * room. The manager must exist before the IM and RTC presenters because both receive it. The
     * store gets the room before joinRoom so the join works on the stored room.
     */
    private fun init() {
        EventBusHelper.register(this)
        currentMember = ExtCurrentMember.mine(mContext)
        v3Configuration = ConfigManager.getV3Config()
        videoRoomParams = arguments?.getSerializable("loveVideoRoom") as? LoveVideoRoom
        val arguments = arguments?.getString("scene")
        // An empty scene argument leaves any earlier mScene in place.
        if (!StringUtils.isEmpty(arguments)) {
            mScene = arguments
        }
        if (videoRoomParams == null) {
            if (!TextUtils.isEmpty(roomId) && "0" != roomId) {
                //房间ID路由方式
                videoRoomParams = LoveVideoRoom()
                videoRoomParams?.room_id = roomId
            }
        }
        loveVideoManager = LoveVideoManager(this, mContext, "", handler)

        loveVideoManager?.getStore()?.setRoom(videoRoomParams)
        loveVideoManager?.joinRoom(videoRoomParams, true)

        mIMPresenter = LoveVideoImPresenter(mContext, this, loveVideoManager)

        mAgoraPresenter = LoveVideoRtcPresenter(this, loveVideoManager)

        // Passes the store's own room back to refreshRoom, so it sees the argument room or the
        // fallback room built above.
        loveVideoManager?.getStore()?.refreshRoom(getVideoRoom())
    }

    /**
     * Points the middle exit button at the same path as the back key. It runs from initView and
     * again from initializeOnce, and each run replaces the listener.
     */
    private fun initMiddleViews(room: LoveVideoRoom?) {
        self?.findViewById<LinearLayout>(R.id.includeLayout)?.let {
            val llStrictVideo1v1Finish = it.findViewById<View>(R.id.llStrictVideo1v1Finish)//退出按钮
            llStrictVideo1v1Finish.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    onBackPressed()
                }
            })
        }
    }

    /**
     * Fills the top bar with the signed-in member's own avatar, nickname and id, and makes the
     * close icon open the exit confirmation.
     */
    private fun initTopViews() {
        self?.findViewById<View>(R.id.fl_strict_flash_1v1_top)?.let {
            val mine = ExtCurrentMember.mine(it.context)
            ImageLoader.load(it.findViewById<ImageView>(R.id.iv_strict_video_1v1_avatar), mine.avatar_url, 0, true)
            val tvStrictVideo1v1Name = it.findViewById<TextView>(R.id.tv_strict_video_1v1_name)
            tvStrictVideo1v1Name.text = mine.nickname
            val tvStrictVideo1v1Id = it.findViewById<TextView>(R.id.tv_strict_video_1v1_id)
            tvStrictVideo1v1Id.text = mine.member_id
        }
        self?.findViewById<ImageView>(R.id.iv_strict_flash_1v1_close)?.let {
            it.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    showExitDialog()
                }
            })
        }
    }

    /**
     * Picks the stage layout by role. When the room's member id equals the current member's id,
     * strict_video_layout is inflated; otherwise live_video_layout is.
     */
    private fun initView() {
        if (getVideoRoom()?.member?.id == currentMember?.id) {
            //作为主叫
            LayoutInflater.from(context)
                .inflate(R.layout.strict_video_layout, self?.findViewById<LinearLayout>(R.id.two_live_layout))
        } else {
            //作为被叫
            LayoutInflater.from(context)
                .inflate(R.layout.live_video_layout, self?.findViewById<LinearLayout>(R.id.two_live_layout))
        }

        // The overlay is inflated without a parent and then added to add_root_layout, whose top
        // margin is pushed below the status bar.
        val view = LayoutInflater.from(context).inflate(R.layout.strict_video_add_layout, null, false)
        (self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            DisplayUtils.getStatusBarHeight()
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.addView(view)

        val loveVideoFriendFloatWindow = self?.findViewById<RelativeLayout>(R.id.add_root_layout)
            ?.findViewById<LoveVideoBottomView>(R.id.love_video_bottom_view)
        // The bottom bar stays hidden; refreshBottomView and the timer calls still reach it by id.
        loveVideoFriendFloatWindow?.visibility = View.GONE

        // Read straight after inflation and before any layout pass, so this height is 0 here and
        // the spacer offset comes from the dp constant. Example at density 2 with a 50 px status
        // bar in a non-multi room: 0 + 284 - 50 = 234 px top margin.
        val twoLiveLayoutHeight = self?.findViewById<LinearLayout>(R.id.two_live_layout)?.height ?: 0
        Logger2.d("StrictVideoAuthActivity", "initView ::  params height = $twoLiveLayoutHeight")
        (self?.findViewById<RelativeLayout>(R.id.add_root_layout)
            ?.findViewById<View>(R.id.space_view)?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            twoLiveLayoutHeight + DensityUtils.dp2px(
                if (getVideoRoom()?.let { LoveVideoRoomUtils.isMultiVideo(it) } == true) 218f else 142f
            ) - DisplayUtils.getStatusBarHeight()

        val currentVideoRoom = getVideoRoom()
        setGuestBackground(currentVideoRoom)

        LayoutInflater.from(context)
            .inflate(R.layout.strict_video_live_middle, self?.findViewById<LinearLayout>(R.id.includeLayout))
        // Both seats must already be inflated, because the lazy getters find them only after
        // strict_video_live_middle and the stage layout are in place.
        presenterView?.switchGuestCamera(true)
        twoSeatView?.switchGuestCamera(true)

        initTopViews()

        initMiddleViews(currentVideoRoom)

        //开始统计
        SensorsTracker.clearTimer("android_from_click_to_rtc_first_frame")
        SensorsTracker.startTimer("android_from_click_to_rtc_first_frame")
    }

    /**
     * Installs a listener that toggles the given member's mic through the manager, wrapped in
     * click instrumentation hooks. A null view or member leaves any existing listener untouched.
     */
    private fun onClickMic(view: View?, member: V2Member?) {
        if (view != null && member != null) {
            view.setOnClickListener { clickView ->
                NBSActionInstrumentation.onClickEventEnter(clickView)
                loveVideoManager?.switchMic(member)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(clickView)
            }
        }
    }

    /**
     * Works only in private rooms and only for the presenter. The sound plays when another stage
     * member appears or changes. The stored id is updated even to null, so after the seat empties
     * the next guest triggers it again. Example: A joins, so the sound plays and A is stored; a
     * second refresh with A is silent; A leaves; B joins and it plays.
     */
    private fun playUpMicMusic(room: LoveVideoRoom?, isPresenter: Boolean) {
        if (room != null) {
            if (room.is_private) {
                if (isPresenter) {
                    val twoSeatMember = LoveVideoRoomUtils.getOtherStageMember(room, currentMember?.id)
                    if (twoSeatMember != null && (StringUtils.isEmpty(mUpMicMusicUid) ||
                            mUpMicMusicUid != twoSeatMember.id)
                    ) {
                        agoraManager?.playEffect(AgoraPresenter.firstCode, AgoraPresenter.someoneUpMicPath, 0, false)
                    }
                    mUpMicMusicUid = twoSeatMember?.id
                }
            }
        }
    }

    /**
     * The presenter seat shows data only when room.member is set and the presenter id appears
     * among live_members; otherwise it shows the invite placeholder.
     */
    private fun refreshAudienceView(room: LoveVideoRoom, isPresenter: Boolean) {
        val leaveMember = room.live_members?.let {
            it.filterValues { liveMember ->
                liveMember?.id == LoveVideoRoomUtils.getPresenterId(room)
            }.values.find { liveMember -> liveMember?.id == LoveVideoRoomUtils.getPresenterId(room) }
        }

        val roomMember = room.member
        if (roomMember != null && leaveMember != null) {
            presenterView?.showDataView(room, room.member, isMePresenter(), this)
            val profession = mMemberMap[roomMember.id]?.detail?.profession
            var job: String? = null
            // Professions longer than four characters are cut to four plus "...", so "Engineer"
            // becomes "Engi..." and the label reads "Nick · Engi...". An unknown or empty
            // profession leaves only the nickname.
            if (profession != null && profession.length > 4) {
                job = (mMemberMap[roomMember.id]?.detail?.profession?.let { text ->
                    text.substring(0, 4) + "..."
                })
            } else {
                job = (mMemberMap[roomMember.id]?.detail?.profession)
                    ?: ""
            }
            presenterView?.showBottomInfo(
                0,
                "${roomMember.nickname}${if (!TextUtils.isEmpty(job)) " · $job" else ""}"
            )
            // The mic toggle is wired only on the seat that belongs to the signed-in member.
            if (currentMember?.id == room.member?.id) {
                onClickMic(
                    presenterView?.binding?.findViewById<ImageView>(R.id.micImg),
                    roomMember
                )
            }
        } else {
            presenterView?.showEmptyInviteView(room, isMePresenter(), this)
        }

        // The second seat shows whichever stage member is not the presenter, or the invite
        // placeholder when there is none.
        val twoSeatMember = LoveVideoRoomUtils.getOtherStageMember(room, LoveVideoRoomUtils.getPresenterId(room))
        if (twoSeatMember == null) {
            twoSeatView?.showEmptyInviteView(room, isPresenter, this)
        } else {
            twoSeatView?.showDataView(room, twoSeatMember, isPresenter, this)
            val profession = mMemberMap[twoSeatMember.id]?.detail?.profession
            var job: String? = null
            if (profession != null && profession.length > 4) {
                val profession = mMemberMap[twoSeatMember.id]?.detail?.profession
                job = profession?.let { text ->
                    text.substring(0, 4) + "..."
                }
            } else {
                job = (mMemberMap[twoSeatMember.id]?.detail?.profession) ?: ""
            }

            twoSeatView?.showBottomInfo(
                0,
                "${twoSeatMember.nickname}${if (!TextUtils.isEmpty(job)) " · $job" else ""}"
            )
            if (currentMember?.id == twoSeatMember.id) {
                onClickMic(
                    twoSeatView?.binding?.findViewById<ImageView>(R.id.micImg),
                    twoSeatMember
                )
            }
        }
    }

    /**
     * Clears stale video before the seats are redrawn. The presenter seat is cleared when the room
     * has no member or the seat last showed someone else.
     */
    private fun refreshGuest(room: LoveVideoRoom?) {
        if (room == null) {
            return
        }

        val beforeMemberInfoPresenter = room.member
        if (beforeMemberInfoPresenter == null ||
            presenterView?.isBeforeMember(beforeMemberInfoPresenter.toLiveMember()) == false
        ) {
            presenterView?.clearVideoViews()
        }
        val twoSeatMember = LoveVideoRoomUtils.getTwoSeatMember(room)

        if (twoSeatMember != null) {
            // a missing seat view or an unchanged guest leaves the seat untouched
            if (twoSeatView?.isBeforeMember(twoSeatMember.toLiveMember()) != false) {
                return
            }
        }

        // With the second seat empty, the store's camera is switched off. The mic is switched off
        // too if that seat last showed the signed-in member, which means the user has just left
        // it.
        if (twoSeatMember == null) {
            loveVideoManager?.let { manager ->
                manager.getStore()?.setCameraOn(false)
                if (twoSeatView?.isBeforeMember(currentMember) == true) {
                    manager.getStore()?.setMicOn(false)
                }
            }
        }
        twoSeatView?.clearVideoViews()
    }

    /**
     * Chooses the local RTC setup from the room. On the first refresh it clears the seats,
     * resolves the local video view for the current member and joins the channel if a view came
     * back.
     */
    private fun refreshMicAndVideo(room: LoveVideoRoom?, isPresenter: Boolean) {
        if (room == null) {
            return
        }
        agoraManager?.disableThreeVideo(LoveVideoRoomUtils.isAudioMode(room))
        if (mAgoraPresenter?.isChannelJoined != true) {
            resetStageItem()
            val currentVideoView = mAgoraPresenter?.resolveClientRole(currentMember?.id)
            if (currentVideoView != null) {
                mAgoraPresenter?.joinChannel(currentVideoView)
            }
        }
        // A presenter on stage becomes PRESENT, with local audio muted according to isOnAudioMic.
        // Any other member on stage becomes MIC_SPEAKER, and an off-stage member is AUDIENCE.
        // Local video is enabled for stage members unless the room is in audio mode.
        if (isPresenter) {
            if (LoveVideoRoomUtils.findStageMember(room, currentMember?.id) != null) {
                if (!LoveVideoRoomUtils.isAudioMode(room)) mAgoraPresenter?.enableLocalVideo(true)
                mAgoraPresenter?.changeClientRole(RtcRole.PRESENT)
                mAgoraPresenter?.muteLocalAudio(LoveVideoRoomUtils.isOnAudioMic(room, currentMember?.id))
            }
        } else {
            if (LoveVideoRoomUtils.isOnAudioMic(room, currentMember?.id)) {
                if (LoveVideoRoomUtils.findStageMember(room, currentMember?.id) != null) {
                    if (!LoveVideoRoomUtils.isAudioMode(room)) mAgoraPresenter?.enableLocalVideo(true)
                    mAgoraPresenter?.changeClientRole(RtcRole.MIC_SPEAKER)
                }
            } else {
                if (LoveVideoRoomUtils.findStageMember(room, currentMember?.id) != null) {
                    if (!LoveVideoRoomUtils.isAudioMode(room)) mAgoraPresenter?.enableLocalVideo(true)
                    mAgoraPresenter?.changeClientRole(RtcRole.MIC_SPEAKER)
                    mAgoraPresenter?.muteLocalAudio(false)
                } else {
                    mAgoraPresenter?.changeClientRole(RtcRole.AUDIENCE)
                }
            }
        }
        // Mic type 2 targets the presenter seat and type 1 the second seat, matching refreshMic.
        refreshMic(room, room.member?.id, 2)
        // The member id is encoded into a numeric uid; a null or non-numeric result falls back to
        // 0, and setVideoLayout then drops it when decoding gives an empty id.
        setVideoLayout(
            room,
            CryptoUtils.encodeUid(room.member?.id, CryptoUtils.CryptoKeyType.MEMBER)?.toIntOrNull() ?: 0
        )
        val twoSeatMember = LoveVideoRoomUtils.getTwoSeatMember(room)
        if (twoSeatMember != null) {
            refreshMic(room, twoSeatMember.id, 1)
            setVideoLayout(
                room,
                CryptoUtils.encodeUid(
                    LoveVideoRoomUtils.getTwoSeatMember(room)?.id,
                    CryptoUtils.CryptoKeyType.MEMBER
                )?.toIntOrNull() ?: 0
            )
        } else {
            // With nobody in the second seat, its loading indicator is hidden instead of binding
            // video.
            twoSeatView?.hideLoading()
        }
        mAgoraPresenter?.setVideoLayout(room)
    }

    /**
     * Requests info for each live member not yet in mMemberMap. An id is requested again on every
     * refresh until onMemberInfoUpdate stores it.
     */
    private fun refreshRoomMemberInfo(room: LoveVideoRoom?) {
        room?.live_members?.let {
            for (value in it) {
                if (mMemberMap[value.value?.id] == null) {
                    loveVideoManager?.fetchMemberInfo(room, value.value?.id)
                }
            }
        }
    }

    /**
     * Resets both the overlay background and the stage background to the default mode.
     */
    private fun setGuestBackground(room: LoveVideoRoom?) {
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.let {
            it.findViewById<VideoBackgroundView>(R.id.background_view)
                ?.setBackground(VideoBackgroundView.defaultMode, null)
        }
        self?.findViewById<VideoBackgroundView>(R.id.live_video_bg)?.setBackground(VideoBackgroundView.defaultMode, null)
    }

    /**
     * Decodes the uid back to a member id and binds that member's video on the matching seat
     * through the RTC service. It returns quietly without a service, on an empty decode, or on a
     * null or invalid room. A uid that matches neither seat changes nothing.
     */
    private fun setVideoLayout(room: LoveVideoRoom?, uid: Int) {
        Logger2.d("StrictVideoAuthActivity", "setVideoLayout :: uid = $uid")
        val manager = mAgoraPresenter?.rtcService ?: return
        val realUid = CryptoUtils.decodeUid("" + uid, CryptoUtils.CryptoKeyType.MEMBER)
        if (TextUtils.isEmpty(realUid) || room == null) {
            return
        }
        if (!LoveVideoRoomUtils.isValid(room)) {
            return
        }
        var twoSeatMember = LoveVideoRoomUtils.getTwoSeatMember(room)
        if (realUid == room.member?.id) {
            room.member?.let { member ->
                presenterView?.refreshVideo(false, member.toLiveMember(), manager)
            }
        } else if (twoSeatMember != null && realUid == twoSeatMember.id) {
            twoSeatMember.let { member ->
                twoSeatView?.refreshVideo(false, member.toLiveMember(), manager)
            }
        }
    }

    /**
     * Tracks the dialog and untracks it when it is dismissed; this replaces any dismiss listener
     * set earlier on that dialog.
     */
    override fun addToDialogSet(dialog: Dialog?) {
        if (dialog == null) {
            return
        }
        dialogSet.add(dialog)
        dialog.setOnDismissListener { removeFromDialogSet(dialog) }
    }

    /**
     * Stops the countdown, clears both seats and stops video. Only with needStopLive does it go on
     * to leave the screen via handleStopLive; with false the activity stays open.
     */
    open fun finishActivity(needStopLive: Boolean) {
        mCountDownTimer?.cancel()
        presenterView?.clearVideoViews()
        twoSeatView?.clearVideoViews()
        loveVideoManager?.stopVideo()
        if (needStopLive) {
            //退出直播
            handleStopLive()
        }
    }

    open val agoraManager: IRtcService?
        get() = mAgoraPresenter?.rtcService

    open fun getAttach(): Boolean {
        return isAttach
    }

    /**
     * Returns the host activity, so context, like mContext, is the activity and is null before
     * attach.
     */
    override fun getContext(): Context? {
        return activity
    }

    fun getRoomId(): String? {
        return roomId
    }

    fun setId(id: String?) {
        roomId = id
    }

    /**
     * Null until init has created the manager and stored a room.
     */
    override fun getVideoRoom(): LoveVideoRoom? {
        return loveVideoManager?.getStore()?.getRoom()
    }

    override fun hideErrorMsgLayout() {
        self?.findViewById<RelativeLayout>(R.id.liveLayout)?.visibility = View.VISIBLE
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)
            ?.findViewById<RelativeLayout>(R.id.error_msg_layout)
            ?.visibility = View.GONE
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<Loading>(R.id.loading)?.visibility =
            View.GONE
    }

    /**
     * Only the first call initialises the RTC manager for the given rtcType, redraws the
     * backgrounds and middle views, and starts the live with the stored origin room and live ids.
     * Later calls are ignored whatever rtcType they pass.
     */
    override fun initializeOnce(rtcType: String) {
        if (!hasInitOnce) {
            hasInitOnce = true
            mAgoraPresenter?.initAgoraManager(rtcType)
            val currentVideoRoom = getVideoRoom()
            setGuestBackground(currentVideoRoom)
            initMiddleViews(currentVideoRoom)
            val fromRoomId = AppContextProvider.getInstance().getString("StrictVideo1V1Activity.fromRoomId")
            val fromLiveId = AppContextProvider.getInstance().getString("StrictVideo1V1Activity.fromLiveId")
            loveVideoManager?.startLive(currentVideoRoom, fromRoomId, fromLiveId)
        }
    }

    /**
     * An empty presenter id returns false, so two null ids never count as the current member being
     * presenter.
     */
    fun isMePresenter(): Boolean {
        var member = getVideoRoom()?.member
        return if (!TextUtils.isEmpty(member?.id)) {
            getVideoRoom()?.member?.id == currentMember?.id
        } else false
    }

    override fun isReleaseFragment(): Boolean {
        return releaseFragment
    }


    /**
     * True only while the stop-live view inside the overlay is visible.
     */
    override fun isShowingStopLive(): Boolean {
        return self?.findViewById<RelativeLayout>(R.id.add_root_layout)
            ?.findViewById<LoveVideoStopLiveView>(R.id.stop_live_view)?.visibility == View.VISIBLE
    }

    /**
     * Updates the client role and remembers the channel id that onRoomInfoUpdate later compares
     * against.
     */
    override fun joinAgoraChannel() {
        mAgoraPresenter?.updateClientRole()
        mAgoraChannelId = getVideoRoom()?.channel_id
    }


    override fun joinNimChatRoom(isJoin: Boolean) {
        if (isJoin) {
            getVideoRoom()?.let { room ->
                mIMPresenter?.joinChatRoom(room)
            }
        } else {
            getVideoRoom()?.let { room ->
                mIMPresenter?.leaveChatRoom(room)
            }
        }
    }

    override fun leaveAgoraChannel() {
        mAgoraPresenter?.stopLive()
    }

    /**
     * Changes the count only in private rooms. Example: increase with 3 sets 3; increase with 0
     * adds one to make 4; decrease gives 3. A decrease from 0 gives -1, which is clamped back to
     * 0.
     */
    override fun notifyApplyMicCount(applyMicCount: Int, increase: Boolean) {
        if (getVideoRoom()?.is_private == true) {
            if (increase) {
                if (applyMicCount > 0) {
                    mApplyMicCount = applyMicCount
                } else {
                    mApplyMicCount += 1
                }
            } else {
                mApplyMicCount -= 1
            }
            if (mApplyMicCount < 0) {
                mApplyMicCount = 0
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger2.d("StrictVideoAuthActivity", "onActivityResult :: requestCode = $requestCode, resultCode = $resultCode")
    }

    open fun onAddDialog(dialog: Dialog?) {
        addToDialogSet(dialog)
    }

    /**
     * Uses the Activity overload of onAttach; isAttach is reset in onDetach.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        isAttach = true
    }

    /**
     * A member on stage gets the exit confirmation. Anyone else finishes straight away and returns
     * to the origin room when one is stored.
     */
    override fun onBackPressed() {
        //点击手机返回键
        val showStopLiveButton =
            (getVideoRoom()?.let { LoveVideoRoomUtils.findStageMember(it, currentMember?.id) } != null)
        if (showStopLiveButton) {
            showExitDialog()
        } else {
            finishActivity(true)
        }
    }

    /**
     * Opens the member info dialog instead of a gift view. It passes the cached details, which are
     * null if not yet fetched, plus the id. The context must be a FragmentActivity for the cast to
     * succeed.
     */
    override fun onClickOpenGiftView(member: V2Member?, isShowGift: Boolean) {
        val infoDialogFragment = infoDialogFragment
        if (infoDialogFragment != null) {
            if (infoDialogFragment.isDialogShowing()) return
        }
        val targetMember = mMemberMap[member?.id]
        this.infoDialogFragment = StrictFlashInfoDialogFragment()
        this.infoDialogFragment?.mTargetMember = targetMember
        this.infoDialogFragment?.mTargetMemberId = member?.id
        this.infoDialogFragment?.show((context as FragmentActivity).supportFragmentManager, "")
    }

    override fun onClickReport(member: V2Member?) {
        AppUtils.jumpToReportCenter(context, member, "2", getVideoRoom()?.room_id)
    }

    override fun onClickShowDetailDialog(memberId: String?, index: Int) {
        PageRouter.gotoMemberDetailWithSource(mContext, memberId, "page_love_video", getVideoRoom()?.room_id)
    }

    /**
     * The screen stays on while this fragment lives; onDestroy clears the flag again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        ArouterHelper.inject(this, StrictVideoFlashFragment::class.java)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        SceneProvider.setScene(SceneProvider.getScene())
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            javaClass.name,
            "com.daltavia.ui.live.strict.flash.StrictVideoFlashFragment",
            container
        )
        // The view tree, init and initView are built only the first time. A later onCreateView
        // after onDestroyView returns the same root without re-running setup.
        if (this.self == null) {
            this.self = inflater.inflate(R.layout.strict_flash_1v1_layout, container, false)
            this.mContext = activity
            init()
            initView()
        }
        val contentView = this.self
        NBSFragmentSession.fragmentOnCreateViewEnd(
            javaClass.name,
            "com.daltavia.ui.live.strict.flash.StrictVideoFlashFragment"
        )
        return contentView
    }


    /**
     * Clears the stored origin room and live ids so a later screen does not navigate back to this
     * room. It also releases both presenters, leaves the room, stops listening for events, cancels
     * the countdown and dismisses tracked dialogs before calling super.
     */
    override fun onDestroy() {
        SceneProvider.setScene(null)
        SensorsTracker.clearTimer("android_from_click_to_rtc_first_frame")
        SensorsTracker.clearTimer("agora_first_frame")
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)
            ?.findViewById<LoveVideoBottomView>(R.id.love_video_bottom_view)?.stopTimer()

        mAgoraPresenter?.release(null)
        mIMPresenter?.release(null)
        AppContextProvider.getInstance().putString("StrictVideo1V1Activity.fromRoomId", "")
        AppContextProvider.getInstance().putString("StrictVideo1V1Activity.fromLiveId", "")
        loveVideoManager?.getStore()?.leaveRoom(getVideoRoom(), false)
        EventBusHelper.unregister(this)
        mCountDownTimer?.cancel()
        dismissAllDialog()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        isAttach = false
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    /**
     * A newer update for the same id overwrites the older entry; a null member is ignored.
     */
    override fun onMemberInfoUpdate(member: V2Member?) {
        member?.let {
            mMemberMap[it.id] = it
        }
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    /**
     * Dismisses the child auth invite list dialog tagged StrictAuthListDialog, if one is attached;
     * otherwise it does nothing.
     */
    @Keep
    @Subscribe
    fun onReceiveAuthListDismiss(event: AuthListDismissEvent?) {
        (childFragmentManager.findFragmentByTag("StrictAuthListDialog") as? StrictAuthInviteListDialogFragment)?.dismiss()
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            javaClass.name,
            "com.daltavia.ui.live.strict.flash.StrictVideoFlashFragment"
        )
        super.onResume()
        SensorsTracker.setPageTitle(getVideoRoom()?.let { LoveVideoRoomUtils.getTitle(it) })
        // For a member on stage in a video room, when the config asks to stop video in background
        // and the screen state was handled, local video is switched off and on again to restart
        // capture. The screen state is then reset whichever branch ran.
        if ((getVideoRoom()?.let { LoveVideoRoomUtils.isAudioMode(it) } != true)
            && (v3Configuration?.backgroundStopVideo() == true) && ScreenBroadcastReceiver.isScreenStateHandled()
            && (getVideoRoom()?.let { LoveVideoRoomUtils.findStageMember(it, currentMember?.id) } != null)
        ) {
            mAgoraPresenter?.enableLocalVideo(false)
            mAgoraPresenter?.enableLocalVideo(true)
        }
        ScreenBroadcastReceiver.state = ScreenBroadcastReceiver.defaultState
        NBSFragmentSession.fragmentSessionResumeEnd(
            javaClass.name,
            "com.daltavia.ui.live.strict.flash.StrictVideoFlashFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * Stores the room carried by the message, if any, and then redraws from the store; a message
     * without a room still redraws the current one.
     */
    override fun onRoomInfoUpdate(msg: CustomMsg?) {
        //收到刷新房间信息的消息
        msg?.let { msg ->
            val loveRoom = msg.love_room
            if (loveRoom != null) {

                loveVideoManager?.getStore()?.setRoom(loveRoom)
                Logger2.d(
                    "StrictVideoAuthActivity",
                    "onRoomInfoUpdate 收到刷新房间信息的消息 VIDEO_ROOM = ${msg.love_room}"
                )
            }
        }
        val mRoom = getVideoRoom()
        if (mRoom != null && mRoom.is_private) {
            // Handles a presenter in a private room whose channel id has changed since
            // joinAgoraChannel. With another stage member present, or once a restart has already
            // happened, it just redraws. Otherwise it marks the restart, stops video and rejoins
            // the room on the new channel.
            if (isMePresenter() && !StringUtils.isEmpty(mAgoraChannelId)
                && !StringUtils.isEmpty(mRoom.channel_id) && mAgoraChannelId != mRoom.channel_id
            ) {
                if (LoveVideoRoomUtils.getOtherStageMember(mRoom, currentMember?.id) != null || mChangedVideo) {
                    refreshStageVideoView(mRoom)
                } else {
                    mChangedVideo = true
                    loveVideoManager?.stopVideo()
                    loveVideoManager?.joinRoom(mRoom, true)
                }
            } else {
                refreshStageVideoView(mRoom)
            }
        } else {
            refreshStageVideoView(mRoom)
        }
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            javaClass.name,
            "com.daltavia.ui.live.strict.flash.StrictVideoFlashFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            javaClass.name,
            "com.daltavia.ui.live.strict.flash.StrictVideoFlashFragment"
        )
    }

    /**
     * Replaces any running countdown with a new one that shows the remaining time of millis. When
     * it ends, the room is closed and the screen finishes from the close callback. The fragment
     * view must exist because it is dereferenced with !!.
     */
    override fun onStartFlashCountDown(millis: Long) {
        mCountDownTimer?.cancel()
        val flashTimeView: TextView = view!!.findViewById(R.id.tv_middle_flash_time)
        mCountDownTimer = FlashCountDownTimer(flashTimeView, millis) {
            loveVideoManager?.closeRoom(getVideoRoom()) {
                finishActivity(true)
            }
        }
        mCountDownTimer?.start()
    }

    override fun onStop() {
        super.onStop()
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Each delivered invite success lowers the pending mic count by one on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventInviteMicSuccess(event: EventInviteMicSuccess?) {
        if (event != null) {
            notifyApplyMicCount(0, false)
        }
    }

    open fun refreshBottomView(room: LoveVideoRoom?, isPresenter: Boolean) {
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)
            ?.findViewById<LoveVideoBottomView>(R.id.love_video_bottom_view)
            ?.refreshView(room, isPresenter)
    }

    /**
     * Type 2 refreshes the presenter seat's mic and type 1 the second seat's; any other type is
     * ignored.
     */
    override fun refreshMic(room: LoveVideoRoom?, memberId: String?, type: Int) {
        when (type) {
            2 -> presenterView?.refreshMic(room, memberId)
            1 -> twoSeatView?.refreshMic(room, memberId)
        }
    }

    /**
     * In audio mode the consumption text on the bottom bar is left unchanged.
     */
    override fun refreshMyRoseCounts(desc: String?, isRose: Int) {
        if (getVideoRoom()?.let { LoveVideoRoomUtils.isAudioMode(it) } == true) {
            return
        }
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)
            ?.findViewById<LoveVideoBottomView>(R.id.love_video_bottom_view)?.setBottomConsumeDesc(desc)
    }

    /**
     * Runs the full redraw for the given room.
     */
    override fun refreshStageVideoView(room: LoveVideoRoom?) {
        Logger2.d("StrictVideoAuthActivity", "refreshStageVideoView :: videoRoom = $room")
        val currentPresenter = room?.let { LoveVideoRoomUtils.findMember(it, currentMember?.id) }
        // A missing self-entry or an invalid room starts finishing the activity, and the refresh
        // below is skipped while the screen closes.
        if (currentPresenter == null || !LoveVideoRoomUtils.isValid(room)) {
            finishActivity(true)
            return
        }
        // The redraw steps run in a fixed order. Stale video is cleared first, the RTC role is set
        // before seats are bound, and member info is fetched last so later refreshes can label the
        // seats. They run only while the context is still alive.
        hideErrorMsgLayout()
        if (room != null && ActivityStateUtils.isContextExist(mContext)) {
            refreshGuest(room)
            playUpMicMusic(room, isMePresenter())
            refreshMicAndVideo(room, isMePresenter())
            refreshAudienceView(room, isMePresenter())
            refreshBottomView(room, isMePresenter())
            refreshNotice(room)
            refreshRoomMemberInfo(room)
        }
    }

    private fun refreshNotice(room: LoveVideoRoom?) {

    }

    override fun registerImObserver(register: Boolean) {
        mIMPresenter?.registerObserver(register)
    }

    /**
     * Called from each tracked dialog's dismiss listener; unknown or null dialogs are ignored.
     */
    open fun removeFromDialogSet(dialog: Dialog?) {
        if (dialog != null && dialogSet.contains(dialog)) {
            dialogSet.remove(dialog)
        }
    }

    /**
     * Clears video on both seats. refreshMicAndVideo also calls it before the first channel join,
     * and toVideo calls it before redrawing.
     */
    override fun resetStageItem() {
        presenterView?.clearVideoViews()
        twoSeatView?.clearVideoViews()
    }

    /**
     * Applies the rule-break message, then rebinds the video layout after the ban period plus 2000
     * ms. Example: a 5000 ms ban reschedules after 7000 ms, and a null message after 2000 ms.
     * stopLiveAndResetView cancels this pending refresh.
     */
    override fun setChannelBreakTheRule(msg: BreakTheRoleMsg?) {
        mAgoraPresenter?.setBreakRule(msg)
        handler?.postDelayed(object : Runnable {
            @Transient
            var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                runnableInspect?.preRunMethod()
                mAgoraPresenter?.setVideoLayout(getVideoRoom())
                runnableInspect?.sufRunMethod()
            }
        }, (msg?.ban_peroid ?: 0L) + 2000)
    }

    /**
     * Makes the error layout a retry button. A tap while the context is available removes the
     * listener so a retry is not started twice. It then shows loading, reconnects IM and rejoins
     * the stored room.
     */
    override fun setLayoutListener() {
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)
            ?.findViewById<RelativeLayout>(R.id.error_msg_layout)?.setOnClickListener(object :
                NoDoubleClickListener(1000) {
                override fun onNoDoubleClick(v: View?) {
                    if (ActivityUtil.isAvailable(mContext)) {
                        self?.findViewById<RelativeLayout>(R.id.add_root_layout)
                            ?.findViewById<RelativeLayout>(R.id.error_msg_layout)?.setOnClickListener(null)
                        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<Loading>(R.id.loading)?.visibility =
                            View.VISIBLE
                        mIMPresenter?.reconnectIm()
                        loveVideoManager?.joinRoom(loveVideoManager?.getStore()?.getRoom(), true)
                    }
                }
            })
    }

    open fun setPermissionResult(granted: Boolean) {

    }

    /**
     * Shows or hides the loading state on whichever seat the member id belongs to, the presenter
     * first; ids matching neither seat are ignored.
     */
    override fun setTextLoadingVisibility(room: LoveVideoRoom?, memberId: String?, visibility: Int) {
        Logger2.d("StrictVideoAuthActivity", "设置加载进度条-setTextLoadingVisibility :: visibility = $visibility, memberId = $memberId")
        if (room == null) return
        when (memberId) {
            room.member?.id -> {//主持人
                presenterView?.toggleLoading(visibility, room.member)
            }
            LoveVideoRoomUtils.getTwoSeatMember(room)?.id -> {//嘉宾
                twoSeatView?.toggleLoading(visibility, LoveVideoRoomUtils.getTwoSeatMember(room))
            }
        }
    }

    /**
     * Hides the live layout and loading and shows the error layout with the message text;
     * hideErrorMsgLayout reverses the visibility changes.
     */
    override fun showErrorMsgLayout(msg: String?) {
        Logger2.d("StrictVideoAuthActivity", "showErrorMsgLayout  msg = $msg")
        self?.findViewById<RelativeLayout>(R.id.liveLayout)?.visibility = View.INVISIBLE
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)
            ?.findViewById<RelativeLayout>(R.id.error_msg_layout)
            ?.visibility = View.VISIBLE
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<Loading>(R.id.loading)?.visibility =
            View.GONE
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<TextView>(R.id.error_msg_txt)?.text =
            msg.toString()
    }

    /**
     * Reuses one dialog and returns early while it is showing. For multi-video rooms the content
     * text is empty and the negative button text differs. Negative closes the room and finishes
     * from the close callback, while positive does nothing in this listener.
     */
    fun showExitDialog() {
        val exitDialog = exitDialog
        if (exitDialog != null && exitDialog.isShowing) return
        if (this.exitDialog == null) {
            this.exitDialog = mContext?.let { CustomTextHintDialog(it) }
        }

        var mRoom = getVideoRoom()
        this.exitDialog?.setTitleText("你正在闪聊中")
            ?.setContentText(if (mRoom != null && LoveVideoRoomUtils.isMultiVideo(mRoom)) "" else "确定要退出吗")
            ?.setPositiveText("再等等")
            ?.setNegativeText(if (mRoom != null && LoveVideoRoomUtils.isMultiVideo(mRoom)) "确定" else "退出")
            ?.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                override fun onNegativeClick(dialog: CustomTextHintDialog) {
                    loveVideoManager?.closeRoom(mRoom) {
                        finishActivity(true)
                    }
                }

                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                }
            })?.show()

        // Re-adding the same dialog on every call is harmless because the set ignores duplicates;
        // the dismiss listener is simply set again.
        addToDialogSet(this.exitDialog)
    }

    /**
     * Shows the speaking effect on the audio view of the seat whose member id matches; an empty id
     * or a member off both seats shows nothing.
     */
    override fun showSpeakerEffect(memberId: String?) {
        if (!TextUtils.isEmpty(memberId)) {
            when {
                memberId == getVideoRoom()?.let { LoveVideoRoomUtils.getPresenterId(it) } -> {
                    presenterView?.binding?.findViewById<LoveAudioGuestView>(R.id.audio_view)
                        ?.showSpeakEffect()
                }
                memberId == getVideoRoom()?.let { LoveVideoRoomUtils.getTwoSeatMember(it)?.id } -> {
                    twoSeatView?.binding?.findViewById<LoveAudioGuestView>(R.id.audio_view)
                        ?.showSpeakEffect()
                }
            }
        }
    }

    open fun showTopEffect(msg: CustomMsg?, isShow: Boolean) {}

    override fun showGiftEffect(msg: CustomMsg?, isShow: Boolean) {}

    open fun showGuardenEnterView(msg: CustomMsg?) {}

    open fun showMysteryBoxCrossView(msg: CustomMsg?) {}

    open fun showNoticeView(msg: String?, type: Int) {
    }

    /**
     * Shows the stop-live info, whose callback finishes the screen, then stops the bottom-bar
     * timer and the video.
     */
    fun showStopLiveView(info: LoveVideoStopInfo?) {
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<LoveVideoStopLiveView>(R.id.stop_live_view)
            ?.showStopLiveInfo(mContext, getVideoRoom(), info) {
                finishActivity(true)
            }
        self?.findViewById<RelativeLayout>(R.id.add_root_layout)
            ?.findViewById<LoveVideoBottomView>(R.id.love_video_bottom_view)?.stopTimer()
        stopLive()
    }

    open fun showToast(msg: String) {
        MessageUtil.showToast(msg)
    }

    override fun stopLive() {
        loveVideoManager?.stopVideo()
    }

    /**
     * Drops every pending handler callback and message, including the delayed layout refresh from
     * setChannelBreakTheRule. It then clears both seats and hides their text loading views.
     */
    override fun stopLiveAndResetView() {
        handler?.removeCallbacksAndMessages(null)
        resetStageItem()
        presenterView?.setTextLoadingView(View.GONE)
        twoSeatView?.setTextLoadingView(View.GONE)
    }

    override fun switchMic(member: V2Member?) {
        loveVideoManager?.switchMic(member)
    }

    /**
     * Switches the stored room object to video mode, moves the stage layout down by 142 dp, and
     * redraws backgrounds and seats before the page entry is tracked.
     */
    override fun toVideo() {
        Logger2.d("StrictVideoAuthActivity", "toVideo")
        resetStageItem()
        val mRoom = getVideoRoom()
        mRoom?.mode = LoveVideoMode.getVideoMode()
        (self?.findViewById<LinearLayout>(R.id.two_live_layout)?.layoutParams as? RelativeLayout.LayoutParams)?.topMargin =
            DensityUtils.dp2px(142f)
        setGuestBackground(getVideoRoom())
        refreshStageVideoView(getVideoRoom())
        PageTracker.enterPage(PageName.LOVE_VIDEO_ROOM)
    }

    /**
     * Clears only the seat of the given member, checking the presenter first. A second-seat guest
     * also gets a loading text on their seat; unknown ids, a null id or a missing room do nothing.
     */
    override fun resetStageItem(memberId: String?) {
        val room = getVideoRoom() ?: return
        memberId ?: return
        val currentPresenter = LoveVideoRoomUtils.getTwoSeatMember(room)

        if (room.member != null && memberId == room.member?.id) {
            presenterView?.clearVideoViews()
            return
        }
        if (currentPresenter != null && memberId == currentPresenter.id) {
            twoSeatView?.clearVideoViews()
            twoSeatView?.showLoading("嘉宾离线")
        }
    }

    /**
     * Code 408 throttles on the chat room id with 10000 ms and returns without showing an error.
     * Every other code shows the error layout.
     */
    override fun showErrorMsgLayout(msg: String?, code: Int) {
        when (code) {
            408 -> {
                handler?.throttle(mIMPresenter?.getChatRoomId(), 10000L)
                return
            }
            else -> {
                showErrorMsgLayout(msg)
            }
        }
        // Code 1000 also stops video and makes the error layout a one-shot retry. The tap removes
        // the listener and shows loading, then checks IM status. On success the manager
        // reconnects; otherwise loading is hidden again, with the listener still removed.
        if (1000 == code) {
            Logger2.d("StrictVideoAuthActivity", "showErrorMsgLayout :: stopLive ::")
            loveVideoManager?.stopVideo()
            self?.findViewById<RelativeLayout>(R.id.add_root_layout)
                ?.findViewById<RelativeLayout>(R.id.error_msg_layout)?.setOnClickListener(object :
                    NoDoubleClickListener(1000) {
                    override fun onNoDoubleClick(v: View?) {
                        self?.findViewById<RelativeLayout?>(R.id.add_root_layout)
                            ?.findViewById<RelativeLayout>(R.id.error_msg_layout)?.setOnClickListener(null)
                        self?.findViewById<RelativeLayout?>(R.id.add_root_layout)
                            ?.findViewById<Loading>(R.id.loading)?.visibility =
                            View.VISIBLE
                        mIMPresenter?.checkImStatus { success ->
                            if (success) loveVideoManager?.reconnect()
                            else self?.findViewById<RelativeLayout?>(R.id.add_root_layout)
                                ?.findViewById<Loading>(R.id.loading)?.visibility =
                                View.GONE
                        }
                    }
                })
        }
    }

    override fun inviteToVideo(videoId: String?, agoraToken: String?) {
    }

    override fun initSingleRoseBtn(single_rose: Gift?) {
    }

    override fun onClickSingleRose(member: V2Member?, roseBtn: SingleRepeatClickView?) {
    }

    override fun onBreakRuleStateChange(isBreak: Boolean) {
    }

    override fun setLiveTimer(isLive: Boolean) {
    }

    override fun refreshHeartPercent(percent: Int) {
    }

    open fun activityFinished() {
    }

    open fun showCustomSuperGiftEffect(gift: Gift?) {
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        const val TAG = "StrictVideoAuthActivity"
    }
}
