package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import app.common.base.media.processor.preprocess.Preprocessor
import app.common.base.media.service.CameraConfig
import app.core.base.sensors.SensorsTracker
import app.core.base.sensors.page.PageTracker
import app.base.core.common.utils.ActivityStateUtils
import app.core.account.login.LoginState
import app.common.core.rtc.auth.AuthInfo
import app.common.core.rtc.listener.BreakRuleListener
import app.media.file.TextUtils2
import app.common.ui.live.base.background.enable.SevenRoomEnable
import app.common.ui.live.base.background.helper.PlayerWrapper
import app.common.ui.live.base.background.helper.RtcPlayBackgroundHelper
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.extlib.download.FaceunityBundleManager
import app.common.ui.live.seven.room.listener.RoomSeatListener
import app.core.util.Logger2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.media.processor.beauty.BeautyModel
import com.daltavia.core.rtc.config.VideoEncoderConfig
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getStageMember
import com.daltavia.model.ext.isMemberOnStage
import com.daltavia.model.ext.transBlindDateListToLivingMembers
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.view.RosePacketDetailButton
import com.daltavia.ui.live.base.playbackground.LivePlayBackgroundObserver
import com.daltavia.ui.live.base.view.VideoRoomRealNameAuthDialog
import com.daltavia.ui.live.video.events.EventIntercept
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.view.common.YDRtmpView
import me.daltavia.R

/**
 * Fragment of the seven-seat live room.
 */
@NBSInstrumented
class SevensRoomFragment: Fragment(), RoomSeatListener, BreakRuleListener, DialogEventListener {
    private val TAG: String = SevensRoomFragment::class.java.simpleName
    private var agoraManager: IRtcService? = null
    private var mContext: Context? = null
    private var releaseFragment = false
    var mSelf: View? = null
    private var mCurrentMember: CurrentMember? = null
    private var room: Room? = null
    private var isSevenAngel = false
    private var playBackgroundObserver: LivePlayBackgroundObserver? = null
    private var sevenEnable: SevenRoomEnable? = null
    private var isForceRealNameAuth = false
    private var isRealNameAuthed = false
    private var isShowingNoNameAuthWaterMark = false
    private var videoRoomRealNameAuthDialog: VideoRoomRealNameAuthDialog? = null

    private fun sensorsStatStart() {
        AppMethodBeat.i(269306)
        SensorsTracker.trackerInstance.startPageStat("七人交友直播间")
        AppMethodBeat.o(269306)
    }

    private fun setAudioRoom(room: Room?) {
        AppMethodBeat.i(269307)
        room?.let {
            transBlindDateListToLivingMembers(it)
            this.room?.let { r2 ->
                if (r2.red_packet != null) {
                    it.red_packet = r2.red_packet
                }
                if (r2.showed_rose_packet_enter) {
                    it.showed_rose_packet_enter = true
                }
                // Only the red packet and the rose-packet-entered flag carry over when the room id
                // changes; every later field merge is skipped, and so are the seat diff, stage
                // refresh and tracking below.
                if (r2.room_id != it.room_id) {
                    AppMethodBeat.o(269307)
                    return
                }
                if (!TextUtils2.isEmptyObject(this.room?.decorate)) {
                    it.decorate = this.room?.decorate
                }
                if (!TextUtils2.isEmptyText(this.room?.blind_date_name)) {
                    it.blind_date_name = this.room?.blind_date_name
                }
                // 存在七天使ID的用旧的
                if (this.room == null || this.room?.seven_angel_record_id != 0) {
                    it.seven_angel_record_id = this.room?.seven_angel_record_id ?: 0
                }
                if (TextUtils2.isEmptyText(it.recom_id) && !TextUtils2.isEmptyText(this.room?.recom_id)) {
                    it.recom_id = this.room?.recom_id
                }
                if (TextUtils2.isEmptyText(it.presenter?.noble_name)) {
                    it.presenter?.noble_name = this.room?.presenter?.noble_name
                }
                // Seats whose member arrives without a noble name take it from the same seat of
                // the previous room, even if a different member sat there.
                it.living_members.forEach { (seat, livingMember) ->
                    if (TextUtils2.isEmptyText(livingMember?.member?.noble_name) && livingMember?.member != null) {
                        livingMember.member?.noble_name = this.room?.living_members?.get(seat)?.member?.noble_name
                    }
                }
                if (it.rtc_server == null && this.room?.rtc_server != null) {
                    it.rtc_server = this.room?.rtc_server
                }
            }
            // The stage-time hook sees the merged room before it becomes the current one.
            dotTimeStageChange(it)
            // The previous room must be captured before replacement because the seat diff compares
            // against it.
            val oldRoom = this.room
            this.room = it
            // The map with more seats drives the diff so a seat present on only one side is still
            // visited; for example, going from 3 to 4 seated members walks the new map, while
            // going from 4 to 3 walks the old one.
            var compareSize = it.living_members?.size ?: 0
            // With equal sizes the old map is walked, so a seat filled only in the new map is not
            // reported here.
            if (compareSize > (oldRoom?.living_members?.size ?: 0)) {
                it.living_members?.forEach { (seat, livingMember) ->
                    Logger2.d(TAG, "onSeatMemberChanged ::  有嘉宾    seat = $seat livingMember = ${livingMember?.member?.id}  old = ${oldRoom?.living_members?.get(seat)?.member?.id}")
                    // A seat is reported only when the member id differs; a null member on both
                    // sides counts as unchanged.
                    if (oldRoom?.living_members?.get(seat)?.member?.id != livingMember.member?.id) {
                        onSeatMemberChanged(
                            seat,
                            oldRoom?.living_members?.get(seat),
                            livingMember
                        )
                    }
                }
            } else {
                oldRoom?.let { old ->
                    old.living_members?.forEach { (seat, livingMember) ->
                        Logger2.d(TAG, "onSeatMemberChanged ::  无嘉宾   seat = $seat  livingMember = ${it.living_members?.get(seat)?.member?.id}   old = ${livingMember?.member?.id}")
                        if (it.living_members?.get(seat)?.member?.id != livingMember.member?.id) {
                            onSeatMemberChanged(
                                seat,
                                livingMember,
                                it.living_members?.get(seat)
                            )
                        }
                    }
                }
            }

            mContext?.let {
                mSelf?.findViewById<RosePacketDetailButton>(R.id.rosePacketDetailButton)?.initView(
                    it, this.room?.red_packet, isSevenAngel)
            }
        }
        // These run even for a null room, using whatever room is currently held.
        PageTracker.record(this.room)
        setPlayBackgroundObserver(room)
        refreshStage()
        AppMethodBeat.o(269307)
    }

