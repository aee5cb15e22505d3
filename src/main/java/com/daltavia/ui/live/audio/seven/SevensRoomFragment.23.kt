package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.getDotTitle
import com.daltavia.model.ext.getStageMember
import com.daltavia.model.ext.memberCanCamera
import com.daltavia.receiver.ScreenBroadcastReceiver
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.live.audio.seven.bean.LivingMember
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.base.view.RoomMsgInputView
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.live.video.events.EventUserRealNameAuthed
import com.daltavia.ui.live.video.ktv.view.KTVLyricView
import com.daltavia.ui.live.video.widget.view.LuckyBoxDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member

import app.shared.base.beauty.config.CameraConfig
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.sensors.page.PageTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.track.SourceTracker
import app.di.AppUtils
import app.di.AuthStatusHelper
import app.di.PopupGuard
import core.module.common.account.auth.VerifyStatus
import app.common.core.rtc.listener.BreakRuleListener
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.media.file.DebounceHandler
import app.shared.ui.gift.GiftPendingState
import app.shared.ui.live.activity.presenter.LiveActivityPresenter
import app.shared.ui.live.activity.presenter.view.LiveRoomCallback
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.live.privateblind.FinishVideoManager
import app.shared.ui.live.video.ktv.mode.SongMode
import app.core.feature.member.api.MemberApi
import app.core.util.Logger2
import app.util.PrefUtils

import me.daltavia.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A simple [Fragment] subclass
 */
class SevensRoomFragment : Fragment(), LiveRoomCallback, BreakRuleListener, DialogEventListener {

    private val TAG = SevensRoomFragment::class.java.simpleName
    private var agoraManager: IRtcService? = null
    private var finishVideoManager: FinishVideoManager? = null
    private var isPostDot = false
    private var isRealNameAuthed = false
    private var liveActivityPresenter: LiveActivityPresenter? = null
    var mSelf: View? = null
    private var mContext: Context? = null
    private var mCurrentMember: CurrentMember? = null
    private var room: Room? = null
    private var v3Configuration: V3Configuration? = null
    lateinit var handler: DebounceHandler
    private var topNotificationQueueView: TopNotificationQueueView? = null
    private val TIME_LIMIT_STAGE: Long
    private val FIRST_EFFECT_ID: Int
    private val LAST_EFFECT_ID: Int
    private val ZERO_EFFECT_ID: Int
    private val refreshStageRunnable: Runnable

    inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        override fun onMicSwitch(type: ButtonAction, data: Any?, account: Any?, extra: Int) {
            AppMethodBeat.i(268799)
            when (type) {
                ButtonAction.BECOME_SPEAKER -> {
                    // The account is used only when it is a String; any other type sends no
                    // mic-switch message.
                    if (account is String) {
                        // 1 marks the user as a speaker and 0 as audience in the broadcast
                        // mic-switch message.
                        broadCastMicSwitchMsg(account, 1)
                    }
                }
                ButtonAction.BECOME_AUDIENCE -> {
                    if (account is String) {
                        broadCastMicSwitchMsg(account, 0)
                    }
                }
                else -> {
                }
            }
            AppMethodBeat.o(268799)
        }

    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            SevensRoomFragment::class.java.name,
            "com.daltavia.ui.live.audio.seven.SevensRoomFragment"
        )
        AppMethodBeat.i(269279)
        super.onResume()
        SourceTracker.apply {
            setTitle(room?.getDotTitle())
            setSource(SourceTracker.PageType.ROOM.value())
        }
        PageTracker.trackRoom(room)
        mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.firstPay(object :
            RoomMsgInputView.FirstPayListener {
            override fun onGiftBannerClick() {
                AppMethodBeat.i(269006)
                SensorsTracker.trackEventWithRoom(
                    "直播间_1分钱特惠大礼包",
                    null,
                    getRoom()?.room_id,
                    SensorsTracker.currentPage
                )
                AppMethodBeat.o(269006)
            }

            override fun onLuckyBoxClick() {
                AppMethodBeat.i(269004)
                SensorsTracker.trackClick("幸运宝箱")
                if (ActivityStateUtils.isContextAvailable(mContext)) {
                    val args = LuckyBoxDialog.getSceneType(getRoom())
                    LuckyBoxDialog(mContext!!, args).show(childFragmentManager, "LuckyBoxDialog")
                }
                AppMethodBeat.o(269004)
            }

            override fun onFirstGiftClick() {
                AppMethodBeat.i(269005)
                SensorsTracker.trackEvent(SensorsTracker.currentPage, "首充礼包")
                AppMethodBeat.o(269005)
            }

            override fun onRefresh() {
            }

            override fun onCloseClick() {
            }

            override fun onPageChanged() {
            }

            override fun onFirstPayShown() {
                AppMethodBeat.i(269003)
                SensorsTracker
                    .trackEvent(SensorsTracker.currentPage, "直播间_1分钱特惠大礼包")
                AppMethodBeat.o(269003)
            }
        })
        // The banner list is not shown in honey-love video mode; a null room still shows it.
        if (room?.isHoneyLoveVideoMode() != true) {
            showBannerList()
        }
        SensorsTracker.setPageTitle(generateSensorsTitle())
        SensorsTracker.setPageName("多人直播间")
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(mContext)
        Logger2.d(
            TAG,
            "onResume :: layoutLoading visibility = ${mSelf?.findViewById<RelativeLayout>(
                R.id.layout_loading
            )?.visibility}"
        )
        // The input bar is shown only once the loading layer is gone, so it never appears over a
        // room that is still loading; a missing view counts as not visible.
        if (!(mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.visibility == View.VISIBLE)) {
            mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.visibility = View.VISIBLE
        }
        // The first resume after creation only sets the flag; every later resume is treated as a
        // return to the room and runs the re-entry work below.
        if (!isPostDot) {
            isPostDot = true
        } else {
            // enter room stats
            sensorsStatStart()
            finishVideoManager?.onRoomResume()

            // Re-check the real-name status while it has not passed yet
            if (!isRealNameAuthed) {
                // The member is fetched again only while real-name status has not passed, so a
                // member already known to be verified costs no request on resume.
                MemberApi.getMember(PopupGuard.getAppContext(), object : MemberApi.MemberCallback {
                    override fun onMemberLoaded(member: V2Member?) {
                        AppMethodBeat.i(269007)
                        isRealNameAuthed = member?.zhima_auth == VerifyStatus.PASS
                        if (isRealNameAuthed) {
                            // Throttled so a burst of resumes or auth events refreshes the stage
                            // at most once per TIME_LIMIT_STAGE.
                            handler.throttle(refreshStageRunnable, TIME_LIMIT_STAGE)
                        }
                        AppMethodBeat.o(269007)
                    }
                })
            }

            AuthStatusHelper.setStatus(AuthStatusHelper.RESUME_STATUS)

            v3Configuration?.let {
                if (it.backgroundStopVideo() && ScreenBroadcastReceiver.isScreenStateHandled()) {
                    if (room?.isMoreVideoMode() == true) {
                        val isShowCamera = (room?.getStageMember(mCurrentMember?.id) != null)
                        if (isShowCamera) {
                            // In honey-love mode a stage member may still be barred from the
                            // camera, so the restart is limited to members allowed to use it;
                            // other multi-video modes restart for any stage member.
                            if (room?.isCurrentMode(Room.Mode.HONEY_LOVE) == true) {
                                if (room?.memberCanCamera(mCurrentMember?.id) == true) {
                                    // Turning local video off and on again restarts the camera
                                    // capture after the screen state was handled while in the
                                    // background; both calls are needed, one alone would leave the
                                    // state unchanged.
                                    agoraManager?.enableLocalVideo(false)
                                    agoraManager?.enableLocalVideo(true)
                                }
                            } else {
                                agoraManager?.enableLocalVideo(false)
                                agoraManager?.enableLocalVideo(true)
                            }
                        }
                    }
                }
            }
            // The screen state is reset after the check so the same background event does not
            // trigger another camera restart on the next resume.
            ScreenBroadcastReceiver.setState(ScreenBroadcastReceiver.getDefaultState())
            getPayGiftSuccess()
        }
        AppMethodBeat.o(269279)
        NBSFragmentSession.fragmentSessionResumeEnd(
            SevensRoomFragment::class.java.name,
            "com.daltavia.ui.live.audio.seven.SevensRoomFragment"
        );
        FragmentTrackHelper.trackFragmentResume(this@SevensRoomFragment)

    }

    /**
     * Re-opens the gift dialog when a pending flag is set.
     */
    private fun getPayGiftSuccess() {
        val giftPendingState = GiftPendingState
        // The pending flag is cleared before the dialog is reopened, so one pending state reopens
        // it only once even if resume runs again.
        if (giftPendingState.isPending()) {
            giftPendingState.setPending(false)
            mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.binding?.sendGiftsView?.setDialogKeepGiving(
                context
            )
        }
    }

    fun onSeatMemberChanged(
        seat: String,
        oldLivingMember: LivingMember?,
        livingMember: LivingMember?
    ) {
        AppMethodBeat.i(269280)
        Logger2.d(
            TAG,
            "onSeatMemberChanged :: seat = $seat  livingMember = ${livingMember?.member?.id}" +
                "  oldLivingMember = ${oldLivingMember?.member?.id} me = ${mCurrentMember?.id}"
        )
        // A member now in the seat means someone went up; only when that member is the current
        // user does the presenter treat it as the user's own mic-up.
        if (null != livingMember?.member) {
            if (mCurrentMember?.id == livingMember.member?.id) {
                liveActivityPresenter?.onSelfUpMic(room)
            }
        } else if (mCurrentMember?.id == oldLivingMember?.member?.id) {
            // Music stops and the program is cleared only when the user was the singer in sing
            // mode, so another singer's song keeps playing.
            if (liveActivityPresenter?.getKtvProgram()?.isSinger(mCurrentMember?.id) == true && liveActivityPresenter?.getKtvProgram()?.getMode() == SongMode.getSingMode()) {
                agoraManager?.stopMusic()
                liveActivityPresenter?.updateKtvProgram(room, SongMode.getSingMode(), "")
            }
            mSelf?.findViewById<KTVLyricView>(R.id.cl_group_ktv_view)?.setKTVWindowVisibility(View.GONE)

            //下麦后-去掉所有美颜美型。
            CameraConfig.getPreprocessor()?.clearEffect(FIRST_EFFECT_ID)
            // All three effect ids are cleared so no beauty or face-shape effect stays on the
            // camera after leaving the seat.
            CameraConfig.getPreprocessor()?.clearEffect(LAST_EFFECT_ID)
            CameraConfig.getPreprocessor()?.clearEffect(ZERO_EFFECT_ID)
        }
        // Runs on every seat change, whether or not the current user is involved.
        refreshPkEffect()
        AppMethodBeat.o(269280)
    }

    override fun onStop() {
        AppMethodBeat.i(269282)
        super.onStop()
        // The break-rule listener is removed in onStop, so break-rule callbacks are not received
        // while the fragment is stopped.
        agoraManager?.unRegisterBreakRuleListener(this)
        AppMethodBeat.o(269282)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun realNameAuthedEvent(authed: EventUserRealNameAuthed?) {
        AppMethodBeat.i(269287)
        // The flag is set before the throttled refresh so a following resume skips the member
        // re-check.
        isRealNameAuthed = true
        // The watermark is cleared as soon as authentication arrives, without waiting for a member
        // reload.
        agoraManager?.clearWatermark()
        handler.throttle(refreshStageRunnable, TIME_LIMIT_STAGE)
        AppMethodBeat.o(269287)
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(eventAbPost: EventABPost?) {
        AppMethodBeat.i(269288)
        Logger2.d(
            TAG,
            "receiveAppBusMessage :: root = ${mSelf?.findViewById<RelativeLayout>(
                R.id.liveBaseLayout
            )}, eventAbPost = $eventAbPost"
        )
        // Without the root layout there is nowhere to attach the notification view, so the event
        // is dropped.
        if (null == mSelf?.findViewById<RelativeLayout>(R.id.liveBaseLayout) || null == eventAbPost) {
            AppMethodBeat.o(269288)
            return
        }
        val topActivity = AppUtils.getTopActivity(mContext)
        topActivity.let {
            // Notifications are shown only while a live-room activity is on top, so no view is
            // added under a different screen.
            if (it is BaseLiveRoomActivity) {
                // The queue view is created and attached once; later events reuse it instead of
                // adding more views to the layout.
                if (null == topNotificationQueueView) {
                    topNotificationQueueView = mContext?.let { TopNotificationQueueView(it) }
                    val layoutParams =
                        android.widget.LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // The top margin equals the status bar height so the notification sits
                            // below the status bar.
                            setMargins(0, PrefUtils.getStatusBarHeight(mContext), 0, 0)
                        }
                    topNotificationQueueView?.layoutParams = layoutParams
                    mSelf?.findViewById<RelativeLayout>(R.id.liveBaseLayout)
                        ?.addView(topNotificationQueueView)
                }
                // The returned view replaces the stored one, so whatever the manager hands back is
                // the view used for later events.
                topNotificationQueueView = EventBusManager.receiveTopNotificationMessage(
                    mContext,
                    eventAbPost,
                    topNotificationQueueView,
                    mSelf?.findViewById<RelativeLayout>(R.id.liveBaseLayout)
                )
            }
        }
        AppMethodBeat.o(269288)
    }

}
