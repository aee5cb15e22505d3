/*
 * Connects a live video room screen to an RTC service. It creates and configures the service,
 * joins the channel in a role picked from the current member's place in the room, and turns the
 * engine's callbacks into UI updates, metrics and billing. The event handler built in init is
 * registered by initRtcEngine, and most of its callbacks hop to the main thread before touching
 * dialogManager or room state. Billing through collectFees starts from join, role-change,
 * user-join and first-frame callbacks; paid cases wait for frame-shown flags kept in the room
 * presenter's state. A failed join feeds retryJoinChannel, which leaves, resets and rejoins until
 * a join returns 0, and onDestroy unregisters the handler and drops pending timers and posts.
 */
package com.daltavia.ui.live.video.mvp

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.base.callback.RequestCallback2
import app.di.PopupGuard
import app.module.ui.live.base.report.AudioReport as MonitorTracker
import app.core.apm.monitor.TrackingQueue
import com.daltavia.ui.live.monitor.ActionRecorder
import com.daltavia.ui.live.monitor.VideoTemperatureData.ActionType
import app.core.ui.live.video.callback.JoinRoomCallback
import base.common.feature.live.video.ktv.model.SongMode
import app.live.privateblind.LiveVideoManager as LiveVideoManager2
import app.live.privateblind.VideoLiveRequestModule
import app.core.ui.live.video.view.LiveRoomCallbacks
import app.session.LiveSession
import app.base.framework.sensors.EventReport
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.util.ConnectMicTracker
import app.util.LiveRoomLauncher
import lib.core.feature.base.json.JsonUtils
import app.core.util.Logger2
import app.util.MainThreadRunner
import app.util.PrefUtils
import app.core.util.stat.SensorStatUtils as StatReporter
import app.analytics.Analytics as Monitors
import app.di.AppContext
import app.core.feature.rtc.constant.AuthInfo
import app.core.framework.rtc.constant.LiveMode
import app.core.common.live.state.LiveState
import app.core.framework.rtc.constant.RtcErrorMessage as RtcErrorCodes
import lib.sdk.core.rtc.role.RtcRole
import app.core.feature.rtc.constant.RtcServiceType
import app.core.rtc.event.EventHandler
import app.common.core.rtc.listener.BreakRuleListener
import lib.sdk.core.rtc.mask.Mask
import app.core.feature.rtc.mask.MaskState
import app.media.common.CommonUtils2
import app.media.file.ActivityUtils
import app.media.file.MemberIdConverter
import app.media.file.TextUtils2
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.common.bean.live.BreakTheRoleMsg
import com.daltavia.core.rtc.RtcService
import com.daltavia.core.rtc.config.VideoEncoderConfig
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.core.rtc.service.audioMixingCurrentPosition
import com.daltavia.core.rtc.service.audioMixingDuration
import com.daltavia.core.rtc.service.clearLogFiles
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getAgoraRole
import com.daltavia.model.ext.getInviteMale
import com.daltavia.model.ext.getPayInviteMale
import com.daltavia.model.ext.getSortedStageUids
import com.daltavia.model.ext.getStageAllMemberIds
import com.daltavia.model.ext.inVideoInvide
import com.daltavia.model.ext.inVideoRoom
import com.daltavia.model.ext.isPrivateVideo
import com.daltavia.model.ext.useCDNPull
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.monitor.EventVideoTemperature
import com.daltavia.ui.live.video.bean.VideoInvite
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.matchmaker.LiveCommentDialogActivity
import com.daltavia.ui.matchmaker.LiveCommentDialogActivity as LivePresenterCommentDialogActivity
import com.daltavia.ui.me.bean.ExperienceCards
import io.agora.rtc.IRtcEngineEventHandler
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

/**
 * Both constructor arguments go to BaseVideoPresenter and are also held here as mutable fields.
 * dialogManager, roomManager, v3Configuration, currentMember, getRoom and isUserInRoom are used
 * here but not declared in this class. Throughout, isUserInRoom() true is the case in which
 * joinLiveRoom joins as RtcRole.PRESENT, and most billing branches split on it. The class
 * registers itself as a BreakRuleListener in initRtcEngine and unregisters in onDestroy.
 */
class AgoraPresenter(private var stageView: LiveRoomCallbacks?, private var roomPresenter: LiveVideoManager2?) : BaseVideoPresenter(stageView, roomPresenter), BreakRuleListener {
    /**
     * Null until initRtcEngine runs. Every use goes through a safe call, so control calls made
     * before that, or with a missing service, do nothing, and isChannelJoined reports false.
     */
    private var rtcService: IRtcService? = null

    /**
     * 上次说话的时间
     */
    private var lastSpeakingTime = 0L
    /**
     * Set the first time a remote first frame arrives and never cleared in this class, so
     * first-frame durations are reported at most once per presenter. The join methods also read it
     * to decide whether to end a pending "agora_first_frame" timer before restarting it.
     */
    private var firstFrameReported = false

    /**
     * 悬浮是否正在展示
     */
    private var floatVideoShowing = false
    /**
     * Holds the pending close that is armed when local video reports state 3 on Android P or
     * later. Any other local video state cancels it, and onDestroy cancels and clears it.
     */
    private var closeTimer: Timer? = null

    /**
     * 首帧延迟
     */
    private var firstFrameLatency: Int = 0

    /**
     * 上次说话的间隔时间
     */
    private val speakingInterval: Long = 400

    /**
     * Bound to the main looper, so every delayed post from this class runs on the UI thread.
     * onDestroy removes all of its callbacks, which drops a pending rejoin, CDN re-push, layout
     * update or forced exit.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val logTag: String = "AgoraPresenter"
    /**
     * Guard for retryJoinChannel. It is set when a retry starts and cleared only when a later call
     * passes 0, so while it is set, further failing codes start no second retry.
     */
    private var retryingJoin: Boolean = false
    /**
     * False only before the first join. Each join after the first calls resetAgoraManagerParams
     * before building the new encoder config.
     */
    private var needSetEngine = false
    /**
     * Assigned once in init. initRtcEngine unregisters this same object before registering it, and
     * onDestroy unregisters it again.
     */
    private var agoraEventListener: EventHandler

    /**
     * Returns logTag, which prefixes every log line written by the handler and the methods below.
     */
    override val tag: String
        get() = logTag

    companion object {
        val someoneUpMicPath = "/assets/someone_up_mic.mp3"
        val firstCode = 10001
        val newMaleUpMicPath = "/assets/some_new_male_up_mic.mp3"
        val secondCode = 10004
    }

