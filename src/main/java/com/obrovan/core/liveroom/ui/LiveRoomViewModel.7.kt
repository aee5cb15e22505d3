package com.obrovan.core.liveroom.ui

import androidx.lifecycle.viewModelScope
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.base.analysis.core.api.stat.StatApi
import platform.core.common.analysis.event.EventMessage
import app.base.common.utils.crypto.CryptoUtils
import app.core.base.utils.text.StringUtils
import app.live.core.room.LiveRoomModule
import app.live.core.room.model.control.event.ControlStateEvent
import app.live.core.room.repo.AnalysisRepo
import app.live.core.room.repo.UserRepo
import app.live.core.room.repo.ext.LiveRoomHelper
import app.live.core.room.repo.privacy.invisible.IncognitoChecker
import app.live.core.room.util.RtcTypeUtil
import app.live.core.room.util.time.DurationTracker
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.ApplyConfig
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PermissionControlState
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCardCountdown
import com.obrovan.core.liveroom.repo.bean.RelationshipAgreeAndRefuseMsg
import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import com.obrovan.core.liveroom.repo.bean.RoomState
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.datasource.server.response.VideoRoomBaseExtendBean
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray

class LiveRoomViewModel : AbsLiveRoomViewModel() {

    val userRepo: UserRepo

    private val incognitoChecker: IncognitoChecker

    private val analysisRepoImpl: AnalysisRepo

    private val TAG: String

    //RTC消息流
    private val rtcStateFlow: MutableStateFlow<RoomRtcState>

    var currentMicMember: RtcMember? = null

    var currentRtcMember2: RtcMember? = null

    /**
     * RTC成员流
     * 房间内麦上成员
     */
    private val rtcMembers: MutableStateFlow<List<RtcMember>>

    var enterRoomExt: EnterRoomExt? = null

    var queueCount: Int = 0

    var defaultFirstFrameDuration: Int = 0

    var liveRoom: LiveRoom? = null

    var roomSource: String = ""

    private val inviteConfigChannel: MutableSharedFlow<InviteConfig>

    /**
     * RTC成员流
     * 房间远程RTC消息流
     */
    private val rtcMemberChannel: MutableSharedFlow<RtcMember>

    private val chatRoomMsgChannel: MutableSharedFlow<AbsChatRoomMsg>

    private val textMsgChannel: MutableSharedFlow<String>

    private val permissionStateFlow: MutableStateFlow<PermissionControlState>

    // 房间状态消息流
    private val roomStateFlow: MutableStateFlow<RoomState>

    private val flowCardCountdownChannel: MutableSharedFlow<ReceiveFlowCardCountdown>

    private val idChannel: MutableSharedFlow<String>

    private val videoRoomExtendChannel: MutableSharedFlow<VideoRoomBaseExtendBean>

    private val applyConfigChannel: MutableSharedFlow<ApplyConfig>

    private val relationAgreeChannel: MutableSharedFlow<RelationshipAgreeAndRefuseMsg>

    /**
     * Guards trackEnterRoomEvent so entry is reported at most once.
     */
    private var enterTracked = false

    private val sessionStateFlow: MutableStateFlow<ControlStateEvent>
    /**
     * Exposed read-only; updates go through the mutable sessionStateFlow.
     */
    override fun getSessionStateFlow(): StateFlow<ControlStateEvent> = sessionStateFlow


    /**
     * 埋点
     * @param action 动作
     */
    fun trackMicMember(action: String) {
        AppMethodBeat.i(60353)
        var memberId: String?
        if(userRepo.getUser().gender == 0) {
            memberId = getCurrentRtcMember()?.id
        } else {
            memberId = getMaleMember()?.id
        }
        // Nothing is tracked until liveRoom is set.
        liveRoom?.let {

            analysisRepoImpl.trackMicEvent(it, memberId ?: "", getPresenterInfo().id, action, enterRoomExt?.expId?:"",roomSource)
        }
        AppMethodBeat.o(60353)
    }