    private fun setByteDanceProcessor() {
        AppMethodBeat.i(269308)
        // Beauty settings are applied only while the fragment is live and the bundle is available,
        // and only when the remote seven-video config enables the processor.
        if (!releaseFragment && FaceunityBundleManager.isAvailable()) {
            v3Configuration?.rtc_collect_picture_config?.seven_video?.run {
                if (this.bytedance_processor) {
                    // Male members get lower strengths on the gender-dependent fields; for example
                    // 0.1 against 0.35, 0.3, 0.15 and 0.5.
                    val shared = BeautyModel(
                        "",
                        0.0,
                        false,
                        0.6,
                        0.0,
                        0.3,
                        0,
                        0.0,
                        if (mCurrentMember?.isMale == true) 0.1 else 0.35,
                        0.0,
                        0.0,
                        if (mCurrentMember?.isMale == true) 0.1 else 0.3,
                        whiteTeethFlag = false,
                        microMassgeStrength = 0.7,
                        handSomeStrength = 0.0,
                        humanStrengthen = if (mCurrentMember?.isMale == true) 0.1 else 0.15,
                        realTimeWapAssistantStrength = 0.0,
                        adjustHairStrength = 0.0,
                        microLeanStrength = 0.0,
                        matteStrength = if (mCurrentMember?.isMale == true) 0.1 else 0.5,
                        compoundStrength = if (mCurrentMember?.isMale == true) 0.0 else 0.5,
                        buildInFilterFlag = true
                    )
                    Logger2.d(TAG, " ProcessorService.getSharedProcessor() = " + CameraConfig.preprocessor())
                    // The second argument is passed as false; the preprocessor may be absent, in
                    // which case nothing is applied.
                    CameraConfig.preprocessor()?.beautyProcessor()?.applyBeauty(shared, false)
                }
            }
        }
        AppMethodBeat.o(269308)
    }

    private var cdnType: String? = null
    private var apmCdnType: String? = null
    private var schemeType: String? = null
    private fun setCdnType(url:String?){
        AppMethodBeat.i(269309)
        // Hosts containing "ali" or "qiniu" map to those names; otherwise the text before the
        // first dot is used, for example "cdn.example.com" gives "cdn".
        cdnType = when {
            url?.contains("ali") == true-> {
                "ali"
            }
            url?.contains("qiniu") == true->{
                "qiniu"
            }
            else -> {
                // For a non-empty url with no dot, indexOf returns -1 and substring throws.
                url?.substring(0,url.indexOf("."))?:""
            }
        }
        // An empty url leaves the host and scheme fields at their previous values.
        if(TextUtils2.isEmptyText(url)) {
            AppMethodBeat.o(269309)
            return
        }
        // The string template turns a null host into the text "null".
        apmCdnType = "${url?.let { Uri.parse(it) }?.host}"
        schemeType = "${url?.let { Uri.parse(it) }?.scheme}"
        Logger2.log(TAG,"setCdnType :: $apmCdnType ,schemeType :: $schemeType")
        AppMethodBeat.o(269309)
    }