    /**
     * The handler's callbacks may arrive on an engine thread. Those that touch dialogManager or
     * room state post to MainThreadRunner, and values derived only from the uid or currentMember
     * are computed before the post.
     */
    init {
        // Agora 事件回调
        agoraEventListener = object : EventHandler {
            // Error 18 is dropped before anything else, including the monitor report. 17 hides the
            // error layout. 109 and 110 with a non-empty message rejoin when token_failure_rejoin
            // is true and toast otherwise, and any other code with a message is toasted. Every
            // code except 18 is then reported as "code:message", even when the message is empty.
            // Example: 110 with the flag on calls retryJoinChannel(110), which counts as a failure
            // because it is non-zero.
            override fun onError(errorCode: Int) {
                MainThreadRunner.runOnUiThread(Runnable {
                    // 忽略错误码 18
                    if (errorCode == 18) {
                        return@Runnable
                    }
                    val errorMsg = RtcErrorCodes.getMessage(errorCode)
                    if (errorCode == 17) {
                        dialogManager?.hideErrorMsgLayout()
                    } else if (!TextUtils2.isEmptyText(errorMsg)) {
                        // token 失效时按配置重新加入频道
                        if (109 == errorCode || 110 == errorCode) {
                            // apply returns v3Configuration itself, so the trailing elvis toast
                            // fires only when v3Configuration is null. A false flag is handled by
                            // the else branch inside.
                            v3Configuration?.apply {
                                if (this.video_room_channel_opt?.token_failure_rejoin == true) {
                                    retryJoinChannel(errorCode)
                                } else {
                                    ToastUtils.show(errorMsg)
                                }
                            }
                                    ?: ToastUtils.show(errorMsg)
                        } else {
                            ToastUtils.show(errorMsg)
                        }
                    }
                    MonitorTracker.getInstance(getContext()).reportError(MonitorTracker.Type.VIDEO_ROOM, MonitorTracker.Channel.AGORA, "$errorCode:$errorMsg")
                })
            }

            // Not posted to the main thread. Reason 3 runs checkRoomInfo, which itself does
            // nothing unless rtc_kickout_new is enabled, and every change is logged.
            override fun onConnectionStateChanged(state: Int, reason: Int) {
                if (reason == 3) {
                    checkRoomInfo()
                }
                Logger2.info(tag, "onConnectionStateChanged :: state =  $state reason  = $reason")
            }

            override fun onLocalVideoStateChanged(localVideoState: Int, error: Int) {
                Logger2.info(tag, " onLocalVideoStateChanged :: 状态 -> $localVideoState" + "error->" + error)
                // State 3 on API 28 or later starts the tracking event and arms a presenter close
                // after close_video_room_time seconds; for example, 30 gives a 30000 ms delay.
                // When that setting is null, a timer is still created but nothing is scheduled.
                if (localVideoState == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // 统计
                    SensorsTracker.trackerInstance.startEvent("三方公开直播间麦上人数摄像头回收_关播")
                    closeTimer?.cancel()
                    // A cancelled java.util.Timer cannot schedule again, so a fresh Timer is
                    // created after cancelling the previous one, which keeps at most one close
                    // pending.
                    closeTimer = Timer()
                    val timeTask = object : TimerTask() {
                        override fun run() {
                            // The TimerTask runs on the Timer's own background thread, so the
                            // close is posted to the main handler before closePresenter is called.
                            getHandler().post(Runnable {
                                dialogManager?.closePresenter()
                                Logger2.info(tag, "run: onLocalVideoStateChanged -> close")
                            })
                        }
                    }
                    if (v3Configuration?.close_video_room_time != null) {
                        closeTimer?.schedule(timeTask, (v3Configuration?.close_video_room_time)!! * 1000)
                        Logger2.info(tag, "run:  onLocalVideoStateChanged close_video_room_time:${(v3Configuration?.close_video_room_time)!! * 1000}")
                    }
                } else {
                    // Any other state, or an older Android version, cancels a pending close.
                    // States 1 and 2 also end the tracking event started above.
                    closeTimer?.cancel()
                    if (localVideoState == 2 || localVideoState == 1) {
                        // 统计
                        SensorsTracker.trackerInstance.endEvent("三方公开直播间麦上人数摄像头回收_关播")
                    }
                }
            }

            // On the main thread, this marks the channel joined, reports success and refreshes the
            // stage. It then bills a member who is not in the PRESENT case: a room without a pay
            // invite male is billed at once with the uid the engine passed, while paid invites
            // wait for first frames. isUserInRoom is read once and reused for both billing checks.
            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                MainThreadRunner.runOnUiThread(Runnable {
                    rtcService?.clearLogFiles()
                    rtcService?.setChannelJoined(true)

                    MonitorTracker.getInstance(getContext()).reportSuccess(MonitorTracker.Type.VIDEO_ROOM, MonitorTracker.Channel.AGORA)

                    Logger2.debug(tag, "客户端登录成功-onJoinChannelSuccess :: uid = $uid")

                    dialogManager?.hideErrorMsgLayout()
                    val isUserInRoom = isUserInRoom()
                    dialogManager?.refreshStageVideoView(getRoom())
                    // 免费邀请，进入免费直播间，男士应该计费
                    if (!isUserInRoom) {
                        getRoom()?.takeIf {
                            it.getPayInviteMale() == null
                        }?.apply {
                            Logger2.debug(tag, "客户端登录成功-onJoinChannelSuccess :: free invite go pay")
                            collectFees(uid)
                        }
                    }


                    // 语音交友房隐藏加载条
                    if (getRoom()?.isAudioBlindDate() == true) {
                        dialogManager?.setTextLoadingVisibility(getRoom(), currentMember?.id, View.GONE)
                    }
                    // 角色切换计费
                    if (!isUserInRoom) {
                        // invokeHandleRoleChangePay bills only audio blind-date rooms that do have
                        // a pay invite male, and the branch above bills only when there is none,
                        // so at most one of the two bills in one callback.
                        invokeHandleRoleChangePay(currentMember?.id)
                    }

                    // Counterpart of the false event that onLeaveChannel posts.
                    EventBusManager.post(EventVideoTemperature(getRoom(), true))
                })
            }

            override fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
                MainThreadRunner.runOnUiThread(Runnable {
                    dialogManager?.hideErrorMsgLayout()
                })
            }

            override fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {
                super.onLastmileProbeResult(result)
            }

