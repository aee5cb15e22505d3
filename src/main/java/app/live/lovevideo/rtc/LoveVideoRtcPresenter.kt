/*
 * Connects a love-video live room to an RTC engine service and turns engine events into view, room
 * and analytics updates. initRtcService must run first: it obtains the service, leaves any channel
 * already joined, picks the beauty processor type and registers the event handler and break-rule
 * listener. After that, resolveClientRole or joinVideoLiveRoom picks a role and joins through
 * joinChannel. Most engine callbacks post to the main thread before touching the view. Volume
 * indications are handled on AsyncExecutor and throttled through lastSpeakingTime. Every engine
 * call goes through the nullable rtcService, so calls made before initRtcService do nothing.
 */
package app.live.lovevideo.rtc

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
import com.daltavia.core.rtc.service.serviceType
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.love_video.LoveVideoActivity
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.me.bean.V2Member

import app.analytics.Analytics
import modules.shared.core.media.camera.config.CameraConfig as ProcessorService
import app.core.base.sensors.SensorsTracker
import app.shared.common.utils.crypto.CryptoUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.di.AppContext
import com.app.core.common.toast.MessageUtil
import app.core.framework.rtc.constant.LiveMode
import app.core.framework.rtc.constant.RtcErrorMessage
import lib.sdk.core.rtc.role.RtcRole
import app.core.feature.rtc.constant.RtcServiceType
import app.core.rtc.event.EventHandler
import app.common.core.rtc.listener.BreakRuleListener
import app.di.PopupGuard
import app.module.ui.live.base.report.AudioReport
import app.main.ui.live.video.rtc.LoveVideoRtcView
import app.extlib.download.FaceunityBundleManager
import app.live.lovevideo.LoveVideoRoomUtils
import app.media.file.MemberIdConverter
import app.util.AsyncExecutor
import app.util.ConnectMicTracker
import app.core.util.Logger2

import io.agora.rtc.IRtcEngineEventHandler

/**
 * 视频直播室 RTC 接口实现类
 */
class LoveVideoRtcPresenter(view: LoveVideoRtcView, liveCallback: LoveVideoCallback?) : BaseRtcPresenter(view, liveCallback), BreakRuleListener {

    /**
     * 引擎服务类
     */
    private var rtcService: IRtcService? = null


    /**
     * Time in milliseconds when speaker effects were last dispatched, used with speakingIntervalMs
     * to throttle them.
     */
    private var lastSpeakingTime: Long = 0

    /**
     * Chooses, in stopLive, between releasing the float video and leaving the channel directly.
     */
    private var showFloatVideo: Boolean = false

    /**
     * Set by each joinChannel overload; while it is true, a later join resets the engine
     * parameters before joining again.
     */
    private var channelJoinPending: Boolean = false

    private var view: LoveVideoRtcView = view

    /**
     * Log tag for every Logger2 call in this class.
     */
    private val tag: String = LoveVideoActivity::class.java.simpleName

    /**
     * Minimum gap between speaker-effect dispatches. With 400, a batch 300 ms after the last
     * dispatch is dropped and one 450 ms after it is shown.
     */
    private var speakingIntervalMs: Long = 400

    init {
        Handler(Looper.getMainLooper())
    }

    /**
     * RTC引擎的事件回调
     */
    private val rtcEventHandler: EventHandler = object : EventHandler {
        // Unlike most handlers here, this runs without posting to the main thread. It tells the
        // callback about the loss and then asks it to update the room with the flag set to true.
        override fun onConnectionLost() {
            callback()?.onConnectionLost()
            callback()?.updateRoom(room(), true)
        }

        // Encodes the engine uid into a member id and clears that member's stage slot.
        override fun onUserOffline(uid: Int, reason: Int) {
            MainThreadHelper.postDelayed(task = {
                Logger2.info(tag, "有主播离开频道-onUserOffline :: uid = $uid")
                val memberId: String? = CryptoUtils.encodeUid(uid, CryptoUtils.CryptoKeyType.MEMBER)
                presenterView()?.resetStageItem(memberId)
            })
        }

        // Clears and redraws the joining member's stage slot, then decides whether the room data
        // must be refreshed through the callback.
        override fun onUserJoined(uid: Int, elapsed: Int) {
            MainThreadHelper.postDelayed(task = {
                Logger2.info(tag, "有主播加入了频道-onUserJoined :: uid = $uid")
                room()?.let {
                    val memberId: String? = CryptoUtils.encodeUid(uid, CryptoUtils.CryptoKeyType.MEMBER)
                    presenterView()?.resetStageItem(memberId)
                    presenterView()?.refreshStageVideoView(it)
                    // The host always refreshes the room. Others refresh only when the joined uid
                    // is not yet among the room's speaker ids.
                    if (isHost) {
                        callback()?.updateRoom(it, false)
                    } else {
                        val speakerId: String? = CryptoUtils.encodeUid(uid, CryptoUtils.CryptoKeyType.MEMBER)
                        val speakers = LoveVideoRoomUtils.getSpeakerIds(it)
                        if (!speakers.contains(speakerId)) {
                            callback()?.updateRoom(it, false)
                        }
                    }
                }
            })
        }

        // Marks the service as joined, resets the headset state, reports success to AudioReport,
        // hides any error layout and redraws the stage.
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            MainThreadHelper.postDelayed(task = {
                rtcService?.resetHeadSet()
                rtcService?.setChannelJoined(true)
                getContext()?.let {
                    AudioReport.getInstance(it).reportSuccess(AudioReport.Type.VIDEO_ROOM, AudioReport.Channel.AGORA)
                }
                Logger2.info(tag, "客户端登录成功-onJoinChannelSuccess :: uid = $uid")
                presenterView()?.hideErrorMsgLayout()
                presenterView()?.refreshStageVideoView(room())
            })
        }

