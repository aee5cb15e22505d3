/*
 * Joins a live video room's RTC channel through an IRtcService, picks the client role from room
 * data, and turns engine callbacks into view updates, room refreshes, analytics and speaking
 * effects. initAgoraManager must run first: it gets the service, leaves any channel already
 * joined, sets the processor type, and registers the event handler and break-rule listener;
 * release removes those registrations. Joins go through joinVideoLiveRoom or updateClientRole into
 * joinChannelWithToken, which builds the encoder config, overrides picture size and bitrate, and
 * restarts first-frame timing. Many callbacks post to the main thread before touching the view.
 * joinRequested is shared state that makes every join after the first reset the service params
 * first.
 */
package app.live.lovevideo.rtc2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.daltavia.base.media.processor.beauty.BeautyModel
import com.daltavia.core.common.bean.live.BreakTheRoleMsg
import com.daltavia.core.rtc.RtcService
import com.daltavia.core.rtc.config.VideoEncoderConfig
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.core.rtc.service.isJoinChannelInvoked
import com.daltavia.core.rtc.service.serviceType
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.love_video.LoveVideoActivity
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import app.media.file.MemberIdConverter
import app.media.file.MemberIdConverter.MemberIdType
import app.analytics.Analytics
import app.di.AppContext as ContextHolder
import app.shared.common.utils.crypto.CryptoUtils
import app.shared.common.utils.crypto.CryptoUtils.CryptoKeyType
import common.modules.base.utils.thread.MainThreadHelper
import modules.shared.core.media.camera.config.CameraConfig
import app.core.base.sensors.SensorsTracker
import app.di.AppContext
import com.app.core.common.toast.MessageUtil
import app.core.framework.rtc.constant.RtcErrorMessage as AgoraErrorMessage
import app.core.framework.rtc.constant.LiveMode
import lib.sdk.core.rtc.role.RtcRole
import app.core.feature.rtc.constant.RtcServiceType
import app.core.rtc.event.EventHandler
import lib.sdk.core.rtc.mask.Mask
import app.core.feature.rtc.mask.MaskState
import app.common.core.rtc.listener.BreakRuleListener
import app.extlib.download.FaceunityBundleManager
import app.live.lovevideo.LoveVideoRoomUtils
import app.module.ui.live.base.report.AudioReport
import app.live.lovevideo.rtc.BaseRtcPresenter
import app.live.lovevideo.rtc.LoveVideoCallback
import app.main.ui.live.video.rtc.LoveVideoRtcView
import app.util.AsyncExecutor
import app.util.ConnectMicTracker
import app.core.util.Logger2
import io.agora.rtc.IRtcEngineEventHandler

/**
 * Acts as a BreakRuleListener so the service can forward break-rule state to the view. It is
 * registered in initAgoraManager and unregistered in release.
 */
class LoveVideoRtcPresenter(view: LoveVideoRtcView, callback: LoveVideoCallback?) : BaseRtcPresenter(view, callback), BreakRuleListener {

    private var rtcView: LoveVideoRtcView = view
    /**
     * Uses the activity's simple class name, so this presenter's logs share the activity's tag.
     */
    private val TAG = LoveVideoActivity::class.java.simpleName
    private val rtcEventHandler: EventHandler
    /**
     * Time of the last posted speaking effect. A volume report that comes 300 ms after it is
     * dropped under the 400 ms interval; one that comes 500 ms after it is posted.
     */
    private var lastSpeakingTime: Long = 0L
    private var speakingIntervalMs: Long = 400L //播放气泡的间隔，400ms播放一次
    /**
     * Null until initAgoraManager runs. Every use is a safe call, so methods called earlier do
     * nothing.
     */
    var rtcService: IRtcService? = null
    /**
     * Chooses how stopLive leaves: when true it releases the float video instead of leaving the
     * channel directly.
     */
    var showFloatVideo: Boolean = false
    private var mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set by the first join. Every later join first resets the service params through
     * resetAgoraParams.
     */
    private var joinRequested: Boolean = false