            // accountID is computed before the post. Setting the local-frame flag lets
            // onFirstRemoteVideoFrame bill later if the remote frame arrives second. A member not
            // in the PRESENT case whose room has a pay invite male is also billed here on the
            // local frame alone.
            override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
                val accountID = MemberIdConverter.toUid(currentMember?.id, MemberIdConverter.IdType.MEMBER)
                MainThreadRunner.runOnUiThread(Runnable {
                    Logger2.info(tag, "本地视频第一帧已显示-onFirstLocalVideoFrame ::")
                    // 隐藏等待加载条
                    dialogManager?.setTextLoadingVisibility(getRoom(), currentMember?.id, View.GONE)
                    getRoomPresenter()?.getRoomState()?.setLocalFrameShown(true)
                    // 免费邀请，进入免费直播间，男士应该计费
                    if (!isUserInRoom() && getRoom()?.getPayInviteMale() != null) {
                        Logger2.debug(tag, "双方视频第一帧已显示-onFirstLocalVideoFrame :: not free invite go pay")
                        collectFees(accountID)
                    }
                })
            }

            override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
                Logger2.debug(tag, "客户端登录成功-onJoinChannelSuccess :: free invite go pay }")
                // account is the remote uid turned into a member id, for comparison with member_id
                // fields. accountID is the local member's uid, used to bill themselves. maleUid is
                // the room male's uid, used when the PRESENT side bills him.
                val account = MemberIdConverter.parseMemberId(uid.toString(), MemberIdConverter.IdType.MEMBER)
                val accountID = MemberIdConverter.toUid(currentMember?.id, MemberIdConverter.IdType.MEMBER)
                val maleUid = getRoom()?.getMale()?.let { MemberIdConverter.toUid(it.member_id, MemberIdConverter.IdType.MEMBER) }
                MainThreadRunner.runOnUiThread(Runnable {
                    // 首帧耗时统计，只上报一次
                    if (!firstFrameReported) {
                        firstFrameReported = true
                        val firstFrameTime = SensorsTracker.trackerInstance.endEvent("agora_first_frame")
                        setFirstFrameLatency(SensorsTracker.trackerInstance.endEvent("android_from_click_to_rtc_first_frame").toInt())
                        if (!isUserInRoom() && firstFrameTime > 0) {
                            Monitors.getTracker().track("agora_monitor", "first_frame_rtc_time", firstFrameTime.toString()) {}
                        }
                        SensorsTracker.trackerInstance.trackClickToFirstFrame(getFirstFrameLatency(), false)
                        SensorsTracker.trackerInstance.trackFirstFrame(firstFrameTime, false)
                        // The try keeps a failure in StatReporter from skipping the loading-view
                        // hide and billing that follow in the same Runnable.
                        try {
                            StatReporter.trackDuration("agora_first_frame", firstFrameTime)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    dialogManager?.setTextLoadingVisibility(getRoom(), account, View.GONE)
                    getRoom()?.apply {
                        val isUserInRoom = isUserInRoom()
                        val male = getMale()
                        // In private video, a non-PRESENT member bills only if the local frame was
                        // already shown. The PRESENT side marks the remote frame when it comes
                        // from invite_male, then bills maleUid once a remote frame has been
                        // flagged.
                        if (isPrivateVideo()) {
                            if (!isUserInRoom) {
                                getRoomPresenter()?.getRoomState()?.let { status ->
                                    if (status.isLocalFrameShown() && getPayInviteMale() != null) {
                                        collectFees(accountID)
                                    }
                                }
                            }
                            if (isUserInRoom && invite_male != null && !TextUtils2.isEmptyText(invite_male.member.member_id) && invite_male.member.member_id == account) {
                                getRoomPresenter()?.getRoomState()?.setRemoteFrameShown(true)
                                Logger2.info(tag, "男用户远程视频第一帧已显示-onFirstRemoteVideoFrame :: uid = $uid")
                            }

                            // The PRESENT side bills the male's uid, not its own. The remote-frame
                            // flag may already be set from an earlier callback, so this check
                            // passes for a frame from any uid once that has happened.
                            if (isUserInRoom && getPayInviteMale() != null) {
                                getRoomPresenter()?.getRoomState()?.let { status ->
                                    if (status.isRemoteFrameShown()) {
                                        maleUid?.let { collectFees(it) }
                                    }
                                }
                            }
                        } else {
                            // Outside private video, a frame from the room's male sets both the
                            // remote and the male flags. A non-PRESENT member then bills only when
                            // the local frame is already shown and a pay invite male exists.
                            if (male != null && !TextUtils2.isEmptyText(male?.member_id) && male.member_id == account) {
                                getRoomPresenter()?.getRoomState()?.setRemoteFrameShown(true)
                                getRoomPresenter()?.getRoomState()?.setMaleFrameShown(true)
                                Logger2.info(tag, "女用户远程视频第一帧已显示-onFirstRemoteVideoFrame :: uid = $uid")
                                // 非免费邀请时计费
                                if (!isUserInRoom) {
                                    getRoomPresenter()?.getRoomState()?.let { status ->
                                        if (status.isLocalFrameShown() && getPayInviteMale() != null) {
                                            Logger2.debug(tag, "双方视频第一帧已显示-onFirstRemoteVideoFrame :: not free invite go pay")
                                            collectFees(accountID)
                                        }
                                    }
                                }
                            } else if (isUserInRoom && invite_male != null && !TextUtils2.isEmptyText(invite_male.member.member_id) && invite_male.member.member_id == account) {
                                getRoomPresenter()?.getRoomState()?.setRemoteFrameShown(true)
                                Logger2.info(tag, "男用户远程视频第一帧已显示-onFirstRemoteVideoFrame :: uid = $uid")
                            }
                            // Same PRESENT-side billing of maleUid as in the private branch.
                            if (isUserInRoom && getPayInviteMale() != null) {
                                getRoomPresenter()?.getRoomState()?.let { status ->
                                    if (status.isRemoteFrameShown()) {
                                        maleUid?.let { collectFees(it) }
                                    }
                                }
                            }
                        }
                    }
                })
            }

            // Marks the room LIVING when the joined uid matches the room's member field, then
            // resets that user's stage item and refreshes the stage. The PRESENT side always
            // requests the room again. Others request it only when the uid is not yet among the
            // stage member ids, so a join by a known stage member skips the request.
            override fun onUserJoined(uid: Int, elapsed: Int) {
                val uidStr = MemberIdConverter.toMemberId(uid, MemberIdConverter.IdType.MEMBER)
                MainThreadRunner.runOnUiThread(Runnable {
                    Logger2.debug(tag, "有主播加入了频道-onUserJoined :: uid = $uid")
                    getRoom()?.let { videoRoom ->
                        // 主持人加入后标记为直播中
                        videoRoom.member?.let {
                            if (!TextUtils2.isEmptyText(it.member_id) && it.member_id == uidStr) {
                                getRoomPresenter()?.getRoomState()?.liveState = LiveState.LIVING
                            }
                        }
                        dialogManager?.resetStageItem(uidStr)
                        dialogManager?.refreshStageVideoView(videoRoom)
                        if (isUserInRoom()) {
                            getRoomPresenter()?.joinVideoRoom(videoRoom, false, getRoomPresenter()?.fromSource, null)

                        } else if (!videoRoom.getStageAllMemberIds().contains(uidStr)) {
                            getRoomPresenter()?.joinVideoRoom(videoRoom, false, getRoomPresenter()?.fromSource, null)
                        }
                        // 语音交友房隐藏加载条
                        if (videoRoom.isAudioBlindDate()) {
                            dialogManager?.setTextLoadingVisibility(videoRoom, uidStr, View.GONE)
                        }
                        // When the PRESENT side sees the room's male join, role-change billing
                        // runs with the male's id. It has effect only in audio blind-date rooms
                        // with a pay invite male.
                        if (isUserInRoom() && !TextUtils2.isEmptyText(uidStr) && uidStr == videoRoom.getMaleId()) {
                            invokeHandleRoleChangePay(videoRoom.getMaleId())
                        }
                    }
                })
            }

            // Only clears the departed user's stage item; room state and billing are left
            // untouched.
            override fun onUserOffline(uid: Int, reason: Int) {
                val uidStr = MemberIdConverter.toMemberId(uid, MemberIdConverter.IdType.MEMBER)
                MainThreadRunner.runOnUiThread(Runnable { Logger2.warn(tag, "有主播离开频道-onUserOffline :: uid = $uid"); dialogManager?.resetStageItem(uidStr) })
            }

            // Ignored entirely in the PRESENT case. Moving from AUDIENCE to MIC_SPEAKER refreshes
            // the stage and data, starts the live timer, bills free invites, runs role-change
            // billing and tracks the connect-mic event; any other transition stops the live timer.
            // The "expression_favor_state" preference is cleared on every transition handled here.
            override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
                val accountID = MemberIdConverter.toUid(currentMember?.id, MemberIdConverter.IdType.MEMBER)
                MainThreadRunner.runOnUiThread(Runnable {
                    Logger2.debug(tag, "角色发生变化-onClientRoleChanged :: oldRole = $oldRole, newRole = $newRole")
                    if (!isUserInRoom()) {
                        // 观众上麦
                        if (oldRole == RtcRole.AUDIENCE.value && newRole == RtcRole.MIC_SPEAKER.value) {
                            val isUserInRoom = isUserInRoom()
                            dialogManager?.refreshStageVideoView(getRoom())
                            dialogManager?.refreshData(getRoom())
                            dialogManager?.setLiveTimer(true)
                            if (getRoom() != null) {
                                if (getRoom()?.getPayInviteMale() == null) {
                                    Logger2.debug(tag, "角色发生变化-onClientRoleChanged :: free invite go pay")
                                    collectFees(accountID)
                                }
                            }
                            if (!isUserInRoom) {
                                invokeHandleRoleChangePay(currentMember?.id)
                            }
                            val changeMode = roomManager?.changeMode
                            // The first match wins: an audio-to-video mode change, then
                            // video-to-audio, then a member found in the video invite list, else
                            // the last label.
                            val connectType = if (changeMode == roomManager?.audioToVideo) {
                                "语音转视频"
                            } else if (changeMode == roomManager?.videoToAudio) {
                                "视频转语音"
                            } else if (getRoom()?.inVideoInvide(currentMember?.id) != null) {
                                "视频直连"
                            } else {
                                "语音直连"
                            }
                            ConnectMicTracker.trackConnectMic(PopupGuard.getAppContext(), getRoom(), null, null, connectType)
                        } else {
                            dialogManager?.setLiveTimer(false)
                        }
                        PrefUtils.putString(PopupGuard.getAppContext(), "expression_favor_state", "")
                    }
                })
            }

            override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
                super.onRtcStats(stats)
            }

            // Called per uid. Only the PRESENT side, with a loaded room, checks the SOS view for
            // that uid.
            override fun onAudioQuality(uid: Int, quality: Int, delay: Short, lost: Short) {
                MainThreadRunner.runOnUiThread(Runnable {
                    if (isUserInRoom() && getRoom() != null) {
                        dialogManager?.checkLiveSOSView(uid, getRoom())
                    }
                })
            }

            /**
             *  断线回调，未开启 token 失效重连时刷新房间信息
             */
            override fun onConnectionLost() {
                // Runs only when token_failure_rejoin is not true. Pending room requests are
                // cancelled before the room is requested again with true as the second argument;
                // with the flag on, this callback does nothing.
                if (v3Configuration?.video_room_channel_opt?.token_failure_rejoin != true) {
                    MainThreadRunner.runOnUiThread(Runnable {
                        getRoomPresenter()?.cancelRequests()
                        getRoomPresenter()?.joinVideoRoom(getRoom(), true, getRoomPresenter()?.fromSource, null)
                    })
                }
            }

            // Counterpart of the true event posted in onJoinChannelSuccess.
            override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
                EventBusManager.post(EventVideoTemperature(getRoom(), false))
            }

            override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {

            }

            /*
             *  推流结果回调，特定错误码时移除推流
             *    url:推流地址。
             *    errorCode:错误码。
             */
            override fun onStreamPublished(url: String?, errorCode: Int) {
                // Codes 10 and 154 remove the push stream on the main thread. The log label is
                // picked separately: 19 gets the first label, 1 and 151 the last, and every other
                // code the middle one.
                MainThreadRunner.runOnUiThread(Runnable {
                    if (errorCode == 10 || errorCode == 154) {
                        rtcService?.removePushStream()
                    }
                })
                val stateDesc = if (errorCode == 19) {
                    "rtmp 现在正在推流"
                } else if (errorCode != 1 && errorCode != 151) {
                    "rtmp 推拉流"
                } else {
                    "rtmp 推拉流失败"
                }
                Logger2.info(tag, "$stateDesc onStreamUnpublished :: 状态 -> $errorCode")
            }

            // 推流中断后按配置延迟重新推流到 CDN
            override fun onStreamUnpublished(url: String?) {
                // Re-pushes after a delay in seconds taken from push_cdn_delay_time, keyed by the
                // last character of the member's uid string; a missing key gives 0. Example: uid
                // 12345 uses key "5", and a value of 3 waits 3000 ms, while a null member yields
                // the text "null" and key "l". The room is checked when the post runs, and the
                // layout is sent before the retry.
                getHandler().postDelayed(Runnable {
                    if (getRoom() != null) {
                        rtcService?.setVideoCompositingLayout(getRoom()?.getSortedStageUids() ?: IntArray(0))
                        rtcService?.retryPushToCDN()
                    }
                }, (v3Configuration?.push_cdn_delay_time?.get("" + currentMember?.uid.toString().last()) ?: 0) * 1000L)
            }

            override fun onRtmpStreamingStateChanged(url: String?, state: Int, errCode: Int) {
                Logger2.info(tag, "rtmp推拉流状态改变 :: $url    state -> $state     errCode -> $errCode")
            }

            override fun onAudioMixingStateChanged(state: Int, reason: Int) {
                // Both values are read on the callback thread and are used only in the log lines.
                val musicDuration: Int? = rtcService?.audioMixingDuration
                val musicCurrDuration: Int? = rtcService?.audioMixingCurrentPosition
                // 710 sets the mixing flag, and 711 and 713 clear it; any other state leaves the
                // flag as it was.
                when (state) {
                    710 -> {
                        Logger2.debug(tag, "onAudioMixingStateChanged-音乐文件正常播放 :: musicDuration = $musicDuration, musicCurrDuration = $musicCurrDuration")
                        rtcService?.setIsPlayAudioMixing(true)
                    }
                    711 -> {
                        Logger2.debug(tag, "onAudioMixingStateChanged-音乐文件暂停播放 :: musicDuration = $musicDuration, musicCurrDuration = $musicCurrDuration")
                        rtcService?.setIsPlayAudioMixing(false)
                    }
                    713 -> {
                        Logger2.debug(tag, "onAudioMixingStateChanged-音乐文件停止播放 :: musicDuration = $musicDuration, musicCurrDuration = $musicCurrDuration")
                        when (reason) {
                            // With reason 723 in solo or chorus mode, only the current singer
                            // calls switchKtvMode with the same mode and an empty string. Everyone
                            // else just clears the mixing flag.
                            723 -> {
                                // ktv 房播放完毕自动切歌
                                val songMode = roomManager?.getKtvProgram()?.mode
                                if (songMode == SongMode.getSoloMode()) {
                                    roomManager?.getKtvProgram()?.apply {
                                        if (isSinger(currentMember?.id)) {
                                            roomManager?.switchKtvMode(SongMode.getSoloMode(), "")
                                        }
                                    }
                                } else if (songMode == SongMode.getChorusMode()) {
                                    roomManager?.getKtvProgram()?.apply {
                                        if (isSinger(currentMember?.id)) {
                                            roomManager?.switchKtvMode(SongMode.getChorusMode(), "")
                                        }
                                    }
                                }
                                rtcService?.setIsPlayAudioMixing(false)
                            }
                            else -> {
                                rtcService?.setIsPlayAudioMixing(false)
                            }
                        }
                    }
                }
            }

            // A null array returns at once. Otherwise each uid with volume above 40 is added as
            // speaking, with uid 0 standing for the local member. Speakers are shown only if at
            // least one qualifies and more than 400 ms passed since the last display: calls at
            // 1000 ms and 1300 ms show only the first, one at 1450 ms shows again, and a gap of
            // exactly 400 ms is skipped. lastSpeakingTime starts at 0, so the first qualifying
            // call always shows.
            override fun onAudioVolumeIndication(audioVolumeInfos: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
                if (audioVolumeInfos == null) return;
                MainThreadRunner.runOnUiThread(Runnable {
                    audioVolumeInfos?.takeIf { it.isNotEmpty() }?.apply {
                        val customMsg = CustomMsg(CustomMsgType.SPEAKINGS)
                        customMsg.account = currentMember?.id
                        for (info in this) {
                            val uidStr = if (info.uid == 0) currentMember?.id else MemberIdConverter.toMemberId(info.uid, MemberIdConverter.IdType.MEMBER)
                            if (info.volume > 40) {
                                customMsg.speakings.add(uidStr)
                            }
                        }
                        if (customMsg.speakings.size > 0 && System.currentTimeMillis() - lastSpeakingTime > speakingInterval) {
                            lastSpeakingTime = System.currentTimeMillis()
                            showSpeakers(customMsg)
                        }
                    }
                })

                val buffer = StringBuilder()
                for (index in audioVolumeInfos.indices) {
                    val audioVolumeInfo = audioVolumeInfos[index]
                    if (audioVolumeInfo != null) {
                        if (audioVolumeInfo.uid == 0)
                            buffer.append(currentMember?.member_id)
                        else
                            buffer.append(audioVolumeInfo.uid)
                        if (index != audioVolumeInfos.size - 1)
                            buffer.append(",")
                    }
                }
            }

            override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
                // Only positive sent frame rates are recorded. The as? cast makes a missing
                // tracker, or one that is not an ActionRecorder, a no-op.
                if ((stats?.sentFrameRate ?: 0) > 0) {
                    getRoomPresenter()?.getRoomState()?.getVideoRoom()?.let {
                        (TrackingQueue.find(it.room_id) as? ActionRecorder)?.addAction { type = ActionType.LOCAL_FPS; value = stats?.sentFrameRate?.toFloat() ?: 0f }
                    }
                }
            }

            override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
                if ((stats?.rendererOutputFrameRate ?: 0) > 0) {
                    getRoomPresenter()?.getRoomState()?.getVideoRoom()?.let {
                        (TrackingQueue.find(it.room_id) as? ActionRecorder)?.addAction { type = ActionType.REMOTE_FPS; value = stats?.rendererOutputFrameRate?.toFloat() ?: 0f }
                    }
                }
                // A null stats object passes this test too, since null is not 0, and is tracked as
                // the string "null". A zero rate is never tracked.
                if (stats?.frozenRate != 0) {
                    Monitors.getTracker().track("agora_monitor", "rtc_stuck_ratio", stats?.frozenRate.toString()) {}
                }
            }

            override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
                if (stats?.frozenRate != 0) {
                    Monitors.getTracker().track("agora_monitor", "rtc_stuck_ratio", stats?.frozenRate.toString()) {}
                }
            }

            override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
                Logger2.debug(tag, "onRemoteVideoStateChanged :: uid = $uid, state = $state, reason = $reason")
                // State 4 shows a toast with the uid and reason and sends an
                // android_live_video_fail event with type rtc and the reason. Other states are
                // only logged.
                if (4 == state) {
                    ToastUtils.show("RemoteVideoFailed  uid = $uid  reason = $reason ")
                    val descBuilder = EventReport.create("android_live_video_fail")
                    descBuilder.putString("android_live_video_type", "rtc")
                    descBuilder.putInt("android_live_video_fail_reason", reason)
                    descBuilder.send()
                }
            }

            override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray?) {
                super.onStreamMessage(uid, streamId, data)
                // The payload is read as an int position by CommonUtils2.bytesToInt, and a null
                // payload becomes -1. The lyric view is refreshed with that position on the main
                // thread.
                val position = data?.let { CommonUtils2.bytesToInt(it) } ?: -1
                MainThreadRunner.runOnUiThread(Runnable {
                    dialogManager?.refreshLyricView(position)
                })
                Logger2.debug(tag, "在 5 秒内按照顺序收到了对方发送的数据包-onStreamMessage :: uid = $uid, streamId = $streamId, position = $position")
            }

            override fun onMaskStateChange(state: MaskState, masks: List<Mask>) {
                super.onMaskStateChange(state, masks)
            }
        }
    }

    private fun stopPlayingMusic() {
        rtcService?.stopMusic()
    }

    /**
     * 角色转换后的计费
     */
    private fun invokeHandleRoleChangePay(account: String?) {
        // Bills only audio blind-date rooms with a pay invite male, converting the member id to a
        // uid for collectFees.
        getRoom()?.takeIf { it.isAudioBlindDate() }?.apply {
            // 语音速配，角色切换计费
            if (getPayInviteMale() != null) {
                Logger2.debug(tag, "角色发生变化-onClientRoleChanged ::  go pay")
                collectFees(MemberIdConverter.toUid(account, MemberIdConverter.IdType.MEMBER))
            }
        }
    }

    /**
     * 收到自定义消息
     */
    fun updateRoomFromMsg(customMsg: CustomMsg) {
        // The stored room is replaced even when the message carries none. The stage is refreshed
        // only for a non-null room while the service role is AUDIENCE, so a missing service also
        // skips the refresh.
        val room = customMsg.videoRoomMsg?.videoRoom
        roomPresenter?.getRoomState()?.replaceVideoRoom(customMsg.videoRoomMsg?.videoRoom)
        val isUserInRoomUpdate = (rtcService?.getRole() == RtcRole.AUDIENCE)
        // 房间信息非空且当前为观众时刷新麦位
        if (room != null && isUserInRoomUpdate) {
            dialogManager?.refreshStageVideoView(room)
        }
    }

    /**
     * 主持人切换 CDN 推流地址
     */
    fun changePresenterCDN(customMsg: CustomMsg) {
        // Marks the push as not successful and chooses the push URL: the stored room's
        // rtc_server.push_url when non-empty, else the message room's push_url, else an empty
        // string. The compositing layout is sent 3 seconds later, reading the room when the post
        // runs. Nothing after the replace happens if getRoom() is null.
        Logger2.info(tag, "changePresenterCDN -------------- " + JsonUtils.toJson(customMsg.videoRoomMsg?.videoRoom))
        roomPresenter?.getRoomState()?.replaceVideoRoom(customMsg.videoRoomMsg?.videoRoom)
        val service = getRtcService()
        if (getRoom() != null) {
            service?.setPushSuccess(false)
            Logger2.info(tag, "changePresenterCDN =========== " + customMsg.videoRoomMsg?.videoRoom?.push_url)
            val pushUrl = if (!TextUtils2.isEmptyText(getRoom()?.rtc_server?.push_url)) {
                getRoom()?.rtc_server?.push_url
            } else {
                customMsg.videoRoomMsg?.videoRoom?.push_url ?: ""
            }
            service?.setPushUrl(pushUrl)
            handler.postDelayed(Runnable {
                service?.setVideoCompositingLayout(getRoom()?.getSortedStageUids() ?: IntArray(0))
            }, 3000)
        }
    }

    fun changeClientRole(clientRole: RtcRole, videoRoom: VideoRoom?) {
        // Applies only when the room is live and a join was invoked. The encoder config is rebuilt
        // from rtc_server with the picture-size overrides before the role changes.
        if (videoRoom != null && videoRoom.beLive() && isChannelJoined()) {
            val config = VideoEncoderConfig.from(videoRoom.rtc_server)
            setPictureSize(config)
            rtcService?.changeRole(clientRole, config)
        }
    }

    /**
     * 房间信息一致性，踢用户
     */
    private fun checkRoomInfo() {
        // 房间信息状态检测
        if (v3Configuration?.video_room_channel_opt?.rtc_kickout_new != true) {
            // Returns unless rtc_kickout_new is enabled, so this check only runs when that option
            // is turned on.
            return
        }
        // The current mode is captured before the request so onRoomLoaded can compare it with the
        // mode of the freshly loaded room.
        val isAudioInvide = getRoom()?.mode

        roomPresenter?.joinVideoRoom(getRoom(), false, "", object : JoinRoomCallback {
            override fun onError(code: String) {
                Logger2.info(tag, "checkRoomInfo  onError  code= ${code}   release = ${dialogManager?.isReleaseFragment()}")
                // Error "50047" leads, 2 seconds later, to finishing the comment dialog
                // activities, exiting the room and finishing the activity. The release check runs
                // both before posting and when the post runs, so a fragment released in between
                // stops it.
                if (code == "50047") {
                    if (dialogManager?.isReleaseFragment() == true) {
                        return
                    }
                    getHandler().postDelayed(Runnable {
                        if (dialogManager?.isReleaseFragment() == true) {
                            return@Runnable
                        }
                        PopupGuard.findRunningActivity(LivePresenterCommentDialogActivity::class.java)?.finish()
                        PopupGuard.findRunningActivity(LiveCommentDialogActivity::class.java)?.finish()
                        Logger2.info(tag, "checkRoomInfo  postDelayed  onError  code= ${code}   release = ${dialogManager?.isReleaseFragment()}")
                        roomManager?.exitVideoRoom(getRoom())
                        dialogManager?.finishActivity(true)
                    }, 2000)
                }
            }

            override fun onRoomLoaded(room: VideoRoom?) {
                // A mode change opens the room again through LiveRoomLauncher only if the member
                // is found in the loaded room and the fragment is not released. toPrivateStarted
                // blocks a second launch, and isToPrivate is set from whether the new mode equals
                // 1.
                if (isAudioInvide != room?.mode) {
                    // 语音切视频
                    val isUserInRoomUpdate = room?.inVideoRoom(currentMember?.id)
                    if (isUserInRoomUpdate != null && dialogManager?.isReleaseFragment() != true) {
                        if (getRoomPresenter()?.toPrivateStarted == true) {
                            return
                        }
                        Logger2.info(tag, "checkRoomInfo  mode = ${room?.mode} member = ${room?.member?.member_id} roomid = ${room?.room_id}  release = ${dialogManager?.isReleaseFragment()}")
                        // 统计
                        SensorsTracker.trackerInstance.track("to_private_success", SensorsModel.build().user_state(if (isInVideoInvide()) "on_seat" else "off_seat"))
                        room?.isToPrivate = room?.mode == 1
                        // 启动到新的页面
                        LiveRoomLauncher.openVideoRoom(getContext(), room)
                        getRoomPresenter()?.toPrivateStarted = true
                    }
                }
            }
        })
    }

    fun clearWatermark() {
        // 清除水印
        rtcService?.clearWatermark()
    }

    /**
     * 收费逻辑
     */
    private fun collectFees(accountID: Int) {
        // Needs a room and a valid context. The invite entry is looked up by turning accountID
        // back into a member id, and no entry means no request. A non-PRESENT member whose sex is
        // 1 returns before any charge.
        getRoom()?.takeIf {
            ActivityUtils.isValid(getContext())
        }?.apply {

            val inviteMale = getRoom()?.getInviteMale(MemberIdConverter.parseMemberId(accountID.toString() + "", MemberIdConverter.IdType.MEMBER))
            Logger2.debug(tag, "collectFees :: inviteMale::${inviteMale == null}")
            val isUserInRoom = isUserInRoom()
            if (!isUserInRoom && currentMember?.sex == 1) {
                return
            }
            val videoLiveRequest = roomPresenter?.roomService
            inviteMale?.apply {
                // Captured by the callback and set before the request is scheduled, so onSuccess
                // refreshes experience cards only for trial-card charges.
                var bType = VideoLiveRequestModule.TYPE_NONE
                val videoLiveCallback: RequestCallback2<Any?> = object : RequestCallback2<Any?> {
                    // Failure is forwarded to handlePayFailed only while the context is valid;
                    // onError and onStart do nothing.
                    override fun onFailure() {
                        if (ActivityUtils.isValid(getContext())) {
                            getRoomPresenter()?.handlePayFailed()
                        }
                    }

                    override fun onError(error: String) {
                    }

                    override fun onSuccess(data: Any?) {
                        // 计费成功
                        if (ActivityUtils.isValid(getContext()) && bType == VideoLiveRequestModule.TYPE_TRIAL_CARD) {// 体验卡
                            // Passes the current card count, or -1 when dialogManager is gone or
                            // returns none.
                            dialogManager?.refreshExperienceCards(dialogManager?.getExperienceCards() ?: -1, false)
                        }
                    }

                    override fun onStart() {
                    }
                }
                // 是否免费邀请
                val secretPermit = (pay_fee == VideoInvite.PayFee.FREE)
                // 是否使用体验卡
                if (card != null && ExperienceCards.Category.VIDEO_BLIND_DATE == card.category && !secretPermit && getRoom() != null && !getRoom()?.unvisible!!) {
                    // Reached only for a VIDEO_BLIND_DATE card, a paid invite and a room whose
                    // unvisible is false. Time is initialised with 0, and a charge is made only
                    // for a NORMAL card, so a card in any other status sends no request.
                    dialogManager?.initAddTimeUsingRoses(getRoom(), 0)
                    if (card.status == ExperienceCards.Status.NORMAL) {
                        bType = VideoLiveRequestModule.TYPE_TRIAL_CARD
                        videoLiveRequest?.scheduleConsumeRose(isUserInRoom, this@AgoraPresenter.getRoom(), VideoLiveRequestModule.TYPE_TRIAL_CARD, secretPermit, pay_fee, videoLiveCallback)
                    }
                } else {
                    // Every other invite is charged with TYPE_NONE.
                    videoLiveRequest?.scheduleConsumeRose(isUserInRoom, this@AgoraPresenter.getRoom(), VideoLiveRequestModule.TYPE_NONE, secretPermit, pay_fee, videoLiveCallback)
                }
            }
        }
    }

    private fun reportServiceType() {
        try {
            when (rtcService?.getServiceType()) {
                RtcServiceType.AGORA -> "1"; else -> "2"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun enableLocalVideo(enabled: Boolean) {
        // Ignored unless the room is live and a join was invoked.
        if (getRoom()?.beLive() == true && isChannelJoined()) {
            rtcService?.enableLocalVideo(enabled)
        }
    }

    fun getRtcService(): IRtcService? {
        return rtcService
    }

    /**
     * Returns null once releasePresenter has cleared dialogManager; callers such as collectFees
     * check it with ActivityUtils.isValid.
     */
    fun getContext(): Context? = dialogManager?.getContext()

    fun getHandler(): Handler = handler

    fun getRoomPresenter(): LiveVideoManager2? = roomPresenter

    fun getFirstFrameLatency(): Int = firstFrameLatency

    fun getFirstFrameLatencyValue(): Int? = firstFrameLatency

    fun isFloatVideoShowing(): Boolean = floatVideoShowing

    // 初始化 rtc 引擎
    fun initRtcEngine(rtc: String) {
        // Must run before any join. A previous join is left first; then the processor, break-rule
        // listener and event handler are set, and the live mode is set to VIDEO_LIVE.
        rtcService = RtcService.getInstance(AppContext.get(), rtc)
        if (rtcService?.isJoinChannelInvoked() == true) {
            rtcService?.leaveChannel()
        }
        rtcService?.setProcessorType("faceunity")
        rtcService?.registerBreakRuleListener(this)
        rtcService?.unRegisterEventHandler(agoraEventListener)
        rtcService?.registerEventHandler(agoraEventListener)
        // 设置视频直播模式
        rtcService?.setLiveMode(LiveMode.VIDEO_LIVE)
    }

    //初始化视频接收
    fun resetReceptionVideo() {
        // Clears reception_member only when it holds text; otherwise it only logs.
        if (!TextUtils2.isEmptyText(this.roomPresenter?.roomExt?.reception_member)) {
            roomPresenter?.roomExt?.reception_member = null
        }
        Logger2.verbose(tag, "initReceptionVideo :: disable enableVideo(false)  ...")
    }

    /**
     * 判断频道是否已经加入
     */
    fun isChannelJoined(): Boolean {
        // Reports whether a join call was made, not that onJoinChannelSuccess arrived, and reports
        // false without a service.
        return rtcService?.isJoinChannelInvoked() ?: false
    }

    /**
     * Resets engine params on every join after the first, applies the picture-size overrides,
     * disables three-video in audio blind-date rooms and joins in the role the room assigns,
     * defaulting to AUDIENCE. The result goes to retryJoinChannel, so a null or non-zero result
     * starts a retry and 0 clears the guard. The first-frame timer is restarted on every call, and
     * a pending one is ended first only while no first frame was reported.
     */
    fun joinAgoraChannel(room: VideoRoom?) {
        Logger2.info(tag, "joinAgoraChannel needSetEngine = ${needSetEngine}  access_token = ${room?.rtc_server?.access_token} channel_id = ${room?.channel_id} ")
        if (needSetEngine) rtcService?.resetAgoraManagerParams()
        val config = VideoEncoderConfig.from(room?.rtc_server)
        setPictureSize(config)
        needSetEngine = true
        rtcService?.disableThreeVideo(room != null && room.isAudioBlindDate())
        val joinResult =
                rtcService?.joinChannel(room?.getAgoraRole(currentMember?.id) ?: RtcRole.AUDIENCE, config)
        retryJoinChannel(joinResult)
        reportServiceType()
        // 第一帧统计开始
        if (!firstFrameReported) {
            SensorsTracker.trackerInstance.endEvent("agora_first_frame")
        }
        SensorsTracker.trackerInstance.startEvent("agora_first_frame")
    }

    /**
     * Same sequence as joinAgoraChannel, but with an explicit role and an explicit token, push URL
     * and channel id; an empty rtc_server sends empty strings for token and push URL. Unlike
     * joinAgoraChannel, the first-frame timer is restarted only while no first frame was reported.
     */
    private fun joinLiveByRole(room: VideoRoom?, clientRole: RtcRole) {
        Logger2.info(tag, "joinAgoraChannel needSetEngine = ${needSetEngine}  access_token = ${room?.rtc_server?.access_token} channel_id = ${room?.channel_id} clientRole = ${clientRole.value}")
        if (needSetEngine) rtcService?.resetAgoraManagerParams()
        reportServiceType()
        val config = VideoEncoderConfig.from(room?.rtc_server)
        setPictureSize(config)
        needSetEngine = true
        rtcService?.disableThreeVideo(room != null && room.isAudioBlindDate())
        val joinResult =
                rtcService?.joinChannel(if (TextUtils2.isEmptyObject(room?.rtc_server)) "" else room?.rtc_server?.access_token, if (TextUtils2.isEmptyObject(room?.rtc_server)) "" else room?.rtc_server?.push_url, room?.channel_id, clientRole, config)
        retryJoinChannel(joinResult)
        // 第一帧统计开始
        if (!firstFrameReported) {
            SensorsTracker.trackerInstance.endEvent("agora_first_frame")
            SensorsTracker.trackerInstance.startEvent("agora_first_frame")
        }
    }

    fun joinChannelByRoom(room: VideoRoom?, clientRole: RtcRole?) {
        // Does nothing without a room or a service, or while the fragment is released. A null role
        // skips saving and joining but still resets reception and refreshes the data. In CDN pull
        // mode with no join yet and a pull URL present, the stage is only refreshed and no RTC
        // join happens; otherwise all stage items are reset and the channel is joined.
        if (room == null || rtcService == null || dialogManager?.isReleaseFragment() == true) return
        if (clientRole != null) {
            Logger2.info(tag, "joinVideoLiveRoom-成功进入房间，房间id : ${room.room_id}")
            // 保存频道参数
            rtcService?.saveData(if (room.rtc_server == null || room.rtc_server?.access_token == null) "" else room.rtc_server?.access_token, room.rtc_server?.push_url ?: "", room.channel_id)
            // cdn 拉流模式
            if (room.useCDNPull(currentMember?.id, room.member?.m_id) && !isChannelJoined() && !TextUtils2.isEmptyText(room.rtc_server?.pull_url)) {
                dialogManager?.hideErrorMsgLayout()
                dialogManager?.refreshStageVideoView(room)
            } else {
                dialogManager?.resetStageItem()
                joinLiveByRole(room, clientRole)
            }
        }
        resetReceptionVideo()
        dialogManager?.refreshData(room)
    }

    /**
     * 按当前身份加入直播间频道
     */
    fun joinLiveRoom() {
        // Picks PRESENT when isUserInRoom() is true, MIC_SPEAKER when the member is in the video
        // invite list, and AUDIENCE otherwise. The non-PRESENT path requires currentMember to be
        // non-null.
        if (isUserInRoom()) {
            joinChannelByRoom(getRoom(), RtcRole.PRESENT)
        } else {
            val member = getRoom()?.inVideoInvide(currentMember!!.id)
            if (member != null) {
                joinChannelByRoom(getRoom(), RtcRole.MIC_SPEAKER)
            } else {
                joinChannelByRoom(getRoom(), RtcRole.AUDIENCE)
            }
        }
    }

    /**
     * 停止直播
     */
    fun stopLive() {
        // With the floating video showing, the channel is kept and only the presenter references
        // are cleared; otherwise the channel is left. retryJoinChannel also calls this.
        LiveSession.reset()
        Logger2.info(tag, "stopLive :: leaveChannel :: " + this + " showFloatVideo = " + floatVideoShowing + " isJoinChannelInvoked() = " + isChannelJoined())
        if (floatVideoShowing) {
            releasePresenter()
        } else {
            rtcService?.leaveChannel()
        }
    }

    fun muteLocalAudio(muted: Boolean) {
        rtcService?.muteLocalAudioStream(muted)
    }

    fun playMusic(filePath: String?, cycle: Boolean = false) {
        rtcService?.playMusic(filePath, cycle)
    }

    /**
     * Stops mixing and music, unregisters the event handler and the break-rule listener, then
     * cancels the close timer and drops every handler post, including a pending rejoin.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        rtcService?.stopAudioMixing()
        rtcService?.unRegisterEventHandler(agoraEventListener)
        stopPlayingMusic()
        rtcService?.unRegisterBreakRuleListener(this)
        closeTimer?.cancel()
        closeTimer = null
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * After this, every dialogManager and roomPresenter call in this class becomes a no-op through
     * safe calls, and getContext returns null.
     */
    fun releasePresenter() {
        dialogManager = null
        roomPresenter = null
    }

    override fun onBreakRuleStateChange(state: Boolean) {
    }

    fun resetAgoraParams() {
        Logger2.info(tag, "resetAgoraManagerParams ")
        rtcService?.resetAgoraManagerParams()
    }

    /**
     * 加入频道失败时重新加入
     */
    fun retryJoinChannel(state: Int?) {
        // A null or non-zero state starts a retry only when none is pending. The retry leaves the
        // channel, resets params, destroys the engine for codes whose absolute value is 17 or 5,
        // then calls joinLiveRoom after 300 ms. Example: -17 destroys and rejoins; if that rejoin
        // returns non-zero, the guard is still set, so no further retry runs until some call
        // passes 0.
        if ((state == null || state != 0) && !retryingJoin) {
            Logger2.info(tag, "retryJoinChannel ::   code = $state")
            retryingJoin = true
            // 是否销毁rtcEngine
            var isDestroy = false
            stopLive()
            resetAgoraParams()
            // && binds tighter than ||, so this reads as a non-null state with absolute value 17,
            // or a non-null state with absolute value 5.
            if (state != null && abs(state) == 17 || state != null && abs(state) == 5) {
                isDestroy = true
                RtcService.destroy("AgoraPresenter_retryJoinChannel(code=${state})")
            }
            handler.postDelayed(Runnable {
                Logger2.info(tag, "retryJoinChannel :: rejoin isDestroy = $isDestroy code = $state")
                joinLiveRoom()
            }, 300)
        }
        // Only a 0 result clears the guard.
        if (state != null && state == 0) {
            retryingJoin = false
        }
    }

    fun setChannelBreakRule(msg: BreakTheRoleMsg?) {
        rtcService?.setChannelBreakTheRule(getContext(), msg)
    }

    fun setVideoMode(videoMode: AuthInfo) {
        // Passes the current member's avatar URL along with the mode.
        rtcService?.setNoNameAuth(videoMode, ExtCurrentMember.mine(AppContext.get()).avatar_url)
    }

    private fun setPictureSize(config: VideoEncoderConfig) {
        // Applied before every join and role change; missing three_video settings fall back to
        // 1280 by 720.
        config.pictureWidth = (v3Configuration?.rtc_collect_picture_config?.three_video?.width
                ?: 1280)
        config.pictureHeight = (v3Configuration?.rtc_collect_picture_config?.three_video?.height
                ?: 720)
    }

    fun setFirstFrameLatency(firstFrameLatency: Int) {
        this.firstFrameLatency = firstFrameLatency
    }

    fun setFloatVideoShowing(showFloatVideo: Boolean) {
        this.floatVideoShowing = showFloatVideo
    }

    fun updateVideoLayout(videoRoom: VideoRoom) {
        // Sends the sorted stage uids, or an empty array when the room gives none.
        rtcService?.setVideoCompositingLayout(videoRoom.getSortedStageUids() ?: IntArray(0))
    }

    private fun showSpeakers(customMsg: CustomMsg) {
        // Called only from the throttled volume callback; each speaking account gets its own
        // effect.
        if (customMsg.speakings != null && customMsg.speakings?.size!! > 0) {
            for (account in customMsg.speakings!!) {
                dialogManager?.showSpeakerEffect(account)
            }
        }
    }
}
