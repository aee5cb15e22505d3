package com.obrovan.core.liveroom.ui

import androidx.lifecycle.viewModelScope
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.InvalidFlowCardMatching
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PermissionControlState
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCardCountdown
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCardEffect
import com.obrovan.core.liveroom.repo.bean.RelationshipAgreeAndRefuseMsg
import com.obrovan.core.liveroom.repo.bean.RoomMember
import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import com.obrovan.core.liveroom.repo.datasource.server.response.RoomExtMemberBean
import common.base.analytics.api.Analytics
import app.core.module.router.ArouterHelper
import common.base.event.bus.core.AuthHelper
import common.base.event.bus.core.callback.ArouterCallback
import common.base.event.bus.core.record.ArouterRecord
import common.base.utils.lang.string.StringUtils
import app.common.feature.log.LogManager
import common.core.live.room.view.member.MemberItem
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LiveRoomViewModel: AbsLiveRoomViewModel() {

    override var liveRoom: LiveRoom? = null

    private val rtcMembers = MutableStateFlow<List<RtcMember>>(listOf())
    private val rtcStateFlow =
        MutableStateFlow(
            RoomRtcState(
                emptyList(),
                false,
                false,
                null
            )
        )
    private val inviteConfigChannel = MutableSharedFlow<InviteConfig>()
    private val rtcMemberChannel = MutableSharedFlow<RtcMember>()
    private val chatRoomMsgChannel = MutableSharedFlow<AbsChatRoomMsg>()
    private val presenterInfoFlow = MutableStateFlow<PresenterInfo?>(null)
    private val stringChannel = MutableSharedFlow<String>()
    private val permissionControlStateFlow = MutableStateFlow<PermissionControlState?>(null)
    private var isFirstEnter = true
    private val nicknameFlow = MutableStateFlow("")
    private val flowCardCountdownChannel = MutableSharedFlow<ReceiveFlowCardCountdown>()
    private val invalidFlowCardChannel = MutableSharedFlow<InvalidFlowCardMatching?>()
    private val flowCardEffectChannel = MutableSharedFlow<ReceiveFlowCardEffect?>()
    private val friendRelationState = MutableStateFlow(listOf<FriendRelationshipBean?>())
    private val memberPairChannel = MutableSharedFlow<Pair<RtcMember, RtcMember?>>()
    private var memberList: List<MemberItem> = mutableListOf()
    private val relationAgreeChannel =
        MutableSharedFlow<RelationshipAgreeAndRefuseMsg>()



    /**
     * Extension on CoroutineScope, so every collector below is a child of the caller's scope and
     * all of them stop when that scope is cancelled. Each source gets its own launch because
     * collect suspends until its flow completes, so sequential collects would starve the later
     * ones.
     */
    fun CoroutineScope.startRoom(roomId: String,streamId: String) {
        launch {
            StartRoomCoroutine()
        }
        launch {
            ImStateObserverCoroutine(streamId)
        }
        launch {
            StartRoomFlagCollector()
        }
        launch {
            roomRepo.observeFlag().collect(FlagCollector())
        }
        // Relays repository messages into a private SharedFlow with no replay, so UI collectors
        // that subscribe late miss earlier messages. emit suspends until current subscribers
        // accept the value, which backs pressure up into this collector.
        launch {
            chatMsgRepo.observeMessages()
                .collect(object : FlowCollector<AbsChatRoomMsg> {
                    override suspend fun emit(value: AbsChatRoomMsg) {
                        chatRoomMsgChannel.emit(value)
                    }
                })
        }
        launch {
            StartRoomBeanCollector()
        }

        launch {
            StartRoomMsgCollector()
        }

        launch {
            roomRepo.observeNickname()
                .collect(object : FlowCollector<String> {
                    override suspend fun emit(value: String) {
                        // Empty nicknames are dropped, so nicknameFlow keeps its last non-empty
                        // value, and stays at its initial empty string until a real one arrives.
                        if (!StringUtils.isEmpty(value)) {
                            nicknameFlow.emit(value)
                        }
                    }
                })
        }

        launch {
            roomRepo.observeExtMembers()
                .collect(object : FlowCollector<HashMap<String, RoomExtMemberBean>> {
                    override suspend fun emit(value: HashMap<String, RoomExtMemberBean>) {
                        roomExtMembersChannel.emit(value)
                    }
                })
        }

        // The subscribe call registers a callback and returns, so this coroutine finishes right
        // away. Cancelling the calling scope does not unsubscribe the callback.
        launch {
            // 实名认证完成后，刷新成员信息
            ArouterHelper.subscribe("auth_complete", AuthHelper.AUTH_COMPLETE, object : ArouterCallback {
                override fun onResult(record: ArouterRecord) {
                    // A record without the "success" key is treated as a failed authentication, so
                    // no member refresh happens.
                    val success = record.getBoolean("success", false)
                    LogManager.getLogger().i(
                        TAG,
                        "auth_complete :: success = $success"
                    )

                    Analytics.getTracker().track("/feature/live/real_name_auth_complete") {
                        // Falls back to an empty string when no room state or room id is known
                        // yet, so the event is still tracked.
                        put("room_id", getLiveRoomState().value?.roomId?.toString() ?: "")
                        put("success", success.toString())
                    }
                    if (success) {
                        // The callback is not suspending, so the member fetch runs in
                        // viewModelScope. It outlives the caller's scope but is cancelled when the
                        // ViewModel is cleared.
                        viewModelScope.launch {
                            val roomMember: RoomMember? = userRepo.getMember()
                            // A null member leaves roomMemberFlow unchanged, so observers keep the
                            // last known authed state.
                            if (roomMember != null) {
                                LogManager.getLogger().v(
                                    TAG,
                                    "auth_complete :: updated, authed = ${roomMember.authed}"
                                )
                                roomMemberFlow.emit(roomMember)
                            }
                        }
                    }
                }
            })
        }
    }

}
