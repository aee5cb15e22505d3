/*
 * Connects the PK live stage to a shared RTC service. The service and its callbacks are set up in
 * initRtcSdk, which must run before anything else, because until then every rtcService call is a
 * no-op through the safe-call operator. joinLiveRoom, joinVideoLiveRoom and the two join methods
 * pick an RtcRole from the room data and join the channel. refreshAgoraMicAndVideo then brings the
 * local video, role, mic mute and the host's cross-channel media relay in line with the current
 * PkLiveRoom. The rtcEventHandler turns engine callbacks into view refreshes, room refreshes
 * through getPresenter(), analytics and an SOS dialog. These paths share a few flags
 * (isJoinRtcChannel, hasJoinedBefore, firstFrameShown, isRetryingJoin) and two throttling
 * timestamps.
 */
package app.live.pkrtc

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.analytics.Analytics
import app.core.base.BaseLiveFactory
import app.shared.common.utils.crypto.CryptoUtils
import app.core.base.sensors.SensorsTracker
import common.modules.base.utils.thread.MainThreadHelper
import app.core.framework.rtc.constant.LiveMode
import app.core.framework.rtc.constant.RtcErrorMessage
import lib.sdk.core.rtc.role.RtcRole
import app.core.rtc.event.EventHandler
import app.common.core.rtc.listener.BreakRuleListener
import com.app.core.common.toast.MessageUtil
import app.media.file.MemberIdConverter
import app.media.common.CommonUtils2
import app.core.ui.live.base.trace.agora.AgoraTraceService
import app.core.ui.live.base.trace.agora.AgoraTraceSubTag
import app.core.ui.live.base.trace.agora.AgoraTraceTag
import app.core.apm.monitor.TrackingQueue
import com.daltavia.ui.live.monitor.ActionRecorder
import com.daltavia.ui.live.monitor.VideoTemperatureData.ActionType
import app.extlib.download.FaceunityBundleManager as ByteDanceBundleManager
import app.core.ui.live.pk.manager.PkLiveManager
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.core.ui.live.pk.view.PkLiveOperationListener
import com.daltavia.ui.live.pk_live.PkLiveFragment as StageView
import base.common.feature.live.video.ktv.model.SongMode
import app.util.AsyncExecutor
import app.util.ConnectMicTracker
import app.core.util.Logger2
import app.core.util.stat.SensorStatUtils
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.bean.live.BreakTheRoleMsg
import com.daltavia.core.rtc.RtcService
import com.daltavia.core.rtc.config.VideoEncoderConfig
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.core.rtc.service.audioMixingCurrentPosition
import com.daltavia.core.rtc.service.audioMixingDuration
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import io.agora.rtc.IRtcEngineEventHandler
import kotlin.math.absoluteValue

/**
 * Both constructor arguments go to BasePresenter and are also kept in local fields. The view and
 * liveManager setters below replace the local fields and call rebind.
 */