    override fun getInviteConfigFlow(): Flow<InviteConfig> = inviteConfigChannel


    override fun getApplyConfigFlow(): Flow<ApplyConfig> = applyConfigChannel


    /**
     * 埋点
     * 房间主页屏埋点
     */
    fun trackWatchLiveEvent(startTiming: Boolean) {
        AppMethodBeat.i(60357)
        LiveRoomModule.getLogger().i(TAG, "watch_live -> trackWatchLiveEvent :: roomId = ${liveRoom?.roomId}, startTiming = $startTiming")
        liveRoom?.let {
            if (startTiming) {
                // In a private room a viewer who holds no speaking mic starts no timer, so the
                // later stop call yields nothing to report for them.
                if (LiveRoomHelper.isPrivateRoom(it) && !hasSelfSpeakingMic()) {
                    AppMethodBeat.o(60357)
                    return
                }
                DurationTracker.start("三方公开直播间")

            } else {
                // Stops the timer started under the same label when startTiming is true; both
                // calls must use an identical key or the stay duration is lost.
                val endTime = DurationTracker.stop("三方公开直播间")
                LiveRoomModule.getLogger().i(TAG, "watch_live -> trackWatchLiveEvent :: endTime = $endTime")
                // Minutes rounded to two decimals, e.g. 90000 ms gives 1.5; if formatting or
                // parsing fails (a locale whose decimal mark is a comma would make toFloat throw),
                // the duration falls back to 0 and the event is dropped below.
                val stayDuration = try {
                    String.format("%.2f", endTime / 60000F)
                        .toFloat()
                } catch (e: Exception) {
                    0f
                }

                // 停留时长大于 0 才进行埋点, 否则直接丢弃
                if (stayDuration > 0) {
                    // Prefers the legacy room id when the room state has one, otherwise the
                    // numeric room id as text, which becomes the literal "null" when liveRoom is
                    // null.
                    val roomId =
                        if (StringUtils.isEmpty(getLiveRoomState().value?.legacyRoomId)) liveRoom?.roomId.toString() else getLiveRoomState().value?.legacyRoomId
                    val guestList = arrayListOf<String>()
                    // A non-presenter on the mic reports only their own seat: the second-mic seat
                    // maps to getCurrentRtcMember and the first-mic seat to getMaleMember;
                    // everyone else reports both seats that are occupied.
                    if (!isSelfPresenter() && isSelfOnMic()) {
                        if (isSelfSecondMic()) {
                            getCurrentRtcMember()?.id?.let { selfId ->
                                guestList.add(selfId)
                            }
                        } else if (isSelfFirstMic()) {
                            getMaleMember()?.id?.let { selfId ->
                                guestList.add(selfId)
                            }
                        }
                    } else {
                        getMaleMember()?.id?.let { guestList.add(it) }
                        getCurrentRtcMember()?.id?.let { guestList.add(it) }
                    }
                    // Branches are checked in order, so presenter wins over guest, and the
                    // audio-mic checks run only for users on no seat.
                    val role = when {
                        isSelfPresenter() -> "presenter"
                        isSelfOnMic() -> "guest"
                        hasSelfAudioMic() || hasUnmutedAudienceAudioMic() -> "audience_mic_on"
                        hasUnmutedAudienceAudioMic() -> "audience_mic_off"
                        else -> "audience"
                    }
                    val presenterMic =
                            if (StringUtils.isEmpty(getPresenterInfo().id)) "不在麦" else if (hasUnmutedMember(
                                            getPresenterInfo().id
                                    )
                            ) "开麦"
                            else "闭麦"
                    val maleMic =
                            if (StringUtils.isEmpty(getMaleMember()?.id)) "不在麦" else if (hasUnmutedMember(
                                            getMaleMember()?.id
                                    )
                            ) "开麦"
                            else "闭麦"
                    // Same/opposite sex is relative to the current user: with gender 0 the
                    // male-seat member counts as same sex, otherwise the current RTC member does.
                    val sameSexId: String?
                    val oppositeSexId: String?
                    if (userRepo.getUser().gender == 0) {
                        sameSexId = getMaleMember()?.id
                        oppositeSexId = getCurrentRtcMember()?.id
                    } else {
                        sameSexId = getCurrentRtcMember()?.id
                        oppositeSexId = getMaleMember()?.id
                    }
                    val femaleMic =
                            if (StringUtils.isEmpty(getCurrentRtcMember()?.id)) "不在麦" else if (!hasUnmutedMember(
                                            getCurrentRtcMember()?.id
                                    )
                            ) "闭麦"
                            else "开麦"

                    // Counts the presenter plus occupied guest seats: 1 with both seats empty, 3
                    // with both filled, 2 otherwise.
                    val membersOnline =
                            if (getMaleMember() == null && getCurrentRtcMember() == null) 1
                            else if (getMaleMember() != null && getCurrentRtcMember() != null) 3
                            else 2

                    val audioMicIds = rtcMembers.value.filter {
                        it.micType == "audio"
                    }.map {
                        it.id
                    }

                    // The RTC type is looked up from the presenter id after MEMBER-type
                    // encryption; for "rts" the first-frame value is taken from queueCount instead
                    // of defaultFirstFrameDuration.
                    val rtcType = RtcTypeUtil.getRtcType(CryptoUtils.encrypt(getPresenterInfo().id,
                        CryptoUtils.CryptoKeyType.MEMBER))
                    var  firstFrameDuration = defaultFirstFrameDuration
                    if ("rts" == rtcType) {
                        firstFrameDuration = queueCount
                    }
                    LiveRoomModule.getLogger().i(TAG, "watch_live -> trackWatchLiveEvent :: roomId = $roomId, guestList size = ${guestList.size}, role = $role, presenterMic = $presenterMic, maleMic = $maleMic, sameSexId = $sameSexId, oppositeSexId = $oppositeSexId, femaleMic = $femaleMic, membersOnline = $membersOnline, audioMicIds size = ${audioMicIds.size}, rtcType = $rtcType, firstFrameDuration = $firstFrameDuration")

                    val eventMessage = EventMessage("watch_live")
                            .put("room_ID", roomId)
                            .put("room_type", getLiveRoomState().value?.let { LiveRoomHelper.getRoomType(it) })
                            .put("room_new_id", liveRoom?.roomId.toString())
                            .put("hongniang_ID", getPresenterInfo().id)
                            .put("guest_list", if (guestList.isEmpty()) null else JSONArray(guestList))
                            .put("user_role_in_room", role)
                            .put("presenter_mic", presenterMic)
                            .put("male_mic", maleMic)
                            .put("same_gender_guest_id", sameSexId)
                            .put("guest_ID", oppositeSexId)
                            .put("female_mic", femaleMic)
                            .put("number_online", membersOnline)
                            .put("heterosexual_guest_id", oppositeSexId)
                            .put("watch_live_recomid_id", enterRoomExt?.recomId ?: "")
                            .put("exp_id", enterRoomExt?.expId)
                            .put("current_room_type", rtcType)
                            .put("first_frame_duration", firstFrameDuration)
                            .put("sounds_mic_id_list", if (audioMicIds.isEmpty()) null else JSONArray(audioMicIds))
                            .put("number_sounds", audioMicIds.size)
                            .put("stay_duration", stayDuration)
                            .put("\$title", liveRoom?.let {
                                LiveRoomHelper.getRoomTypeName(it)
                            })

                    // The same event goes to both tracking services; each is skipped when
                    // ServiceLocator has none registered.
                    ServiceLocator.get(TrackApi::class.java)?.run {
                        // 触发埋点
                        this.track(eventMessage)
                    }
                    ServiceLocator.get(StatApi::class.java)?.run {
                        this.track(eventMessage)
                    }


                }
            }
        }
        AppMethodBeat.o(60357)
    }

