package com.obrovan.core.liveroom.ui

import androidx.lifecycle.viewModelScope
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.InvalidFlowCardMatching
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.PermissionControlState
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCardCountdown
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCardEffect
import com.obrovan.core.liveroom.repo.bean.RelationshipAgreeAndRefuseMsg
import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.bean.ToPrivateControlMsg
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import lib.feature.live.room.scene.SceneProvider
import lib.feature.live.room.scene.dialog.event.DialogEvent
import lib.feature.live.room.scene.dialog.event.DialogEventManager
import lib.live.room.core.mode.ThreeVideoMode
import lib.live.room.core.model.item.RoomItem
import lib.live.room.core.repo.util.LiveRoomHelper

class LiveRoomViewModel : AbsLiveRoomViewModel() {

    var rtcMember: RtcMember? = null
    var isMarked: Boolean = false
    var pendingJob: Job? = null
    val rtcMembersFlow = MutableStateFlow<List<RtcMember>>(emptyList())
    val roomItemsFlow = MutableStateFlow<List<RoomItem>>(emptyList())
    val rtcStateFlow = MutableStateFlow<RoomRtcState?>(null)
    val inviteConfigFlow = MutableSharedFlow<InviteConfig>()
    val toPrivateControlFlow = MutableSharedFlow<ToPrivateControlMsg>()
    val rtcMemberEventFlow = MutableSharedFlow<RtcMember>()
    val chatRoomMsgFlow = MutableSharedFlow<AbsChatRoomMsg>()
    val presenterInfoFlow = MutableStateFlow<PresenterInfo?>(null)
    val textEventFlow = MutableSharedFlow<String>()
    val permissionControlFlow = MutableStateFlow<PermissionControlState?>(null)
    var isChecked: Boolean = false
    val textStateFlow = MutableStateFlow<String?>(null)
    val flowCardCountdownFlow = MutableSharedFlow<ReceiveFlowCardCountdown>()
    val invalidFlowCardFlow = MutableSharedFlow<InvalidFlowCardMatching>()
    val flowCardEffectFlow = MutableSharedFlow<ReceiveFlowCardEffect>()
    val friendRelationshipsFlow: StateFlow<List<FriendRelationshipBean>> = MutableStateFlow(emptyList())
    var lastText: String? = null
    var roomItems: List<RoomItem>? = null
    val relationshipMsgFlow = MutableSharedFlow<RelationshipAgreeAndRefuseMsg>()

    /**
     * switch cdn to RTC
     * */
    override fun switchCdnToRtc() {
        AppMethodBeat.i(60351)
        viewModelScope.launch {
            AppMethodBeat.i(60274)
            val roomState = getLiveRoomState().value ?: run {
                AppMethodBeat.o(60274)
                return@launch
            }
            val switchResponse = getRoomRepo().openLive(roomState)
            switchResponse?.let {
                getRoomRepo().handleOpenLiveResponse(it, extra = "")
            }
            AppMethodBeat.o(60274)
        }
        AppMethodBeat.o(60351)
    }

    // 切换房间模式
    override fun switchMode(action: Int) {
        AppMethodBeat.i(60352)
        viewModelScope.launch {
            AppMethodBeat.i(60281)
            val mode = getLiveRoom()?.mode ?: getSeatIndex()
            //目标是三横屏的模式
            val targetMode = ThreeVideoMode.THREE_VIDEO_PRIVATE.value
            val room = getLiveRoom()
            if (room == null) {
                getConfigProvider().track("/feature/live/action/switch_mode") {
                    AppMethodBeat.i(60278)
                    this["tag"] = "LiveRoomViewModel"
                    this["action"] = action.toString()
                    this["scene_type"] = SceneProvider.getSceneType() ?: ""
                    this["new_room"] = true.toString()
                    this["message"] = "room_is_null"
                    AppMethodBeat.o(60278)
                }
                AppMethodBeat.o(60281)
                return@launch
            }
            val roomId = room.roomId.toString()
            val liveId = room.liveId.toString()
            getRoomRepo().requestSwitchMode(
                mode,
                targetMode,
                roomId,
                liveId,
                action
            )
            getConfigProvider().track("/feature/live/action/switch_mode") {
                AppMethodBeat.i(60276)
                this["tag"] = "LiveRoomViewModel"
                this["room_id"] = room.roomId.toString()
                this["target_mode"] = targetMode.toString()
                this["mode"] = mode.toString()
                this["room_id"] = room.roomId.toString()
                this["live_id"] = room.liveId.toString()
                this["legacy_room_id"] = room.legacyRoomId
                this["chat_room_id"] = room.imRoomId
                this["channel_id"] = room.rtcChannelId
                this["action"] = action.toString()
                this["scene_type"] = SceneProvider.getSceneType() ?: ""
                this["new_room"] = true.toString()
                this["message"] = ""
                AppMethodBeat.o(60276)
            }
            AppMethodBeat.o(60281)
        }
        AppMethodBeat.o(60352)
    }

    fun startSystemInvite() {
        AppMethodBeat.i(60350)
        viewModelScope.launch {
            AppMethodBeat.i(60271)
            getEnterJob()?.cancel()
            val job = launch {
                AppMethodBeat.i(60268)
                delay(15 * 1000L)
                val curRoom = getLiveRoom()
                if (curRoom != null && LiveRoomHelper.supportsSystemInvite(curRoom)
                    && getUserRepo().getCurrentUser().gender == 0
                    && !getUserRepo().getCurrentUser().isPresenter()
                ) {
                    val isThreeVideoPrivateTeam =
                        getMembersFlow().value.firstOrNull { it.micType == "video" && it.micId == 2 } != null
                    val isTwoVideoPrivateTeam =
                        getMembersFlow().value.firstOrNull { it.micType == "video" && it.micId == 3 } != null
                    // 进房 15 秒后，2 号视频麦位无人且 3 号视频麦位有人时，向非主持人的女性用户发起系统上麦邀请
                    if (!isThreeVideoPrivateTeam && isTwoVideoPrivateTeam) {
                        val curRoom = getLiveRoom()
                        if (curRoom != null) {
                            val isEnterChatRoomOk =
                                getRoomRepo().checkInviteAvailable(curRoom.legacyRoomId)
                            if (isEnterChatRoomOk) {
                                DialogEventManager.getInstance().onEvent(DialogEvent.ACCEPT_SYSTEM_INROOM_INVITE_DIALOG)
                                getInviteConfigChannel().emit(
                                    InviteConfig(
                                        curRoom,
                                        getUserRepo().getCurrentUser().id,
                                        inviteMode = 2,
                                        type = "video",
                                        targetId = -1,
                                        false,

                                        //有付费单组权益时带上麦折扣，否则为 0
                                        isSingleVideoJoinDiscount = getSingleTeamInfoFlow().value?.let {
                                            if (it.hasPaidSingleGroupPrivilege()) {
                                                it.payfee_single_cfg?.mic_discount
                                            } else{
                                                0
                                            }
                                        } ?: 0,
                                        timeoutSeconds = getCardRepo().getInviteTimeoutFlow().value,
                                    )
                                )

                            }
                        }
                    }
                }
                AppMethodBeat.o(60268)

            }
            setEnterJob(job)
            AppMethodBeat.o(60271)
        }
        AppMethodBeat.o(60350)
    }

    fun getPresenterInfo(): PresenterInfo? {
        AppMethodBeat.i(60307)
        val value = presenterInfoFlow.value
        AppMethodBeat.o(60307)
        return value
    }

    override fun observePresenterInfo(): Flow<PresenterInfo?> {
        return presenterInfoFlow
    }
}