class PkLiveAgoraPresenter(stageView: StageView?, roomPresenter: LiveRoomPresenter?)
    : BasePresenter(stageView, roomPresenter), BreakRuleListener{


    /**
     * Set only by initRtcSdk, and stays null if no context was available then.
     */
    private var rtcService: IRtcService?= null
    private val tag: String =  PkLiveAgoraPresenter::class.java.simpleName
    /**
     * Read at run time by the delayed reconnect runnable, so a stage released during the delay
     * skips that work.
     */
    private var stageView: StageView? = stageView
    /**
     * Built once in init. initRtcSdk registers it with the service after unregistering it, and
     * onDestroy unregisters it.
     */
    lateinit var rtcEventHandler: EventHandler
    private var roomPresenter: LiveRoomPresenter? = roomPresenter
    /**
     * Together with minSpeakInterval, this limits speaker effects to one batch per 400 ms.
     * Example: a batch shown at t=1000 means one at t=1300 is dropped (gap 300), while one at
     * t=1401 is shown.
     */
    private var lastSpeakingTime: Long = 0
    private var minSpeakInterval: Long = 400
    /**
     * Time of the last SOS dialog trigger in onAudioQuality. It allows one trigger per 20000 ms.
     */
    private var lastFetchTime: Long = 0
    /**
     * When true, stopLive calls releaseRoom instead of stopping the relay and leaving the channel.
     */
    private var showFloatVideo: Boolean = false
    private var mainHandler: Handler?= Handler(Looper.getMainLooper())
    /**
     * Stops retryJoinChannel from scheduling a second retry sequence. Only a join result of 0
     * clears it.
     */
    private var isRetryingJoin = false
    /**
     * True only after startChannelMediaRelay returned 0. It is cleared by stopLive on the host, by
     * relay state 3 in the callbacks, and by refreshAgoraMicAndVideo when there is no PK anchor
     * and murto is set.
     */
    private var isJoinRtcChannel = false
    /**
     * Makes every join after the first reset the manager parameters before joining again.
     */
    private var hasJoinedBefore = false
    /**
     * Makes the first-frame duration report once per presenter instance, and stops later joins
     * from restarting the timer.
     */
    private var firstFrameShown = false
    /**
     * Created on first use in showSOSDialog and reused afterwards, so only one dialog exists.
     */
    private var sosDialog: CustomTextHintDialog? = null

    fun getRtcService(): IRtcService? {
        return rtcService
    }

    fun getStageView(): StageView? {
        return stageView
    }

    fun getMainHandler(): Handler? {
        return mainHandler
    }

    fun isJoinChannelInvoked(): Boolean {
        // Delegates to the service; returns false while no service is set.
        return rtcService?.isJoinChannelInvoked() ?: false
    }

    fun isJoinRtcChannelInvoked():Boolean{
        // Reports the relay flag, which is separate from the channel join reported by
        // isJoinChannelInvoked.
        return isJoinRtcChannel
    }


    fun getCurrentContext(): Context? {
        return getView()?.getContext()
    }

    fun initStageView(stageView: StageView?){
        // Swaps only the local field, unlike the view setter, which also rebinds.
        this.stageView = stageView

    }

    fun setRoomPresenter(roomPresenter: LiveRoomPresenter?) {
        this.roomPresenter = roomPresenter
    }

    fun getRoomPresenterOrNull(): LiveRoomPresenter? {
        return roomPresenter
    }

    override fun onBreakRuleStateChange(breakRule: Boolean) {

    }


    /**
     * The handler posts view work to the main thread through MainThreadHelper or mainHandler.
     * Volume and stream-message work goes to AsyncExecutor instead.
     */
    init {
        rtcEventHandler = object : EventHandler {
            // Collects the loud speakers of one volume report. uid 0 is taken as the current
            // member, and other uids are turned into member ids by MemberIdConverter. Only entries
            // with volume above 40 are added. Example: [uid 0 at 60, another uid at 20] yields
            // just the current member's id.
            override fun onAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
                speakers ?: return
                AsyncExecutor.execute(object : Runnable {
                    val runnableInspect = NBSRunnableInspect()
                    override fun run() {
                        if(runnableInspect!=null){
                            runnableInspect.preRunMethod()
                        }
                        AppMethodBeat.i(279365);
                        if (speakers != null && speakers.isNotEmpty()) {
                            val customMsg = CustomMsg(CustomMsgType.SPEAKINGS)
                            customMsg.account = getCurrentMember()?.id
                            for (v in speakers) {
                                val uid = v.uid
                                var memberId: String?
                                if (uid == 0) {
                                    memberId = getCurrentMember()?.id
                                } else {
                                    memberId = MemberIdConverter.decodeId(uid, MemberIdConverter.IdType.MEMBER)
                                }
                                if (v.volume > 40) {
                                    customMsg.speakings.add(memberId)
                                }
                            }
                            // lastSpeakingTime moves only when a batch is actually shown, so
                            // dropped batches do not extend the wait.
                            if (customMsg.speakings.size > 0 && System.currentTimeMillis() - lastSpeakingTime > minSpeakInterval) {
                                lastSpeakingTime = System.currentTimeMillis()
                                this@PkLiveAgoraPresenter.showSpeakerEffect(customMsg)
                            }
                        }
                        AppMethodBeat.o(279365);
                        if(runnableInspect!=null){
                            runnableInspect.sufRunMethod()
                        }
                    }

                })

            }

            // Copies the mixing state into the service's playing flag: 710 sets it true, while 711
            // and 713 set it false. The duration and position are read only for logging.
            override fun onAudioMixingStateChanged(state: Int, reason: Int) {
                val musicDuration = rtcService?.audioMixingDuration
                val musicCurrDuration = rtcService?.audioMixingCurrentPosition
                if (state == 710) {
                    Logger2.debug(tag, "onAudioMixingStateChanged-音乐文件正常播放 :: musicDuration = ${musicDuration}, musicCurrDuration = ${musicCurrDuration}")
                    rtcService?.setIsPlayAudioMixing(true)
                } else if (state == 711){
                    Logger2.debug(tag, "onAudioMixingStateChanged-音乐文件暂停播放 :: musicDuration = ${musicDuration}, musicCurrDuration = ${musicCurrDuration}")
                    rtcService?.setIsPlayAudioMixing(false)
                } else if (state == 713){
                    Logger2.debug(tag, "onAudioMixingStateChanged-音乐文件停止播放 :: musicDuration = ${musicDuration}, musicCurrDuration = ${musicCurrDuration}")
                    // Only this reason value ends the song for the local singer. Any other stop reason
                    // just clears the playing flag.
                    if(reason == 723){
                        val programType = roomPresenter?.getKtvProgram()?.mode
                        if(programType == SongMode.getSoloMode()){
                            if (roomPresenter?.getKtvProgram()
                                    ?.isSinger(getCurrentMember()?.id) == true
                            ) {
                                roomPresenter?.finishSong(
                                    SongMode.getSoloMode(),
                                    ""
                                )
                            }
                        }else if(programType == SongMode.getChorusMode()){
                            if (roomPresenter?.getKtvProgram()
                                    ?.isSinger(getCurrentMember()?.id) == true
                            ) {
                                roomPresenter?.finishSongInRoom(
                                    SongMode.getChorusMode(),
                                    "",
                                    getLiveRoom()?.let { LiveRoomUtils.getRoomLiveId(it) }
                                )
                            }
                        }
                        rtcService?.setIsPlayAudioMixing(false)
                    }else {
                        rtcService?.setIsPlayAudioMixing(false)
                    }
                }
            }

            // The payload is converted to an int position before dispatch, so the runnable
            // captures a fixed value. Null data leaves -1, which is still passed to
            // refreshLyricView.
            override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray?) {
                super.onStreamMessage(uid, streamId, data)
                var position = -1
                if (data != null) {
                    position = CommonUtils2.bytesToInt(data)
                }
                AsyncExecutor.execute(object : Runnable {
                    val runnableInspect = NBSRunnableInspect()
                    override fun run() {
                        if(runnableInspect!=null){
                            runnableInspect.preRunMethod()
                        }
                        AppMethodBeat.i(279395);
                        getView()?.refreshLyricView(position)
                        AppMethodBeat.o(279395);
                        if(runnableInspect!=null){
                            runnableInspect.sufRunMethod()
                        }
                    }

                })
                Logger2.debug(tag, "在 5 秒内按照顺序收到了对方发送的数据包-onStreamMessage :: uid = $uid, streamId = $streamId, position = $position")
            }

            // The uid is turned into a member id with CryptoUtils MEMBER, and that stage item is
            // reset. On the host, the room is refreshed only when the room data still lists the
            // departed member.
            override fun onUserOffline(uid: Int, reason: Int) {
                super.onUserOffline(uid, reason)
                MainThreadHelper.runOnMain {
                    val memberId = CryptoUtils.decodeId(uid,CryptoUtils.CryptoKeyType.MEMBER)
                    Logger2.info(tag, "有主播离开频道-onUserOffline :: uid = $uid")
                    getView()?.resetVideoStageItem(memberId)
                    if (isPresenter()) {
                        getLiveRoom()?.let {
                            if (LiveRoomUtils.containsMember(it, memberId)) {
                                getPresenter()?.refreshRoom(getLiveRoom(), false, source = "onUserOffline")
                            }
                        }
                    }
                }
            }

            // Only a move from AUDIENCE to MIC_SPEAKER or PRESENT refreshes the stage video and
            // tracks a connect-mic event. All other transitions are just logged.
            override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
                super.onClientRoleChanged(oldRole, newRole)
                MainThreadHelper.runOnMain {
                    Logger2.info(tag, "角色发生变化-onClientRoleChanged :: oldRole = $oldRole, newRole = $newRole")
                    if (oldRole == RtcRole.AUDIENCE.value) {
                        if (newRole == RtcRole.MIC_SPEAKER.value || newRole == RtcRole.PRESENT.value) {
                            getView()?.refreshStageVideoView(getLiveRoom())
                        }
                    }
                    if (oldRole == RtcRole.AUDIENCE.value) {
                        if (newRole == RtcRole.MIC_SPEAKER.value || newRole == RtcRole.PRESENT.value) {
                            ConnectMicTracker.trackPkLiveConnectMic(
                                    BaseLiveFactory.appContext,
                                    getLiveRoom()
                            )
                        }
                    }
                }
            }

            override fun onConnectionStateChanged(state: Int, reason: Int) {
                super.onConnectionStateChanged(state, reason)
                // Only reason 3 schedules the recovery. After 1000 ms it runs stopLive and then
                // refreshes the room and PK info, provided the stage still exists and is not
                // released. Other reasons are only logged.
                if (reason == 3) {
                    mainHandler?.postDelayed(object : Runnable {
                        val runnableInspect = NBSRunnableInspect()
                        override fun run() {
                            if(runnableInspect!=null){
                                runnableInspect.preRunMethod()
                            }
                            AppMethodBeat.i(279370);
                            if (stageView != null && stageView?.isReleaseFragment() == false) {
                                stopLive()
                                getPresenter()?.refreshRoom(getLiveRoom(), false, false, source = "onConnectionStateChanged")
                                getPresenter()?.refreshPkInfo()
                            }
                            AppMethodBeat.o(279370);
                            if(runnableInspect!=null){
                                runnableInspect.sufRunMethod()
                            }
                        }

                    }, 1000)
                }
                Logger2.info(tag, "onConnectionStateChanged :: state =  ${state}  reason  = $reason")
            }

            override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
                super.onChannelMediaRelayStateChanged(state, code)
                Logger2.info(tag, "onChannelMediaRelayStateChanged :: state = $state code = $code")
                MainThreadHelper.runOnMain {
                    // Clearing the flag makes the next refreshAgoraMicAndVideo call
                    // pushToOtherChannel again.
                    if (state == 3) {
                        isJoinRtcChannel = false
                    }
                }
            }

            override fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
                super.onRejoinChannelSuccess(channel, uid, elapsed)
                MainThreadHelper.runOnMain {
                    getView()?.hideErrorMsgLayout()
                }
            }

            override fun onError(err: Int) {
                super.onError(err)
                MainThreadHelper.runOnMain {
                    // Error 18 gets no toast, no layout change and no trace.
                    if (err == 18) {

                    } else {
                        val errorMsg = RtcErrorMessage.getMessage(err)
                        when (err) {
                            // 17 hides the error layout, and 1003 and 1005 show nothing. Any other
                            // code shows a toast when RtcErrorMessage has text for it.
                            17 -> {
                                getView()?.hideErrorMsgLayout()
                            }
                            1003 -> {
                            }
                            1005 -> {
                            }
                            else -> {
                                if (!TextUtils.isEmpty(errorMsg)) {
                                    MessageUtil.showToast(errorMsg)
                                }
                            }
                        }
                        // Every code except 18 is traced as "code:message". Example: err 17 with
                        // message m is traced as "17:m".
                        getCurrentContext()?.run {
                            AgoraTraceService.getInstance(this).traceError(
                                    AgoraTraceTag.VIDEO_ROOM,
                                    AgoraTraceSubTag.AGORA,
                                    "${err}:${errorMsg}"
                            )
                        }
                    }
                }

            }

            override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
                super.onFirstLocalVideoFrame(width, height, elapsed)
                // Hides the loading text on the current member's own stage item.
                MainThreadHelper.runOnMain {
                    Logger2.info(tag, "本地视频第一帧已显示-onFirstLocalVideoFrame ::")
                    getView()?.setTextLoadingVisibility(getLiveRoom(),getCurrentMember()?.id,View.GONE)
                }

            }

            override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
                super.onFirstRemoteVideoFrame(uid, width, height, elapsed)
                // The remote uid is turned into a member id string, which selects the stage item
                // whose loading text is hidden.
                val eventId = CryptoUtils.decodeIdString("$uid", CryptoUtils.CryptoKeyType.MEMBER)
                val config = getConfiguration()
                val videoRoomChannelOptConfig = config?.video_room_channel_opt
                // With rtc_set_first_video_alpha enabled, the hide is posted at the front of the
                // main queue, ahead of messages already waiting. Otherwise it is queued normally.
                if (config != null && videoRoomChannelOptConfig != null && videoRoomChannelOptConfig.rtc_set_first_video_alpha) {
                    mainHandler?.postAtFrontOfQueue(object : Runnable {
                        val runnableInspect = NBSRunnableInspect()
                        override fun run() {
                            if(runnableInspect!=null){
                                runnableInspect.preRunMethod()
                            }
                            AppMethodBeat.i(279375);
                            getView()?.setTextLoadingVisibility(getLiveRoom(),eventId,View.GONE)
                            AppMethodBeat.o(279375);
                            if(runnableInspect!=null){
                                runnableInspect.sufRunMethod()
                            }
                        }

                    })
                } else {
                    MainThreadHelper.runOnMain {
                        getView()?.setTextLoadingVisibility(getLiveRoom(),eventId,View.GONE)
                    }

                }
                // Reads the "agora_first_frame" duration started by the join methods and reports
                // it once. trackDuration is wrapped so a failure there does not skip the analytics
                // step. Only non-hosts with a positive duration send the analytics event.
                if (!firstFrameShown) {
                    firstFrameShown = true
                    val costTime = SensorsTracker.trackerInstance.getEventDuration("agora_first_frame")
                    SensorsTracker.trackerInstance.reportDuration(costTime, false)
                    Logger2.debug(tag, "onFirstRemoteVideoFrame :: costTime = $costTime")
                    try {
                        SensorStatUtils.trackDuration("agora_first_frame", costTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (!isPresenter() && costTime > 0) {
                        Analytics.getInstance().track("agora_monitor", "first_frame_rtc_time",
                                costTime.toString()) { }
                    }
                }
                Logger2.info(tag, "客户端登录成功-onJoinChannelSuccess :: free invite go pay }")


            }

            // Host-only check, enabled by pk_rtc_audio_cb_check. It looks for a remote uid (not 0,
            // not the member's own uid) whose decoded id matches no room member. If none matches,
            // it shows the SOS dialog at most once per 20 s. Example: last trigger at 0, so a
            // callback at 15000 is skipped and one at 21000 shows the dialog.
            override fun onAudioQuality(uid: Int, quality: Int, delay: Short, lost: Short) {
                super.onAudioQuality(uid, quality, delay, lost)
                if (isPresenter()) {
                    getConfiguration()?.pk_room_config?.let {
                        if (it.pk_rtc_audio_cb_check) {
                            if (uid != 0 && uid != getCurrentMember()?.uid) {
                                val matchedId = getLiveRoom()?.let { room ->
                                    LiveRoomUtils.getMemberIds(room)
                                            ?.firstOrNull { id -> id == CryptoUtils.decodeIdString("$uid", CryptoUtils.CryptoKeyType.MEMBER) }
                                }
                                if (matchedId.isNullOrEmpty()) {
                                    if (System.currentTimeMillis() - lastFetchTime > 20000) {
                                        Logger2.info(tag, "onAudioQuality :: uid = ${uid}   fetchRoomInfo ")
                                        // The timestamp is updated before the dialog is posted, so
                                        // the 20 s window restarts even if showSOSDialog then
                                        // returns early.
                                        lastFetchTime = System.currentTimeMillis()
                                        MainThreadHelper.runOnMain {
                                            this@PkLiveAgoraPresenter.showSOSDialog("${uid}")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }

            override fun onLocalVideoStats(localVideoStats: IRtcEngineEventHandler.LocalVideoStats?) {
                // A positive send frame rate is recorded as a LOCAL_FPS action, but only if
                // TrackingQueue holds an ActionRecorder for the room id. Zero or null stats record
                // nothing.
                if ((localVideoStats?.sentFrameRate ?: 0) > 0) {
                    roomPresenter?.getPkRoomModel()?.getRoom()?.run {
                        (TrackingQueue.find(room_id) as? ActionRecorder)?.addAction {
                            type = ActionType.LOCAL_FPS
                            value = localVideoStats?.sentFrameRate?.toFloat() ?: 0f
                        }
                    }
                }

            }

            override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
                // Records a positive render rate as REMOTE_FPS in the same way as the local stats.
                if ((stats?.rendererOutputFrameRate ?: 0) > 0) {
                    roomPresenter?.getPkRoomModel()?.getRoom()?.run {
                        (TrackingQueue.find(room_id) as? ActionRecorder)?.addAction {
                            type = ActionType.REMOTE_FPS
                            value = stats?.rendererOutputFrameRate?.toFloat() ?: 0f
                        }
                    }
                }
                // A zero frozen rate stops here. With null stats the comparison is false, so the
                // event is sent with the text "null".
                if (stats?.frozenRate == 0) {
                    return
                }
                Analytics.getInstance().track("agora_monitor", "rtc_stuck_ratio",
                        stats?.frozenRate.toString()) { }
            }

            override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
                // Any frozen rate other than 0, including one from null stats, sends the same
                // stuck-ratio event as the video path.
                if (stats?.frozenRate != 0) {
                 Analytics.getInstance()
                 .track("agora_monitor", "rtc_stuck_ratio", stats?.frozenRate.toString()) { }

                }
            }

            override fun onUserJoined(uid: Int, elapsed: Int) {
                super.onUserJoined(uid, elapsed)
                // Resets and redraws the stage for the joined member. If the room data does not
                // yet list that member on stage, the room and PK info are refreshed.
                MainThreadHelper.runOnMain {
                    val memberId = CryptoUtils.decodeId(uid,CryptoUtils.CryptoKeyType.MEMBER)
                    Logger2.info(tag, "有主播加入了频道-onUserJoined :: uid = $uid")
                    getView()?.resetVideoStageItem(memberId)
                    getView()?.refreshStageVideoView(getLiveRoom())
                    val v2Member = getLiveRoom()?.run {
                        LiveRoomUtils.getStageMember(this, memberId)
                    }
                    if (v2Member == null) {
                        getPresenter()?.refreshRoom(getLiveRoom(), false, source = "onUserJoined")
                        getPresenter()?.refreshPkInfo()
                    }
                }

            }

            override fun onRequestToken() {
                super.onRequestToken()
                // The cached token is cleared before the room refresh, which passes true as its
                // second argument.
                getPresenter()?.clearRtcToken()
                getPresenter()?.refreshRoom(getLiveRoom(), true, source = "onRequestToken")
            }

            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                super.onJoinChannelSuccess(channel, uid, elapsed)
                // Resets the headset state and marks the channel joined on the service before
                // tracing success and redrawing the stage.
                MainThreadHelper.runOnMain {
                    rtcService?.resetHeadSet()
                    rtcService?.setChannelJoined(true)
                    getCurrentContext()?.let {
                        AgoraTraceService.getInstance(it).traceSuccess(AgoraTraceTag.VIDEO_ROOM, AgoraTraceSubTag.AGORA)
                    }
                    Logger2.info(tag, "客户端登录成功-onJoinChannelSuccess :: uid = ${uid}")
                    getView()?.hideErrorMsgLayout()
                    getView()?.refreshStageVideoView(getLiveRoom())
                }

            }
        }
    }

    /**
     * Brings the RTC state in line with the room in a fixed order: join if needed, local video,
     * role, local mic, PK relay and remote anchor mute, then compositing layout. The join comes
     * first because enableLocalVideo and changeRole do nothing until isJoinChannelInvoked is true.
     * A null room returns at once.
     */
    fun refreshAgoraMicAndVideo(room: PkLiveRoom?, murto: Boolean) {

        if (room == null) return

        if (!isJoinChannelInvoked()) {
            getView()?.resetVideoStageItem()
            val rtcRole =
                getClientRole(room, getCurrentMember()?.id)
            rtcRole?.let {
                joinChannel(it)
            }
        }

        // Audio-only rooms always disable video, and murto keeps it enabled. Otherwise a PK anchor
        // who is the current member but not yet in the room data gets video on, and everyone else
        // follows their camera state. Example: a video room, murto false, camera closed gives
        // false.
        var enableVideo = true
        if(!LiveRoomUtils.isAudioOnly(room)){
            if(!murto){
                if(LiveRoomUtils.getPkAnchor(room)?.id == getCurrentMember()?.id && !LiveRoomUtils.containsMember(room, LiveRoomUtils.getPkAnchor(room)?.id)){
                    enableVideo = true
                }else{
                    enableVideo = LiveRoomUtils.isCameraOpen(room, getCurrentMember()?.id)
                }
            }
        }else{
            enableVideo = false
        }
        enableLocalVideo(enableVideo)

        var userRole: RtcRole? = null
        // murto skips the role change. getClientRole never returns null, so the let block always
        // runs otherwise.
        if(!murto){
            userRole = getClientRole(room, getCurrentMember()?.id)
            userRole?.let {
                changeRole(it)
            }
        }


        // True when the current member's mic is closed, so local audio is muted to match.
        val cameraStatus = !LiveRoomUtils.isMicOpen(room, getCurrentMember()?.id)
        muteLocalAudio(cameraStatus)


        // With a PK anchor present, the relay is started only if it is not already active. The
        // anchor's remote audio follows the anchor's mic state when the room contains the anchor.
        // Example: anchor in the room with mic closed gives muteRemoteAudio(id, true).
        if (LiveRoomUtils.getPkAnchor(room) != null) {
            Logger2.debug(tag, "refreshAgoraMicAndVideo  :: isJoinRtcChannelInvoked ${isJoinRtcChannelInvoked()}")
            if (!isJoinRtcChannelInvoked()) {
                pushToOtherChannel()
            }
            val memberId = CryptoUtils.decodeId(
                    LiveRoomUtils.getPkAnchor(room)?.id,
                    CryptoUtils.CryptoKeyType.MEMBER
            )
            if(LiveRoomUtils.containsMember(room, LiveRoomUtils.getPkAnchor(room)?.id)){
                muteRemoteAudio(memberId, !LiveRoomUtils.isMicOpen(room, LiveRoomUtils.getPkAnchor(room)?.id))
            }


        }else{
            // No PK anchor with murto set stops any relay and clears the flag. Without murto the
            // relay is left as it is.
            if (murto) {
                //先停止推流
                isJoinRtcChannel = false
                rtcService?.stopChannelMediaRelay()
            }
        }
        setVideoCompositingLayout(room)

    }
    /**
     * Fetches the service for the current context and rtcType. A channel that is still joined from
     * before is left first.
     */
    fun initRtcSdk(rtcType: String) {
        rtcService = getCurrentContext()?.let { RtcService.getInstance(it, rtcType) }
        if (rtcService?.isJoinChannelInvoked() == true) {
            rtcService?.leaveChannel()
        }
        rtcService?.setProcessorType("faceunity")
        rtcService?.registerBreakRuleListener(this)
        Logger2.debug(tag, "unRegisterEventHandler :: init ByteDanceBundleManager.isEnable() = ${ByteDanceBundleManager.isEnable()}")
        // Unregistering before registering keeps the same handler from being registered twice when
        // initRtcSdk runs again.
        rtcService?.unRegisterEventHandler(rtcEventHandler)
        rtcService?.registerEventHandler(rtcEventHandler)
        setLiveMode()

    }

    /**
     * Builds the encoder config from the room's rtc_server and lets setPictureConfig override its
     * size. Video is disabled for audio-only rooms. The service's join is called only if no join
     * is already invoked. When retry_join_channel is configured, the join result goes to
     * retryJoinChannel.
     */
    fun joinChannel(rtcRole: RtcRole) {
        if (hasJoinedBefore) resetAgoraManagerParams()
        hasJoinedBefore = true
        val config = getConfiguration()
        val room = getLiveRoom()
        val videoRtcServer = VideoEncoderConfig.fromServerBean(room?.rtc_server)
        setPictureConfig(videoRtcServer)
        rtcService?.disableThreeVideo(getLiveRoom()?.run {
            LiveRoomUtils.isAudioOnly(this)
        } ?: false)
        setLiveMode()
        var code: Int? = null
        if (!isJoinChannelInvoked()) {
            code = rtcService?.joinChannel(
                    rtcRole,
                    videoRtcServer
            )
            if (config?.video_room_channel_opt?.retry_join_channel == true) {
                retryJoinChannel(code)
            }
        }
        afterJoinChannel()
        // Starts the first-frame timer that onFirstRemoteVideoFrame later reads.
        if (!firstFrameShown) {
            SensorsTracker.trackerInstance.getEventDuration("agora_first_frame")
            SensorsTracker.trackerInstance.startEvent("agora_first_frame")
        }

    }

    /**
     * Same sequence as joinChannel, but it uses the given room rather than getLiveRoom(). Missing
     * token, push url or channel id are passed as empty strings.
     */
    fun joinChannelWithRoom(room: PkLiveRoom?, rtcRole: RtcRole) {
        if (hasJoinedBefore) resetAgoraManagerParams()
        hasJoinedBefore = true
        val config = getConfiguration()
        val videoRtcServer = VideoEncoderConfig.fromServerBean(room?.rtc_server)
        setPictureConfig(videoRtcServer)
        rtcService?.disableThreeVideo(room?.run {
            LiveRoomUtils.isAudioOnly(this)
        } ?: false)
        val channelId  = room?.channel_id
        setLiveMode()
        var code: Int? = null
        if (!isJoinChannelInvoked()) {
            code = rtcService?.joinChannel(
                    room?.rtc_server?.access_token ?: "",
                    room?.rtc_server?.push_url ?: "",
                    channelId ?: "",
                    rtcRole,
                    videoRtcServer
            )
            if (config?.video_room_channel_opt?.retry_join_channel == true) {
                retryJoinChannel(code)
            }
        }
        afterJoinChannel()
        if (!firstFrameShown) {
            SensorsTracker.trackerInstance.getEventDuration("agora_first_frame")
            SensorsTracker.trackerInstance.startEvent("agora_first_frame")
        }

    }


    /**
     * Hosts join as PRESENT, stage members as MIC_SPEAKER and everyone else as AUDIENCE. The
     * non-host path uses !! on the current member and throws if there is none.
     */
    fun joinLiveRoom() {
        if (isPresenter()) {
            joinVideoLiveRoom(
                getLiveRoom(),
                RtcRole.PRESENT
            )
        } else {
            val v2Member = getLiveRoom()?.run {
                LiveRoomUtils.getStageMember(
                    this,
                    getCurrentMember()!!.id
                )
            }
            if (v2Member != null) {
                joinVideoLiveRoom(
                    getLiveRoom(),
                    RtcRole.MIC_SPEAKER
                )
            } else {
                joinVideoLiveRoom(
                    getLiveRoom(),
                    RtcRole.AUDIENCE
                )
            }
        }
    }

    fun afterJoinChannel(){
    }
    fun enableLocalVideo(enable: Boolean) {
        // Applies only to video rooms whose channel join was already invoked; otherwise the call
        // does nothing.
        if (getLiveRoom()?.run { LiveRoomUtils.isVideoRoom(this) }
                        ?: false && isJoinChannelInvoked()
        ) {
            rtcService?.enableLocalVideo(
                    enable
            )
        }
    }
    /**
     * In float-video mode the room is released. Otherwise the host also stops the relay and clears
     * its flag before the channel is left.
     */
    fun stopLive() {
        Logger2.info(tag, "stopLive :: leaveChannel :: $this showFloatVideo = $showFloatVideo isJoinChannelInvoked() = ${isJoinChannelInvoked()}")
        if (showFloatVideo) {
            releaseRoom()
        } else {
            if (isPresenter()) {
                isJoinRtcChannel = false
                rtcService?.stopChannelMediaRelay()
            }
            rtcService?.leaveChannel()
        }
    }

    fun muteLocalAudio(muted: Boolean) {
        rtcService?.muteLocalAudioStream(muted)
    }

    fun muteRemoteAudio(rUid: Int, muted: Boolean) {
        rtcService?.muteRemoteAudioStream(rUid, muted)
    }

    /**
     * Stops mixing and music and removes both listeners.
     */
    fun onDestroy(owner: LifecycleOwner?) {

        rtcService?.stopAudioMixing()
        rtcService?.unRegisterBreakRuleListener(this)
        stopMusic()

        Logger2.debug(tag, "unRegisterEventHandler :: onDestroy")
        rtcService?.unRegisterEventHandler(rtcEventHandler)
    }

    fun playMusic(songPath: String, replay: Boolean = false) {
        rtcService?.playMusic(songPath , replay)
    }

    /**
     * Host-only and in PK only. It stops any running relay, then relays from the own channel
     * (token from getRtcServer with "0", uid 0) to the PK anchor's channel. That channel comes
     * from the rtc server map keyed by the anchor's member_id, with the host's decoded member id
     * as uid.
     */
    fun pushToOtherChannel() {
        getLiveRoom()?.run {
            if (LiveRoomUtils.isInPk(this) && isPresenter()) {
                rtcService?.stopChannelMediaRelay()
                val srcChannelMediaInfo = rtcService?.createChannelMediaInfo(
                        name = getLiveRoom()?.channel_id,
                        token = getLiveRoom()
                                ?.run {
                                    LiveRoomUtils.getRtcServer(
                                            this,
                                            "0"
                                    )
                                }
                                ?.access_token,
                        uid = 0
                )
                val remoteUserRoomDatas = getPresenter()?.getPkRoomModel()?.getRtcServerMap()
                val loveUserRoomData = if (remoteUserRoomDatas != null) {
                    remoteUserRoomDatas[getLiveRoom()?.run {
                        LiveRoomUtils.getPkAnchor(this)
                    }?.member_id]
                } else {
                    null
                }

                val destroyUid = CryptoUtils.decodeId(getLiveRoom()?.member?.id, CryptoUtils.CryptoKeyType.MEMBER)
                val descChannelMediaInfo = rtcService?.createChannelMediaInfo(
                        name = loveUserRoomData?.channel_id,
                        token = loveUserRoomData?.access_token,
                        uid = destroyUid
                )

                Logger2.info(
                        tag, "pushToOtherChannel  " +
                        ":: srcChannelMediaInfo " +
                        " accessToken = ${if (TextUtils.isEmpty(srcChannelMediaInfo?.token)) srcChannelMediaInfo?.token else "***"}" +
                        "  channelId = ${srcChannelMediaInfo?.channelName}" +
                        "  uid=  ${srcChannelMediaInfo?.uid}")

                Logger2.info(
                        tag, "pushToOtherChannel  " +
                        ":: descChannelMediaInfo " +
                        " accessToken = ${if (TextUtils.isEmpty(descChannelMediaInfo?.token)) descChannelMediaInfo?.token else "***"}" +
                        "  channelId = ${descChannelMediaInfo?.channelName}" +
                        "  uid=  ${descChannelMediaInfo?.uid}")

                // If either side lacks a token or channel name, it returns without starting a
                // relay and leaves isJoinRtcChannel unchanged.
                if (TextUtils.isEmpty(srcChannelMediaInfo?.token) ||
                        TextUtils.isEmpty(srcChannelMediaInfo?.channelName) ||
                        TextUtils.isEmpty(descChannelMediaInfo?.token) ||
                        TextUtils.isEmpty(descChannelMediaInfo?.channelName)
                ) {
                    return
                }

                val relayCode = rtcService?.startChannelMediaRelay(srcChannelMediaInfo,descChannelMediaInfo)
                // Any relay result other than 0 leaves the flag false, so the next
                // refreshAgoraMicAndVideo tries again.
                isJoinRtcChannel = (relayCode==0)
                Logger2.info(tag, "pushToOtherChannel  :: isJoinRtcChannel  ${isJoinRtcChannel} ")
            }
        }
    }

    fun releaseRoom() {
        release(null)
    }

    fun resetAgoraManagerParams() {
        rtcService?.resetAgoraManagerParams()
    }
    fun retryJoinChannel(code: Int?) {
        // Runs only for a null or non-zero join result while no retry is pending. It stops the
        // live, resets params, and for codes whose absolute value is 17 or 5 also destroys the
        // RtcService.
        if ((code == null || code != 0) && !isRetryingJoin) {
            Logger2.info(tag, "retryJoinChannel ::   code = $code")
            isRetryingJoin = true
            stopLive()
            rtcService?.resetAgoraManagerParams()
            if ((code != null && code.absoluteValue == 17) || (code != null && code.absoluteValue == 5)) {
                RtcService
                        .destroy("PkLiveAgoraPresenter_retryJoinChannel(code=$code)")

            }
            // After 300 ms, if a room exists, code 17 reruns refreshAgoraMicAndVideo at once, and
            // code 5 waits another 300 ms (600 ms total). Other failure codes schedule no rejoin.
            // Example: a -17 result rejoins at 300 ms, and that join's result feeds back into
            // retryJoinChannel.
            mainHandler?.postDelayed(object: Runnable {
                val runnableInspect = NBSRunnableInspect()
                override fun run() {
                    if(runnableInspect!=null){
                        runnableInspect.preRunMethod()
                    }
                    if (getLiveRoom() != null) {
                        if (code?.absoluteValue == 17) {
                            refreshAgoraMicAndVideo(getLiveRoom(), false)
                        }
                        if (code?.absoluteValue == 5) {
                            mainHandler?.postDelayed(object: Runnable{
                                val runnableInspect = NBSRunnableInspect()
                                override fun run() {
                                    if(runnableInspect!=null){
                                        runnableInspect.preRunMethod()
                                    }
                                    refreshAgoraMicAndVideo(getLiveRoom(), false)
                                    if(runnableInspect!=null){
                                        runnableInspect.sufRunMethod()
                                    }
                                }

                            },300)
                        }
                    }
                    if(runnableInspect!=null){
                        runnableInspect.sufRunMethod()
                    }
                }

            }, 300)
        }
        // Only a successful result clears the pending-retry flag, so a second failure within a
        // pending retry schedules nothing.
        if (code != null && code == 0) {
            isRetryingJoin = false
        }
    }






    fun setChannelBreakTheRule(msg: BreakTheRoleMsg) {
        rtcService?.setChannelBreakTheRule(
                getCurrentContext(),
                msg
        )
    }


    fun setLiveMode() {
        // The checks run in priority order: PK live mode first, then strict-match video, and video
        // hall for everything else. External sound collection is switched off on every call.
        val liveMode = if (getLiveRoom()?.run { LiveRoomUtils.isPkLiveMode(this) } == true) {
            LiveMode.PK_LIVE

        } else if (getLiveRoom()?.run { LiveRoomUtils.isStrictMatchVideo(this) } == true) {
            LiveMode.PK_LIVE_STRICT_MATCH_VIDEO

        } else {
            LiveMode.PK_LIVE_VIDEO_HALL
        }
        rtcService?.setLiveMode(liveMode)
        rtcService?.enableCollectExternalSound(false)

    }


    fun setPictureConfig(videoRtcServer: VideoEncoderConfig) {
        // Video hall takes width, height and bitrate from pk_video_hall, or 1280, 720 and 1500
        // without it. PK video sets only width and height (default 1280x720). Other room types
        // leave the config untouched.
        if (getLiveRoom()?.run { LiveRoomUtils.isPkVideoHall(this) } == true) {
            val width = if (getConfiguration()?.rtc_collect_picture_config?.pk_video_hall != null) {
                getConfiguration()?.rtc_collect_picture_config?.pk_video_hall!!.width
            } else {
                1280
            }
            videoRtcServer.pictureWidth = width
            val height = if (getConfiguration()?.rtc_collect_picture_config?.pk_video_hall != null) {
                getConfiguration()?.rtc_collect_picture_config?.pk_video_hall!!.height
            } else {
                720
            }
            videoRtcServer.pictureHeight = height
            val bitrates = if (getConfiguration()?.rtc_collect_picture_config?.pk_video_hall != null) {
                getConfiguration()?.rtc_collect_picture_config?.pk_video_hall!!.bitrate
            } else {
                1500
            }
            videoRtcServer.bitrate = bitrates
        } else if (getLiveRoom()?.run { LiveRoomUtils.isPkVideo(this) } == true) {
            val width = if (getConfiguration()?.rtc_collect_picture_config?.pk_video != null) {
                getConfiguration()?.rtc_collect_picture_config?.pk_video!!.width
            } else {
                1280
            }
            videoRtcServer.pictureWidth = width
            val height = if (getConfiguration()?.rtc_collect_picture_config?.pk_video != null) {
                getConfiguration()?.rtc_collect_picture_config?.pk_video!!.height
            } else {
                720
            }
            videoRtcServer.pictureHeight = height
        } else if (getLiveRoom()?.run { LiveRoomUtils.isStrictMatchVideo(this) } == true) {
            // Strict match prefers strict_match_video, falls back to pk_video, then to 1280x720.
            // Example: no strict config and a pk_video width of 960 gives 960.
            val pictureWidth = if (getConfiguration()?.rtc_collect_picture_config?.strict_match_video != null) {
                getConfiguration()?.rtc_collect_picture_config?.strict_match_video?.width
            } else {
                getConfiguration()?.rtc_collect_picture_config?.pk_video?.width
            }
            videoRtcServer.pictureWidth = pictureWidth ?: 1280
            val pictureHeight = if (getConfiguration()?.rtc_collect_picture_config?.strict_match_video != null) {
                getConfiguration()?.rtc_collect_picture_config?.strict_match_video?.height
            } else {
                getConfiguration()?.rtc_collect_picture_config?.pk_video?.height
            }
            videoRtcServer.pictureHeight = pictureHeight ?: 720
        }
    }


    fun setVideoCompositingLayout(room: PkLiveRoom?) {
        rtcService?.setVideoCompositingLayout(IntArray(1))
    }

    /**
     * Built straight from the room's rtc_server, without the setPictureConfig overrides used on
     * join.
     */
    fun setVideoEncoderConfig() {
        rtcService?.setVideoEncoderConfig(
                VideoEncoderConfig.fromServerBean(
                        getLiveRoom()?.rtc_server
                )
        )
    }

    fun showSOSDialog(uid: String) {
        // Nothing is shown while a dialog is showing or when the view is missing or released. With
        // no context the dialog stays null and nothing is shown.
        if (sosDialog?.isShowing == true || getView() == null || getView()?.isReleaseFragment() == true) {
            return
        }
        Logger2.info(tag, "showSOSDialog :: uid = ${uid} getCurrentContext() = ${getCurrentContext()}")
        if (sosDialog == null) {
            sosDialog = getCurrentContext()?.run {
                CustomTextHintDialog(this)
            }

        }
        sosDialog?.setTitleText("有可疑声音来源")
                ?.setContentText("有人不在台上但仍在说话")
                ?.setNegativeText("忽略")
                ?.setPositiveText("强制闭麦")


        // The listener is set again on each call, so the positive action always uses the latest
        // uid. That action turns the uid into a member id, force-closes that member's mic, and
        // refreshes the room once the call reports back.
        sosDialog?.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
            override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {

            }

            override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                val memberId = CryptoUtils.decodeIdString(
                        "${uid}",
                        CryptoUtils.CryptoKeyType.MEMBER
                )
                PkLiveManager().forceCloseMic(
                        getLiveRoom()?.live_id,
                        memberId
                ) {
                    Logger2.info(tag, "showSOSDialog :: onPositiveBtnClick  uid = ${uid}  memberId  = $memberId")
                    getPresenter()?.refreshRoom(getLiveRoom(), false, false, source = "showSOSDialog")
                }
            }

        })?.show()
    }


    private fun showSpeakerEffect(customMsg: CustomMsg) {
        if (customMsg.speakings != null && customMsg.speakings.size > 0) {
            // Forwards each collected member id to the view one at a time.
            for (speak in customMsg.speakings) {
                getView()?.showSpeakerEffect(speak)
            }
        }
    }

    fun stopMusic() {
        rtcService?.stopMusic()
    }

    fun switchCamera() {
        rtcService?.switchCamera()
    }

    /**
     * The room owner becomes PRESENT, a listed stage member MIC_SPEAKER, and anyone else AUDIENCE.
     * A null id can never be PRESENT.
     */
    fun getClientRole(room: PkLiveRoom?, id: String?): RtcRole {
        var rtcRole = RtcRole.AUDIENCE
        if (id != null && room?.member != null && id == room?.member?.id) {
            rtcRole = RtcRole.PRESENT
            return rtcRole
        }
        if (room?.run { LiveRoomUtils.getStageMember(this, id) } != null) {
            rtcRole = RtcRole.MIC_SPEAKER
        }
        return rtcRole
    }
    fun changeRole(rtcRole: RtcRole) {
        // Only video rooms with an invoked join change role, using an encoder config built from
        // the room's rtc_server.
        if (getLiveRoom()?.run { LiveRoomUtils.isVideoRoom(this) } == true && isJoinChannelInvoked()) {
            rtcService?.changeRole(
                    rtcRole,
                    VideoEncoderConfig.fromServerBean(
                            getLiveRoom()?.rtc_server
                    )
            )
        }
    }
    fun joinVideoLiveRoom(room: PkLiveRoom?, rtcRole: RtcRole?) {
        // A missing room or service, or a released view, returns before anything runs. A null role
        // skips saving and joining, but the stage view is still refreshed.
        if (room == null || rtcService == null) return
        if (getView()?.isReleaseFragment() == true) {
            return
        }
        if (rtcRole != null) {
            val channelId = room.channel_id
            Logger2.info(tag, "joinVideoLiveRoom-成功进入房间，房间id : " + room.room_id)
            // The token, push url and channel are saved on the service before the join, which
            // reads the same room values.
            rtcService?.saveData(room.rtc_server?.access_token ?: "", room.rtc_server?.push_url ?: "", channelId)
            getView()?.resetVideoStageItem()
            joinChannelWithRoom(room, rtcRole)
        }
        getView()?.refreshStageVideoView(room)
    }

    /** The stage the float window's return hands this presenter to (PkLiveFragment.initPresenter). */
    @get:JvmName("stage") @set:JvmName("stage")
    var view: StageView?
        get() = stageView
        set(value) {
            stageView = value
            rebind(value, roomPresenter)
        }

    /** The room presenter of the stage this presenter serves. */
    var liveManager: LiveRoomPresenter?
        get() = roomPresenter
        set(value) {
            roomPresenter = value
            rebind(stageView, value)
        }

    var listener: PkLiveOperationListener? = null

    /** Ends the break-the-rule window on [room]'s channel once its ban period is over. */
    fun recoverChannel(room: PkLiveRoom?) {
        // Acts only for a non-null room, though the room itself is not passed to the service.
        if (room != null) rtcService?.setChannelBreakTheRule()
    }
}