    /**
     * 埋点
     */
    fun trackEnterRoomEvent(result: Boolean, failReason: String) {
        AppMethodBeat.i(60355)
        ServiceLocator.get(TrackApi::class.java)?.run {
            // Only the first call per view model instance reports entry; later calls return early.
            // The flag is set only when a TrackApi exists, so calls without one do not use it up.
            if (enterTracked){
                AppMethodBeat.o(60355)
                return
            }
            enterTracked = true
            var roomId = if (StringUtils.isEmpty(getLiveRoomState().value?.legacyRoomId)) liveRoom?.roomId.toString() else getLiveRoomState().value?.legacyRoomId
            // 获取上一页的页面信息
            var referPage = this.getReferPageInfo().getReferPage()
            // A refer event carried in enterRoomExt takes priority over the one from the previous
            // page info.
            var referEvent = enterRoomExt?.refreEvent ?: this.getReferPageInfo().getReferEvent()
            LiveRoomModule.getLogger().i(TAG, "enter_sensor -> trackEnterRoomEvent :: roomId = $roomId, referPage = $referPage, referEvent = $referEvent")

            // For these reception and recall events the refer page is overwritten with the event
            // name itself; any other event keeps the refer page from the previous page.
            when(referEvent) {
                "欢迎大r召回" -> {
                    referPage = "欢迎大r召回"
                }
                "欢迎相亲召回" -> {
                    referPage = "欢迎相亲召回"
                }
                "才艺互动接待" -> {
                    referPage = "才艺互动接待"
                }
                "聚会接待" -> {
                    referPage = "聚会接待"
                }
                "美女聊天接待" -> {
                    referPage = "美女聊天接待"
                }
                "语音个播交友接待" -> {
                    referPage = "语音个播交友接待"
                }
                else -> {

                }

            }


            val eventMessage = EventMessage("enter_live_room")
                    .put("enter_live_room_id", roomId)
                    .put("enter_live_room_new_id", liveRoom?.roomId.toString())
                    .put("enter_live_room_type", liveRoom?.let { LiveRoomHelper.getRoomTypeName(it) })
                    .put("enter_live_room_refer_page", referPage)
                    .put("enter_live_room_refer_event", referEvent)
                    .put("enter_live_room_is_pupup", getFromPopupSource())
                    .put("enter_live_room_result", result)
                    .put("faild_reason", failReason)
                    .put("exp_id", enterRoomExt?.expId)
                    .put("recom_id", enterRoomExt?.recomId)
                    .put("user_status", if (incognitoChecker.isIncognito())"隐身" else "在线")

            // 触发埋点
            this.track(eventMessage)
        }

        AppMethodBeat.o(60355)
    }