    init {
        // Built once, so the same instance is passed to both register and unregister on the
        // service.
        rtcEventHandler = object : EventHandler {

            override fun onUserJoined(uid: Int, elapsed: Int) {
                super.onUserJoined(uid, elapsed)
                MainThreadHelper.post {
                    logInfo("有主播加入了频道-onUserJoined :: uid = $uid")
                    // With no room, the stage is left as it is.
                    room()?.let {
                        presenterView()?.resetStageItem(CryptoUtils.toKey(uid, CryptoKeyType.MEMBER))
                        presenterView()?.refreshStageVideoView(it)

                        // The host always refreshes room data. An audience member refreshes only
                        // when the joined uid's member key is not among the stage user ids, which
                        // means the local stage list is out of date.
                        if (isHost) {
                            callback()?.updateRoom(it, false)
                        } else {
                            val stageUserIds = LoveVideoRoomUtils.getStageUserIds(it)
                            if (!stageUserIds.contains(CryptoUtils.toKey(uid, CryptoKeyType.MEMBER))) {
                                callback()?.updateRoom(it, false)
                            }
                        }
                    }
                }
            }

            override fun onUserOffline(uid: Int, reason: Int) {
                super.onUserOffline(uid, reason)
                MainThreadHelper.post {
                    logInfo("有主播离开频道-onUserOffline :: uid = $uid")
                    // A leaving user only has their stage item reset; room data is not refreshed
                    // here.
                    presenterView()?.resetStageItem(CryptoUtils.toKey(uid, CryptoKeyType.MEMBER))
                }
            }

            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                super.onJoinChannelSuccess(channel, uid, elapsed)
                MainThreadHelper.post {
                    rtcService?.run {
                        resetHeadSet()
                        setChannelJoined(true)
                    }

                    // When the view is gone, context is null and the success report is skipped.
                    context?.let { context ->
                        AudioReport.getInstance(context).reportSuccess(AudioReport.Type.VIDEO_ROOM, AudioReport.Channel.AGORA)
                    }

                    logInfo("客户端登录成功-onJoinChannelSuccess :: uid = $uid")

                    presenterView()?.run {
                        hideErrorMsgLayout()
                        refreshStageVideoView(room())
                    }
                }
            }

            override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
                super.onClientRoleChanged(oldRole, newRole)
                MainThreadHelper.post {
                    logInfo("角色发生变化-onClientRoleChanged :: oldRole = $oldRole, newRole = $newRole")
                    // Moving from audience to mic speaker or presenter refreshes the stage and
                    // starts the live timer. Any other change stops the timer, including mic
                    // speaker to presenter.
                    when {
                        oldRole == RtcRole.AUDIENCE.value && (newRole == RtcRole.MIC_SPEAKER.value || newRole == RtcRole.PRESENT.value) -> {
                            presenterView()?.refreshStageVideoView(room())
                            presenterView()?.setLiveTimer(true)
                        }
                        else -> presenterView()?.setLiveTimer(false)
                    }
                    // Connect-mic tracking fires only on the same audience-to-stage transition
                    // that starts the timer.
                    if (oldRole == RtcRole.AUDIENCE.value && (newRole == RtcRole.MIC_SPEAKER.value || newRole == RtcRole.PRESENT.value)) {
                        ConnectMicTracker.trackLoveVideoConnectMic(ContextHolder.getContext(), room())
                    }
                }
            }

            override fun onError(code: Int) {
                super.onError(code)
                MainThreadHelper.post {
                    // Code 18 is ignored completely: no toast and no error report.
                    if (code == 18) return@post
                    val msg = AgoraErrorMessage.getMessage(code)
                    // Code 17 hides the error layout, 110 and 1005 show nothing, and any other
                    // code shows a toast when its message is non-empty. Every code that gets past
                    // the 18 check is reported as "code:msg".
                    when (code) {
                        17 -> presenterView()?.hideErrorMsgLayout()
                        110 -> {

                        }
                        1005 -> {
                        }
                        else -> {
                            if (!TextUtils.isEmpty(msg)) {
                                MessageUtil.toast(msg)
                            }
                        }
                    }
                    context?.let { context ->
                        AudioReport.getInstance(context).reportError(AudioReport.Type.VIDEO_ROOM, AudioReport.Channel.AGORA, "$code:$msg")
                    }
                }
            }