        // Code 18 is dropped before reporting. Every other code is reported as "code:message", for
        // example "17:" followed by its message text.
        override fun onError(code: Int) {
            MainThreadHelper.postDelayed(task = {
                //错误码 18 不做处理
                if (code == 18) {
                    return@postDelayed
                }
                val content = RtcErrorMessage.getMessage(code)
                when (code) {
                    // Code 17 only hides the error layout and shows no toast.
                    17 -> {
                        presenterView()?.hideErrorMsgLayout()
                    }

                    // Codes 110 and 1005 show nothing to the user but are still reported to
                    // AudioReport.
                    110, 1005 -> {
                    }

                    else -> {
                        // Any other code shows a toast, but only when RtcErrorMessage has text for
                        // it.
                        if (!TextUtils.isEmpty(content)) {
                            MessageUtil.toast(content)
                        }
                    }
                }
                getContext()?.let {
                    AudioReport.getInstance(it).reportError(AudioReport.Type.VIDEO_ROOM, AudioReport.Channel.AGORA, "$code:$content")
                }
            })
        }

        // Only a change from AUDIENCE to MIC_SPEAKER or PRESENT redraws the stage and starts the
        // live timer. Every other change, including the reverse, stops the timer.
        override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
            MainThreadHelper.postDelayed(task = {
                Logger2.info(tag, "角色发生变化-onClientRoleChanged :: oldRole = $oldRole, newRole = $newRole")
                if (oldRole == RtcRole.AUDIENCE.value
                        && (newRole == RtcRole.MIC_SPEAKER.value || newRole == RtcRole.PRESENT.value)) {
                    presenterView()?.refreshStageVideoView(room())
                    presenterView()?.setLiveTimer(true)
                } else {
                    presenterView()?.setLiveTimer(false)
                }
                if (oldRole == RtcRole.AUDIENCE.value) {
                    // The connect-mic tracking event uses the same audience-to-stage condition as
                    // the timer above.
                    if (newRole == RtcRole.MIC_SPEAKER.value || newRole == RtcRole.PRESENT.value) {
                        ConnectMicTracker.trackLoveVideoConnectMic(PopupGuard.getAppContext(), room())
                    }
                }
            })
        }

        // Hides the loading label on the local user's slot, then applies the bytedance beauty
        // preset when it qualifies.
        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
            MainThreadHelper.postDelayed(task = {
                Logger2.info(tag, "本地视频第一帧已显示-onFirstLocalVideoFrame ::")
                presenterView()?.setTextLoadingVisibility(room(), selfMember()?.id, View.GONE)
                applyBeautyProcessor()
            })
        }

        // Hides the loading label on the sender's slot. For non-hosts it also records the
        // agora_first_frame timer value, tagged with the current scene, when that value is
        // positive.
        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            Logger2.info(tag, "客户端登录成功-onJoinChannelSuccess :: free invite go pay }")
            MainThreadHelper.postDelayed(task = {
                val memberId: String? = CryptoUtils.encodeStr("" + uid.toString(), CryptoUtils.CryptoKeyType.MEMBER)
                presenterView()?.setTextLoadingVisibility(room(), memberId, View.GONE)
            })

            // joinChannel reads and clears this same timer key.
            val timerValue: Int = SensorsTracker.getTimerValue("agora_first_frame")
            if (!isHost && timerValue > 0) {
                Analytics.tracker().record("agora_monitor", "first_frame_rtc_time", timerValue.toString(), SceneParamsSetter)
            }
        }

        // Nonzero audio frozen rates are recorded under rtc_stuck_ratio, tagged stuck_type=audio.
        override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
            if(stats ==null || stats.frozenRate !=0){
                Analytics.tracker().record("agora_monitor", "rtc_stuck_ratio", stats?.frozenRate.toString(), AudioStuckParamsSetter)
            }
        }
        // This is the same as the audio case, but tagged stuck_type=video.
        override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
            if(stats ==null || stats.frozenRate !=0){
                Analytics.tracker().record("agora_monitor", "rtc_stuck_ratio", stats?.frozenRate.toString(), VideoStuckParamsSetter)
            }
        }

        // The speaker list is built on AsyncExecutor, and only the resulting effects are posted to
        // the main thread.
        override fun onAudioVolumeIndication(infos: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
            if (infos == null) return
            AsyncExecutor.execute(object : Runnable {
                override fun run() {
                    if (infos.isNullOrEmpty()) {
                        return
                    }
                    val msg = CustomMsg(CustomMsgType.SPEAKINGS)
                    msg.account = selfMember()?.id
                    for (infoVolume in infos) {
                        //0表示的是本地的
                        var accuont: String? = if (infoVolume.uid == 0) {
                            selfMember()?.id
                        } else {
                            MemberIdConverter.convert(infoVolume.uid, MemberIdConverter.IdType.MEMBER)
                        }
                        // Only a volume above 40 counts as speaking: 41 is added, 40 is not.
                        if (infoVolume.volume > 40) {
                            msg.speakings.add(accuont)
                        }
                    }
                    // Dispatches only when someone is speaking and the interval has passed.
                    // Batches in between are discarded, not queued.
                    if (msg.speakings.size > 0 && System.currentTimeMillis() - lastSpeakingTime > speakingIntervalMs) {
                        lastSpeakingTime = System.currentTimeMillis()
                        MainThreadHelper.post { showSpeakers(msg) }
                    }
                }
            })
        }

        // A rejoin only clears the error layout. Unlike the first join, it does not redraw the
        // stage.
        override fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            MainThreadHelper.postDelayed(task = {
                presenterView()?.hideErrorMsgLayout()
            })
        }
    }


    /**
     * Forwards the service's break-rule state straight to the view.
     */
    override fun onBreakRuleStateChange(isBreakRole: Boolean) {
        presenterView()?.onBreakRuleStateChange(isBreakRole)
    }


    /**
     * 根据当前身份加入房间
     */
    fun resolveClientRole() {
        // The host joins as PRESENT. Others join as MIC_SPEAKER when found among the room's
        // members, and as AUDIENCE otherwise. selfMember() must be non-null whenever room() is,
        // because its id is force-unwrapped.
        if (isHost) {
            joinVideoLiveRoom(room(), RtcRole.PRESENT)
        } else {
            val speaker: V2Member? = room()?.let { LoveVideoRoomUtils.findMember(it, selfMember()!!.id) }

            if (speaker != null) {
                joinVideoLiveRoom(room(), RtcRole.MIC_SPEAKER)
            } else {
                joinVideoLiveRoom(room(), RtcRole.AUDIENCE)
            }
        }
    }

    /**
     * 直播结束
     */
    fun stopLive() {
        // Releases the shared camera processor before leaving the channel.
        ProcessorService.getSharedProcessor()?.release()
        Logger2.info(tag, "stopLive :: leaveChannel :: " + toString() + " showFloatVideo = " + showFloatVideo
                + " isJoinChannelInvoked() = " + isJoined())
        if (showFloatVideo) {
            leaveFloatChannel()
        } else {
            rtcService?.leaveChannel()
        }
    }

    fun muteLocalAudio(muted: Boolean) {
        rtcService?.muteLocalAudioStream(muted)
    }

    /**
     * Stops audio mixing and music and detaches both listeners. It does not leave the channel;
     * stopLive does that.
     */
    fun release(owner: LifecycleOwner?) {
        rtcService?.stopAudioMixing()
        stopMusic()
        Logger2.debug(tag, "unRegisterEventHandler :: onDestroy")
        rtcService?.unRegisterEventHandler(rtcEventHandler)
        rtcService?.unRegisterBreakRuleListener(this)
    }

    /**
     * Delegates to the base class release with a null argument.
     */
    fun leaveFloatChannel() {
        releaseFloatVideo(null)
    }

    /**
     * rtc参数重置
     */
    fun resetRtcParams() {
        rtcService?.resetAgoraManagerParams()
    }

    /**
     * RTC推流通道的ProcessorType为 bytedance 时调用，替换美颜配置项
     */
    private fun applyBeautyProcessor() {
        // Evaluates to null when there is no self member. Otherwise it needs a male self member,
        // an available Faceunity bundle and the bytedance_processor flag in the one_to_one config.
        val isBdProcessor: Boolean? = selfMember()?.let {
            val selfIsMale: Boolean = it.isMale()
            selfIsMale && FaceunityBundleManager.isAvailable()
                    && videoConfig()?.rtc_collect_picture_config?.one_to_one?.bytedance_processor == true
        }
        if (isBdProcessor == true) {
            val model = BeautyModel("", 0.0, false, 0.6, 0.0, 0.3, 0, 0.0, 0.1, 0.0, 0.0, 0.1,
                    false, 0.0, 0.0, 0.7, 0.0, 0.1, 0.0, 0.0, 0.0, 0.1, 0.0, true)
            Logger2.debug(tag, " ProcessorService.getSharedProcessor() = " + ProcessorService.getSharedProcessor())
            // Applies the preset only when a shared processor and its beauty processor both exist.
            ProcessorService.getSharedProcessor()?.beautyProcessor()?.applyBeauty(model, false)
        }
    }

    /**
     * 设置频道破角色时的参数
     */
    fun setBreakRule(msg: BreakTheRoleMsg?) {
        // Passes the current context, which is null once the view is gone, along with the message
        // to the service.
        rtcService?.setChannelBreakTheRule(getContext(), msg)
    }

    /**
     * 填充编码配置项
     */
    private fun fillEncoderConfig(config: VideoEncoderConfig) {
        // Overwrites the server-derived size and bitrate with the one_to_one config. Missing
        // fields fall back to 1280x720 and 1000, not to the server values.
        config.pictureWidth = videoConfig()?.rtc_collect_picture_config?.one_to_one?.width ?: 1280
        config.pictureHeight = videoConfig()?.rtc_collect_picture_config?.one_to_one?.height ?: 720
        config.bitrate = videoConfig()?.rtc_collect_picture_config?.one_to_one?.bitrate ?: 1000
    }

    /**
     * 根据账号获取角色
     */
    fun resolveRole(account: String?): RtcRole {
        // An account equal to the room member's id is PRESENT. A null account skips this check but
        // is still passed to the mic-member lookup.
        if (account != null
                && room()?.member != null
                && account == room()?.member?.id) {
            return RtcRole.PRESENT
        }
        val speaker: V2Member? = room()?.let { LoveVideoRoomUtils.findMicMember(it, account) }

        return if (speaker != null) {
            RtcRole.MIC_SPEAKER
        } else {
            RtcRole.AUDIENCE
        }
    }

    /**
     * 设置视频合成布局
     */
    fun setCompositingLayout(room: LoveVideoRoom?) {
        val mVideoDimensions = IntArray(1)
        rtcService?.setVideoCompositingLayout(mVideoDimensions)
    }

    /**展示说话效果
     * @param msg
     */
    private fun showSpeakers(msg: CustomMsg) {
        // Calls showSpeakerEffect once for each entry, so a repeated id gets the effect twice.
        if (msg.speakings != null && msg.speakings.size > 0) {
            for (speaker in msg.speakings) {
                presenterView()?.showSpeakerEffect(speaker)
            }
        }
    }

    private fun stopMusic() {
        rtcService?.stopMusic()
    }

    /**
     * 切换角色
     */
    fun changeClientRole(clientRole: RtcRole) {
        // Acts only in an RTC room after joining. The config here comes from the server bean
        // alone, without the one_to_one overrides that fillEncoderConfig adds on join.
        val curRoom = room()
        if (curRoom != null && LoveVideoRoomUtils.isRtcRoom(curRoom) && isJoined()) {
            val config: VideoEncoderConfig = VideoEncoderConfig.fromServerBean(room()?.rtc_server)
            rtcService?.changeRole(clientRole, config)
        }
    }

    private fun checkServiceType() {
        try {
            val serviceType: RtcServiceType? = rtcService?.serviceType
            if (serviceType == RtcServiceType.AGORA) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 本地ビデオの有効化
     */
    fun enableLocalVideo(enabled: Boolean) {
        // Uses the same RTC-room and joined guard as changeClientRole. Before joining, the call is
        // silently ignored.
        val curRoom = room()
        if (curRoom != null && LoveVideoRoomUtils.isRtcRoom(curRoom) && isJoined()) {
            rtcService?.let {
                it.enableLocalVideo(enabled)
            }
        }
    }

    /**
     * Returns null once the presenter view is no longer available.
     */
    fun getContext(): Context? {
        return presenterView()?.getContext()
    }

    fun getRtcService(): IRtcService? {
        return rtcService
    }

    /**
     * 初始化RTC引擎服务
     */
    fun initRtcService(rtcMode: String) {
        // Leaving a channel the instance already joined makes the following setup start from a
        // clean channel state.
        rtcService = RtcService.getInstance(AppContext.get(), rtcMode)
        if (rtcService != null && rtcService?.isJoinChannelInvoked() == true) {
            rtcService?.leaveChannel()
        }
        val bdProcessor: Boolean = FaceunityBundleManager.isAvailable()
                && videoConfig()?.rtc_collect_picture_config?.one_to_one?.bytedance_processor == true
        // "bytedance" requires both the Faceunity bundle and the config flag; otherwise
        // "faceunity" is used.
        val processorType: String = if (bdProcessor) "bytedance" else "faceunity"
        Logger2.info(tag, "initAgoraManager :: processorType = $processorType")
        rtcService?.setProcessorType(processorType)

        //添加打破角色监听类
        rtcService?.registerBreakRuleListener(this)
        Logger2.debug(tag, "unRegisterEventHandler :: init")
        // Unregistering before registering means repeated initRtcService calls do not add the same
        // handler twice.
        rtcService?.apply {
            unRegisterEventHandler(rtcEventHandler)
            registerEventHandler(rtcEventHandler)
            setLiveMode(LiveMode.VIDEO_CALL)
        }
    }

    /**
     * Reports false when no service has been obtained.
     */
    fun isJoined() = rtcService?.isJoinChannelInvoked() ?: false

    /**
     * 进入频道
     */
    fun joinChannel(clientRole: RtcRole) {
        // Uses the current room and the service's joinChannel overload that takes only role and
        // config.
        if (channelJoinPending) {
            resetRtcParams()
        }
        channelJoinPending = true
        val config: VideoEncoderConfig = VideoEncoderConfig.fromServerBean(room()?.rtc_server)
        fillEncoderConfig(config)
        rtcService?.let {
            // Disables three-person video only for three-video rooms; a null room counts as false.
            it.disableThreeVideo(room()?.let { curRoom -> LoveVideoRoomUtils.isThreeVideoRoom(curRoom) } == true)
            it.joinChannel(clientRole, config)
        }

        // Reads and then clears the first-frame timer key after requesting the join.
        SensorsTracker.getTimerValue("agora_first_frame")
        SensorsTracker.clearTimer("agora_first_frame")
        checkServiceType()
    }

    /**
     * Returns early without a room or service, or once the view reports its fragment released.
     */
    fun joinVideoLiveRoom(curRoom: LoveVideoRoom?, desRole: RtcRole?) {
        if (curRoom == null || rtcService == null) {
            return
        }
        //页面已经销毁
        if (presenterView()?.isReleaseFragment() == true) {
            return
        }
        // A null role skips saving and joining, but the stage is still redrawn below.
        if (desRole != null) {
            Logger2.info(tag, "joinVideoLiveRoom-成功进入房间，房间id : ${curRoom.room_id}")

            //保存数据到 RtcService
            rtcService?.saveData(curRoom.rtc_server?.access_token ?: "", curRoom.rtc_server?.push_url ?: "", curRoom.channel_id)

            //重置所有的StageItem
            presenterView()?.resetStageItem()

            //走 joinChannel 流程
            joinChannel(curRoom, desRole)
        }
        presenterView()?.refreshStageVideoView(curRoom)
    }

    /**
     * Null room fields are passed as empty strings for token, push url and channel id.
     */
    fun joinChannel(room: LoveVideoRoom?, clientRole: RtcRole) {
        if (channelJoinPending) {
            resetRtcParams()
        }
        channelJoinPending = true
        val config: VideoEncoderConfig = VideoEncoderConfig.fromServerBean(room?.rtc_server)
        fillEncoderConfig(config)
        rtcService?.let {
            it.disableThreeVideo(room != null && LoveVideoRoomUtils.isThreeVideoRoom(room))
            if (rtcService != null) {
                it.joinChannel(room?.rtc_server?.access_token ?: "", room?.rtc_server?.push_url?:"", room?.channel_id?:"", clientRole, config)
            }
        }

        SensorsTracker.getTimerValue("agora_first_frame")
        SensorsTracker.clearTimer("agora_first_frame")
        checkServiceType()
    }

}