    /**
     *  更新服务器保存的头环数据
     */
    fun updateWreathData() {
        AppMethodBeat.i(60358)
        // Runs in viewModelScope, so the upload is cancelled if the view model is cleared first.
        viewModelScope.launch {
            AppMethodBeat.i(60284);
            // Sends the ids of all members currently in rtcMembers, with an empty room id when the
            // room state has no legacy id.
            roomRepo.updateWreath(getLiveRoomState().value?.legacyRoomId
                    ?: "", rtcMembers.value.map {
                it.id
            })
            AppMethodBeat.o(60284);
        }
        AppMethodBeat.o(60358)
    }

    override fun getFlowCardCountdownFlow(): Flow<ReceiveFlowCardCountdown> = flowCardCountdownChannel


    override fun getRelationshipMsgFlow(): Flow<RelationshipAgreeAndRefuseMsg> = relationAgreeChannel


    override fun getVideoRoomExtendFlow(): Flow<VideoRoomBaseExtendBean> = videoRoomExtendChannel


    /**
     * 获取RTC消息流
     */
    override fun getRtcStateFlow(): StateFlow<RoomRtcState> = rtcStateFlow

    /**
     * 获取房间文字消息流
     */
    override fun getMessageTextFlow(): Flow<String> = idChannel

    override fun getRoomStateFlow(): Flow<RoomState> = roomStateFlow

}
