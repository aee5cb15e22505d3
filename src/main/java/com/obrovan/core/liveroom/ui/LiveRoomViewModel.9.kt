package com.obrovan.core.liveroom.ui

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.ApplyConfig
import com.obrovan.core.liveroom.repo.bean.AudioMicSeat
import com.obrovan.core.liveroom.repo.bean.InvalidFlowCardMatching
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PermissionControlState
import com.obrovan.core.liveroom.repo.bean.RelationshipAgreeAndRefuseMsg
import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.bean.SingleTeamInfo
import com.obrovan.core.liveroom.repo.bean.ToPrivateControlMsg
import com.obrovan.core.liveroom.repo.bean.UpdateRelationLineMsg
import com.obrovan.core.liveroom.repo.datasource.server.response.VideoRoomBaseExtendBean
import com.tencent.matrix.trace.core.AppMethodBeat
import lib.base.common.data.scene.SceneProvider
import lib.base.monitor.apm.report.ApmMonitor
import app.common.feature.log.LogManager
import lib.live.core.base.constant.ThreeVideoMode
import lib.live.core.base.feature.model.RelationLine
import lib.live.core.base.feature.relation.helper.RelationLineCalculator
import lib.live.core.base.feature.state.audience.AudienceListMsg
import lib.live.core.base.feature.state.event.AudioChargeDialogEvent
import lib.live.core.base.feature.state.stage.AudioMicStage
import lib.live.core.base.utils.time.TimeCheckUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LiveRoomViewModel : AbsLiveRoomViewModel() {

    // manage rtc members on mic
    private val _rtcMembers = MutableStateFlow<List<RtcMember>>(listOf())

    private val _relationLines = MutableStateFlow<List<RelationLine>>(emptyList())

    private var foldStateFlow: MutableStateFlow<AudienceListMsg.AudienceListState>

    private val _roomRtcState: MutableStateFlow<RoomRtcState>

    private val _permissionControlState: MutableStateFlow<PermissionControlState>

    /**
     * No replay is configured on these shared flows, so events emitted while nothing is collecting
     * are lost.
     */
    private val _chatRoomMsgChannel = MutableSharedFlow<AbsChatRoomMsg>()

    private val _textChannel = MutableSharedFlow<String>()

    private val _videoRoomBaseExtendChannel = MutableSharedFlow<VideoRoomBaseExtendBean>()

    private val _textFlow: MutableStateFlow<String>

    private var currentMember: RtcMember? = null

    private var liveRoom: LiveRoom? = null


    /**
     * Emitting FOLD again while the state is already FOLD does not notify collectors, because a
     * StateFlow skips equal values.
     */
    override fun foldAudienceList() {
        // Each AppMethodBeat.i call is paired with an o call carrying the same id. Keep them
        // paired on every return path.
        AppMethodBeat.i(60300);
        viewModelScope.launch {
            foldStateFlow.emit(AudienceListMsg.AudienceListState.FOLD)
        }
        AppMethodBeat.o(60300);
    }

    private val _singleTeamInfo = MutableStateFlow(SingleTeamInfo())
    private val _applyConfigChannel = MutableSharedFlow<ApplyConfig>()

    private val _rtcMemberChannel = MutableSharedFlow<RtcMember>()

    private val _indexChannel = MutableSharedFlow<Int>()

    private val _inviteConfigChannel = MutableSharedFlow<InviteConfig>()
    /**
     * 无效流卡匹配
     */
    private val _invalidFlowCardChannel = MutableSharedFlow<InvalidFlowCardMatching>()

    private val _toPrivateChannel = MutableSharedFlow<ToPrivateControlMsg>()

    /**
     * Every read of this getter builds a new flow. It carries only audio members and emits once
     * both the member list and the fold state have a value.
     */
    override val foldedMemberFlow: Flow<AudienceListMsg>
        get() {
            AppMethodBeat.i(60301)
            val combine = _rtcMembers.map { members ->
                members.filter { it.micType == "audio" }
            }.combine(foldStateFlow) { members, state ->
                AudienceListMsg(members, state)
            }
            AppMethodBeat.o(60301)
            return combine
        }

    /**
     * 获取单人房状态
     */
    override fun getSingleTeamInfo(): StateFlow<SingleTeamInfo> {
        return _singleTeamInfo
    }

    override fun getApplyConfigEvent(): Flow<ApplyConfig> {
        return _applyConfigChannel
    }

    override fun getRtcMemberEvent(): Flow<RtcMember> {
        return _rtcMemberChannel
    }

    override fun getIntEvent(): Flow<Int> {
        return _indexChannel
    }

    override fun getToPrivateControlEvent(): Flow<ToPrivateControlMsg> {
        return _toPrivateChannel
    }

    override fun getTextFlow(): Flow<String> {
        return _textFlow
    }

    override fun getFoldState(): StateFlow<AudienceListMsg.AudienceListState> {
        return foldStateFlow
    }

    private val _micStageEvent = MutableSharedFlow<AudioChargeDialogEvent>()

    override fun getMicStageEvent(): Flow<AudioChargeDialogEvent> {
        return _micStageEvent
    }

    /**
     * This returns the complement of the audio filters used elsewhere: only members whose micType
     * is not "audio".
     */
    override fun getRtcMembersFlow(): Flow<List<RtcMember>> {
        AppMethodBeat.i(60312);
        val transform = _rtcMembers.map { members ->
            members.filter { it.micType != "audio" }
        }
        AppMethodBeat.o(60312);
        return transform
    }

    private val _relationLineChannel = MutableSharedFlow<UpdateRelationLineMsg>()
    override fun getUpdateRelationLineEvent(): Flow<UpdateRelationLineMsg> {
        return _relationLineChannel
    }

    /**
     * Builds the audio seat layout from the current members and room mode, then attaches the
     * relation lines computed over those seats.
     */
    override fun audioMicStage(): Flow<AudioMicStage> {
        AppMethodBeat.i(60302);
        val combine = _rtcMembers
            .map { members -> members.filter { it.micType == "audio" } }
            .combine(getLiveRoomState()) { members, room ->
                val seats = if (room != null && room.mode in listOf(
                        ThreeVideoMode.THREE_MEETING.value(),
                        ThreeVideoMode.THREE_5_MIC.value(),
                        ThreeVideoMode.THREE_7_MIC.value())
                ) {
                    (1..if (room.mode == ThreeVideoMode.THREE_5_MIC.value()) 5 else 7)
                        .map { seat ->
                            members.firstOrNull { it.micType == "audio" && it.micId == seat }
                                .let { member ->
                                    if (member != null) {
                                        AudioMicSeat.Seat(seat, member)
                                    } else {
                                        // An empty seat still keeps its seat number. Only the
                                        // placeholder icon differs: meeting mode uses its own
                                        // drawable.
                                        AudioMicSeat.Empty(
                                            seat,
                                            if (room.mode == ThreeVideoMode.THREE_MEETING.value()) R.drawable.live_base_ic_empty_audio_mic else R.drawable.icon_audio_mic_empty_bg
                                        )
                                    }
                                }
                        }.apply {
                            LogManager.getLogger().v(TAG,
                                "liveStage :: audio = ${map { "[${it.seat}](${it.member?.id},${it.member?.speaking})" }}")
                        }
                } else emptyList()
                seats
            }.combine(getMemberListFlow()) { seats, relations ->
                LogManager.getLogger().d(TAG, "relationFlow :: relations = $relations")
                // Empty seats map to a null member, so this list has one entry per seat, in seat
                // order, when passed to the calculator.
                val list = RelationLineCalculator.calculate(seats.map {
                    it.member
                }, relations)
                AudioMicStage(
                    seats,
                    list
                )
            }
        AppMethodBeat.o(60302);
        return combine
    }

    private var defaultFirstFrameDuration = 0
    private var host: String = ""
    private var lastRoomId: String = ""
    private val cdnMonitor = ApmMonitor()
    /**
     * Every call reports the pull result as "1" or "0". The first-frame time is reported at most
     * once per view model: on the first failed call while the stored duration is still 0.
     */
    fun reportStreamCdn(url: String?, player: String?, success: Boolean) {
        AppMethodBeat.i(60314);
        val duration = TimeCheckUtil.getTimeDuration("android_from_click_to_cdn_first_frame")
        //report cdn first frame time
        if (!success && defaultFirstFrameDuration == 0) {
            defaultFirstFrameDuration = duration
            // A null or host-less URL yields the string "null" here, because toString is called on
            // a null host.
            host = Uri.parse(url?:"").host.toString()
            // lastRoomId stores the URL scheme, which is sent as scheme_type.
            lastRoomId = Uri.parse(url?:"").scheme.toString()
            cdnMonitor.Map("cdn_monitor",
                "first_frame_cdn_time",
                defaultFirstFrameDuration.toString(), {
                    this["host_type"] = host
                    this["scene"] = SceneProvider.getCurrentScene() ?: ""
                    this["scheme_type"] = lastRoomId
                    this["player"] = player ?: ""
                    this["tag"] = "LiveRoomViewModel"
                    this["new_room"] = "true"
                })
        }
        // report cdn pull stream result
        cdnMonitor.Map("cdn_monitor",
            "pull_stream_cdn_code",
            if (success) "1" else "0", {
                this["host_type"] = host
                this["scene"] = SceneProvider.getCurrentScene() ?: ""
                this["scheme_type"] = lastRoomId
                this["player"] = player ?: ""
                this["tag"] = "LiveRoomViewModel"
                this["new_room"] = "true"
            })

        AppMethodBeat.o(60314);
    }


    private val _relationAgreeChannel = MutableSharedFlow<RelationshipAgreeAndRefuseMsg>()


    /**
     * Returns the first audio member whose id equals memberId, or null if there is none. A null
     * memberId matches only members with a null id.
     */
    override fun findAudioMemberById(memberId: String?): RtcMember? {
        AppMethodBeat.i(60303);
        val rtcMember = _rtcMembers.value.firstOrNull {
            it.id == memberId && it.micType == "audio"
        }
        AppMethodBeat.o(60303);
        return rtcMember
    }

    /**
     * Only audio members are searched, so a video member with the same micId is never returned.
     */
    override fun findAudioMemberByMicId(micId: Int): RtcMember? {
        AppMethodBeat.i(60304);
        val rtcMember = _rtcMembers.value.firstOrNull {
            it.micId == micId && it.micType == "audio"
        }
        AppMethodBeat.o(60304);
        return rtcMember
    }

}