    private fun setInviteMemberNotNameAuthWaterMark() {
        AppMethodBeat.i(269310)
        if (isForceRealNameAuth()) {
            room?.let {
                // The watermark is set only for the current member sitting on stage without
                // real-name auth.
                if (isMemberOnStage(it, mCurrentMember?.id) && !isRealNameAuthed) { // 嘉宾显示水印
                    agoraManager?.setNoNameAuth( AuthInfo.MODE_7_ROOM, LoginState.getInstance().currentMember?.avatar_url?: "")
                    isShowingNoNameAuthWaterMark = true
                    // The dialog is shown until the user answers it once; every callback clears
                    // the flag so it is not shown again.
                    if (shouldShowNoNameAuthDialog && ActivityStateUtils.isContextValid(mContext)) {
                        // One dialog instance is created lazily and reused on later calls.
                        if (videoRoomRealNameAuthDialog == null) {
                            videoRoomRealNameAuthDialog = VideoRoomRealNameAuthDialog(mContext!!, object : VideoRoomRealNameAuthDialog.Callback2 {
                                override fun onCancel() {
                                    AppMethodBeat.i(269053)
                                    shouldShowNoNameAuthDialog = false
                                    AppMethodBeat.o(269053)
                                }

                                override fun onAudioContinue() {
                                    AppMethodBeat.i(269054)
                                    shouldShowNoNameAuthDialog = false
                                    AppMethodBeat.o(269054)
                                }

                                override fun onRealNameAuth() {
                                    AppMethodBeat.i(269055)
                                    shouldShowNoNameAuthDialog = false
                                    goZhimaAuth()
                                    AppMethodBeat.o(269055)
                                }
                            })
                        }
                        videoRoomRealNameAuthDialog?.show()
                    }
                }
            }
        }
        AppMethodBeat.o(269310)
    }

    private fun setPictureConfig(config: VideoEncoderConfig) {
        AppMethodBeat.i(269312)
        config.run {
            // Remote width and height override the 1280x720 default independently.
            pictureWidth = v3Configuration?.rtc_collect_picture_config?.seven_video?.width
                ?: 1280
            pictureHeight = v3Configuration?.rtc_collect_picture_config?.seven_video?.height
                ?: 720
        }
        AppMethodBeat.o(269312)
    }

    private fun setPlayBackgroundObserver(room: Room?) {
        AppMethodBeat.i(269313)
        // The observer is built once, and only when an RTC service and a room exist; later calls
        // just push the new room into the existing enable.
        if (playBackgroundObserver == null) {
            agoraManager?.run {
                sevenEnable = room?.run { SevenRoomEnable(this, ExtCurrentMember.mine(mContext)) }
                playBackgroundObserver = sevenEnable?.let { sevenEnable ->
                    LivePlayBackgroundObserver(
                        RtcPlayBackgroundHelper(this),
                        PlayerWrapper(mSelf?.findViewById<YDRtmpView>(R.id.rtmpView)?.rtmpPlayer),
                        sevenEnable
                    )
                }
                // Registering with the fragment lifecycle lets the observer react to foreground
                // and background changes.
                playBackgroundObserver?.let { lifecycle.addObserver(it) }
            }
        } else {
            room?.run {
                sevenEnable?.updateRoom(this)
            }
        }
        AppMethodBeat.o(269313)
    }


    private var v3Configuration: V3Configuration? = null


    /**
     * 处理房间列表是否可滑动
     */
    internal fun setRoomListScrollable(enable: Boolean) {
        AppMethodBeat.i(269315)
        // Scrolling follows the request only when the current member is not on stage and the room
        // is in video mode; otherwise scrolling is always disabled.
        if (room?.let { getStageMember(it, mCurrentMember?.id) } == null && room?.isCurrentMode(Room.Mode.VIDEO) == true) {
            EventBusManager.post(EventIntercept(enable))
        } else {
            EventBusManager.post(EventIntercept(false))
        }
        AppMethodBeat.o(269315)
    }

    inner class MicSwitchListener : ButtonCallBack<Any?, Any?> {
        /**
         * Only enable and disable actions with a String id are broadcast, as 1 and 0; everything
         * else is ignored.
         */
        override fun onMicSwitch(type: ButtonAction, data: Any?, id: Any?, source: Int) {
            AppMethodBeat.i(268799)
            when (type) {
                ButtonAction.ENABLE_PUB -> {
                    if (id is String) broadCastMicSwitchMsg(id, 1)
                }
                ButtonAction.DISABLE_PUB -> {
                    if (id is String) broadCastMicSwitchMsg(id, 0)
                }
                else -> {
                }
            }
            AppMethodBeat.o(268799)
        }
    }
}