            override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
                super.onFirstLocalVideoFrame(width, height, elapsed)
                MainThreadHelper.post {
                    logInfo("本地视频第一帧已显示-onFirstLocalVideoFrame ::")
                    //移除Loading-bg
                    presenterView()?.setTextLoadingVisibility(room(), selfMember()?.id, View.GONE)

                    // Beauty is applied only after the first local frame, once the shared
                    // processor has started producing frames.
                    applyBeautyProcessor()
                }
            }

            override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
                super.onFirstRemoteVideoFrame(uid, width, height, elapsed)
                logInfo("客户端登录成功-onJoinChannelSuccess :: free invite go pay }")
                MainThreadHelper.post {
                    // The remote uid is turned into a member key from its decimal string form.
                    presenterView()?.setTextLoadingVisibility(room(), CryptoUtils.toKeyFromString("" + uid, CryptoKeyType.MEMBER), View.GONE)
                }
                // Runs on the engine callback thread and is not posted. The cost comes from the
                // timing started in the join methods under the same key. Only audience members
                // with a positive cost are tracked.
                val cost = SensorsTracker.trackerInstance.costTime(KEY_FIRST_FRAME)
                if (!isHost && cost > 0) {
                    Analytics.get().track("agora_monitor", "first_frame_rtc_time", cost.toString(), SceneTagSetter)
                }
            }

            override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
                // A zero frozen rate is skipped. Null stats are still tracked, and the value is
                // sent as the string "null".
                if (stats != null && stats.frozenRate == 0) return
                Analytics.get().track("agora_monitor", "rtc_stuck_ratio", stats?.frozenRate.toString(), VideoStuckParamsSetter)
            }

            override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
                // Follows the same rule as video stats, but the event is tagged as an audio stuck
                // report.
                if (stats != null && stats.frozenRate == 0) return
                Analytics.get().track("agora_monitor", "rtc_stuck_ratio", stats?.frozenRate.toString(), AudioStuckParamsSetter)
            }

            override fun onAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
                // A null array returns at once. An empty array is checked later, on the executor
                // thread.
                if (speakers == null) return

                // Builds the speaking list off the engine thread and only posts the result to the
                // main thread.
                AsyncExecutor.execute(Runnable {
                    if (speakers.isEmpty()) return@Runnable
                    val customMsg = CustomMsg(CustomMsgType.SPEAKINGS)
                    customMsg.account = selfMember()?.id
                    speakers.forEach { speaker ->
                        val uid = speaker.uid
                        // Uid 0 is treated as the local user and mapped to selfMember's id. Any
                        // other uid is converted to a member id.
                        val accountID = if (uid == 0) selfMember()?.id else MemberIdConverter.convert(uid, MemberIdType.MEMBER)
                        // Only speakers with a volume above 40 count as speaking.
                        if (speaker.volume > 40) {
                            val speakerId = accountID
                            customMsg.speakings.add(speakerId)
                        }
                    }
                    // Posts only when at least one speaker qualified and the interval has passed.
                    // For example, with one speaker and 500 ms since the last post,
                    // lastSpeakingTime is updated and the effect is shown.
                    if (customMsg.speakings.size > 0 &&
                            System.currentTimeMillis() - lastSpeakingTime > speakingIntervalMs) {
                        lastSpeakingTime = System.currentTimeMillis()
                        MainThreadHelper.post { showSpeakerEffects(customMsg) }
                    }
                })
            }

            override fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
                super.onRejoinChannelSuccess(channel, uid, elapsed)
                MainThreadHelper.post {
                    presenterView()?.hideErrorMsgLayout()
                }
            }

            override fun onConnectionLost() {
                super.onConnectionLost()
                // Not posted to the main thread. The callback hears of the loss first, then gets a
                // room update with the flag set to true.
                callback()?.onConnectionLost()
                callback()?.updateRoom(room(), true)
            }

            override fun onMaskStateChange(state: MaskState, masks: List<Mask>) {
                super.onMaskStateChange(state, masks)
            }
        }
    }

    /**
     * A host joins as presenter. Anyone else joins as mic speaker when they are a stage member and
     * as audience otherwise. When a room exists, selfMember() must not be null, or the !! throws.
     */
    fun updateClientRole() {
        if (isHost) {
            joinVideoLiveRoom(room(), RtcRole.PRESENT)
        } else {
            val member = room()?.let { room ->
                LoveVideoRoomUtils.findStageMember(room, selfMember()!!.id)
            }
            member?.let {
                joinVideoLiveRoom(room(), RtcRole.MIC_SPEAKER)
            } ?: run {
                joinVideoLiveRoom(room(), RtcRole.AUDIENCE)
            }
        }
    }

    fun stopLive() {
        // The shared camera processor is released before the channel is left, on either path.
        val processor = CameraConfig.getSharedProcessor()
        processor?.release()
        logInfo("stopLive :: leaveChannel :: $this showFloatVideo = $showFloatVideo isJoinChannelInvoked() = $isChannelJoined")
        if (showFloatVideo) {
            leaveFloatVideo()
        } else {
            rtcService?.leaveChannel()
        }
    }

    fun muteLocalAudio(mute: Boolean) {
        rtcService?.muteLocalAudioStream(mute)
    }

    override fun onBreakRuleStateChange(open: Boolean) {
        presenterView()?.onBreakRuleStateChange(open)
    }

    /**
     * Stops mixing through both the service and stopMusic, then removes the handler and the
     * listener that initAgoraManager added.
     */
    fun release(owner: LifecycleOwner?) {
        rtcService?.stopAudioMixing()
        stopAudioMixing()
        logDebug("unRegisterEventHandler :: onDestroy")
        rtcService?.unRegisterEventHandler(rtcEventHandler)
        rtcService?.unRegisterBreakRuleListener(this)
    }

    fun leaveFloatVideo() {
        releaseFloatVideo(null)
    }

    fun resetAgoraParams() {
        rtcService?.resetAgoraManagerParams()
    }

    fun applyBeautyProcessor() {
        // Runs only for a male local member with the FaceUnity bundle available and the one_to_one
        // bytedance_processor flag on. It applies one fixed beauty model to the shared processor.
        if (selfMember()?.isMale() == true && FaceunityBundleManager.isAvailable()) {
            videoConfig()?.rtc_collect_picture_config?.one_to_one?.takeIf { it.bytedance_processor }?.apply {
                val beautyModel = BeautyModel("", 0.0, false, 0.6, 0.0, 0.3, 0, 0.0, 0.1, 0.0, 0.0, 0.1,
                        false, 0.0, 0.0, 0.7, 0.0, 0.1, 0.0, 0.0, 0.0, 0.1, 0.0, true)
                logDebug(" ProcessorService.getSharedProcessor() = ${CameraConfig.getSharedProcessor()}")
                CameraConfig.getSharedProcessor()?.beautyProcessor()?.applyBeauty(beautyModel, false)
            }
        }
    }

    fun setBreakRule(msg: BreakTheRoleMsg?) {
        rtcService?.setChannelBreakTheRule(context, msg)
    }

    /**
     * Overwrites whatever fromServerBean set. With no one_to_one config the result is 1280x720 at
     * bitrate 1000, and each field falls back on its own when only that field is missing.
     */
    fun applyPictureConfig(config: VideoEncoderConfig) {
        config.pictureWidth = videoConfig()?.rtc_collect_picture_config?.one_to_one?.width ?: 1280
        config.pictureHeight = videoConfig()?.rtc_collect_picture_config?.one_to_one?.height ?: 720
        config.bitrate = videoConfig()?.rtc_collect_picture_config?.one_to_one?.bitrate ?: 1000
    }

    fun setVideoLayout(room: LoveVideoRoom?) {
        rtcService?.setVideoCompositingLayout(IntArray(1))
    }

    fun showSpeakerEffects(msg: CustomMsg) {
        // Each speaking id gets its own effect call on the view.
        if (msg.speakings != null && msg.speakings.size > 0) {
            for (s in msg.speakings) {
                presenterView()?.showSpeakerEffect(s)
            }
        }
    }

    fun stopAudioMixing() {
        rtcService?.stopMusic()
    }

    /**
     * Null once the view is gone. Callers then skip context-dependent reports.
     */
    val context: Context?
        get() = presenterView()?.getContext()

    fun initAgoraManager(rtcType: String) {
        // A service that already had a join invoked leaves that channel before it is set up again.
        rtcService = RtcService.getInstance(AppContext.getContext(), rtcType)
        if (rtcService?.isJoinChannelInvoked == true) {
            rtcService?.leaveChannel()
        }
        // "bytedance" is chosen only when the FaceUnity bundle is available and
        // bytedance_processor is true. Every other case, including a missing config, gives
        // "faceunity".
        val processType = if (FaceunityBundleManager.isAvailable() && videoConfig()?.rtc_collect_picture_config?.one_to_one?.bytedance_processor == true) {
            "bytedance"
        } else {
            "faceunity"
        }
        logInfo("initAgoraManager :: processorType = $processType")

        rtcService?.setProcessorType(processType)
        rtcService?.registerBreakRuleListener(this)
        logDebug("unRegisterEventHandler :: init")
        // Unregistering first means a repeated init does not add this handler on top of an earlier
        // registration.
        rtcService?.unRegisterEventHandler(rtcEventHandler)
        rtcService?.registerEventHandler(rtcEventHandler)
        rtcService?.setLiveMode(LiveMode.VIDEO_CALL)
    }

    /**
     * Reports whether a join was invoked on the service. It is false when there is no service.
     */
    val isChannelJoined: Boolean
        get() = rtcService?.isJoinChannelInvoked ?: false

    fun changeClientRole(clientRole: RtcRole) {
        val room = room()
        // Changes the role only in a live room with a join already invoked. This config is not
        // passed through applyPictureConfig.
        if (room != null && LoveVideoRoomUtils.isLiveRoom(room) && isChannelJoined) {
            val config = VideoEncoderConfig.fromServerBean(room()?.rtc_server)
            rtcService?.changeRole(clientRole, config)
        }
    }

    fun checkServiceType() {
        var serviceType = RtcServiceType.AGORA
        try {
            serviceType = rtcService?.serviceType ?: RtcServiceType.AGORA
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun enableLocalVideo(enable: Boolean) {
        val room = room()
        // Uses the same guard as changeClientRole, so local video is toggled only in a live,
        // joined room.
        if (room != null && LoveVideoRoomUtils.isLiveRoom(room) && isChannelJoined) rtcService?.enableLocalVideo(enable)
    }

    fun resolveClientRole(memberID: String?): RtcRole {
        return when {
            // The room owner is presenter and a speaker member is mic speaker. A null memberID
            // skips the owner check and goes to the speaker lookup; anyone else is audience.
            memberID != null && memberID == room()?.member?.id -> RtcRole.PRESENT
            room()?.let { LoveVideoRoomUtils.findSpeakerMember(it, memberID) } != null -> RtcRole.MIC_SPEAKER
            else -> RtcRole.AUDIENCE
        }
    }

    fun joinChannel(clientRole: RtcRole) {
        if (joinRequested) {
            resetAgoraParams()
        }
        joinRequested = true
        val room = room()
        // The server config is overridden by applyPictureConfig before disableThreeVideo and the
        // join use it.
        val config = VideoEncoderConfig.fromServerBean(room?.rtc_server)
        applyPictureConfig(config)
        rtcService?.disableThreeVideo(room()?.let { LoveVideoRoomUtils.isThreeVideo(it) } ?: false)
        rtcService?.joinChannel(clientRole, config)
        // Calls costTime and then clearCost on KEY_FIRST_FRAME. onFirstRemoteVideoFrame reads
        // costTime for the same key later.
        SensorsTracker.trackerInstance.costTime(KEY_FIRST_FRAME)
        SensorsTracker.trackerInstance.clearCost(KEY_FIRST_FRAME)
        checkServiceType()
    }

    fun joinChannelWithToken(room: LoveVideoRoom?, clientRole: RtcRole) {
        if (joinRequested) {
            resetAgoraParams()
        }
        joinRequested = true
        val config = VideoEncoderConfig.fromServerBean(room?.rtc_server)
        applyPictureConfig(config)
        rtcService?.disableThreeVideo(room?.let { LoveVideoRoomUtils.isThreeVideo(it) } ?: false)
        // Missing token, push URL or channel id are passed as empty strings, not null.
        rtcService?.joinChannel(room?.rtc_server?.access_token ?: "", room?.rtc_server?.push_url
                ?: "", room?.channel_id ?: "", clientRole, config)
        SensorsTracker.trackerInstance.costTime(KEY_FIRST_FRAME)
        SensorsTracker.trackerInstance.clearCost(KEY_FIRST_FRAME)
        checkServiceType()
    }

    fun joinVideoLiveRoom(room: LoveVideoRoom?, role: RtcRole?) {
        // Needs a room, a service, and a view that is not a released fragment. A null role skips
        // the join but still refreshes the stage.
        if (room != null && rtcService != null && presenterView()?.isReleaseFragment() != true) {
            role?.apply {
                logInfo("joinVideoLiveRoom-成功进入房间，房间id : ${room.room_id}")
                // Connection data is saved on the service before the stage is reset and the join
                // starts.
                rtcService?.saveData(room.rtc_server?.access_token ?: "", room.rtc_server?.push_url ?: "", room.channel_id)
                presenterView()?.resetStageItem()
                joinChannelWithToken(room, this)
            }
            presenterView()?.refreshStageVideoView(room)
        }
    }

    private fun logInfo(message: String) = Logger2.info(TAG, message)

    private fun logDebug(message: String) = Logger2.debug(TAG, message)

    companion object {
        // Shared by both join methods and onFirstRemoteVideoFrame, so the first-frame cost covers
        // the time from join to the first remote frame.
        private const val KEY_FIRST_FRAME = "agora_first_frame"
    }
}
