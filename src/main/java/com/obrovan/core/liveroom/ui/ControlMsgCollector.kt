package com.obrovan.core.liveroom.ui

import app.analytics.Analytics
import com.app.core.common.toast.MessageUtil
import app.core.framework.scene.provider.SceneProvider
import common.live.core.base.error.EnterRoomError as ErrorCode
import lib.live.core.common.perf.FirstFrameTimer as ReportUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.bean.SingleTeamInfo
import com.tencent.matrix.trace.core.AppMethodBeat
import platform.core.live.base.room.helper.LiveRoomHelper
import app.common.base.core.utils.DebugLog
import app.common.base.core.live.data.mapper.member.MicControlMapper
import com.obrovan.core.liveroom.repo.bean.AbsControlMsg
import com.obrovan.core.liveroom.repo.bean.ApplyConfig
import com.obrovan.core.liveroom.repo.bean.BreakRoleRoomMsg
import com.obrovan.core.liveroom.repo.bean.EnternRoomMsg
import com.obrovan.core.liveroom.repo.bean.InvalidFlowCardMatching
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.InviteToPrivateControlMsg
import com.obrovan.core.liveroom.repo.bean.JoinGroupInviteMsg
import com.obrovan.core.liveroom.repo.bean.KickoutMsg
import com.obrovan.core.liveroom.repo.bean.MicControlMsg
import com.obrovan.core.liveroom.repo.bean.MicUpdateControlMsg
import com.obrovan.core.liveroom.repo.bean.PrivateNoPayMsg
import com.obrovan.core.liveroom.repo.bean.ReceiveApplyControlMsg
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCardCountdown
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCardEffect
import com.obrovan.core.liveroom.repo.bean.ReceiveInviteControlMsg
import com.obrovan.core.liveroom.repo.bean.ReceiveLiveCardMsg
import com.obrovan.core.liveroom.repo.bean.ReceiveLiveClosedMsg
import com.obrovan.core.liveroom.repo.bean.ReceiveReceptionControlMsg
import com.obrovan.core.liveroom.repo.bean.RelationshipAgreeAndRefuseMsg
import com.obrovan.core.liveroom.repo.bean.SetAdminMsg
import com.obrovan.core.liveroom.repo.bean.ShowRelationBindMsg
import com.obrovan.core.liveroom.repo.bean.SwitchElopeRoomMsg
import com.obrovan.core.liveroom.repo.bean.ToPrivateControlMsg
import com.obrovan.core.liveroom.repo.bean.UpdateMemberMsg
import com.obrovan.core.liveroom.repo.bean.UpdateRelationLineMsg
import com.obrovan.core.liveroom.repo.bean.UpdateRoomMsg
import com.daltavia.base.common.utils.JsonUtil
import app.core.base.storage.prefs.AppContextProvider
import app.shared.common.utils.crypto.CryptoUtils
import app.shared.common.utils.crypto.CryptoUtils.CryptoKeyType
import app.common.ui.core.utils.stat.event.EventTracker
import app.common.ui.core.utils.stat.event.TrackEvent
import app.live.core.room.repo.ext.canSimplifyInvite
import app.live.core.room.repo.ext.isHasLiving
import app.live.core.room.repo.ext.isVideoRoom
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import app.analytics.Analytics as ConfigProvider
import app.common.core.analytics.monitor.CdnMonitor
import com.daltavia.event.EventBusManager
import platform.core.live.base.config.LiveConfigProvider
import app.live.core.room.repo.AnalysisRepo
import app.live.core.room.repo.CardRepo
import app.live.core.room.repo.ChatMsgRepo
import app.live.core.room.repo.ControlMsgRepo
import app.live.core.room.repo.RelationshipRepo
import app.live.core.room.repo.RoomRepo
import app.live.core.room.repo.SingleTeamRepo
import app.live.core.room.repo.UserRepo
import app.live.base.core.repo.local.prefs.BackgroundPrefs as PrefsData
import app.live.core.room.ui.live.event.ControlState
import platform.core.live.base.ui.audience.AudienceItem as SeatMember
import com.obrovan.core.liveroom.config.LiveV3Configuration
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.PermissionControlState
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RoomMember
import com.obrovan.core.liveroom.repo.bean.RoomState
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import com.obrovan.core.liveroom.repo.datasource.server.response.RoomExtMemberBean
import com.obrovan.core.liveroom.repo.datasource.server.response.VideoRoomBaseExtendBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import lib.feature.live.room.scene.dialog.event.DialogEvent
import lib.feature.live.room.scene.dialog.event.DialogEventManager
import lib.base.shared.common.mode.ThreeVideoMode
import lib.live.room.core.model.item.RoomItem
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.base.analysis.core.api.stat.StatApi
import platform.core.common.analysis.event.EventMessage
import app.common.feature.log.LogManager as LiveRoomModule
import app.live.core.room.model.control.event.ControlStateEvent
import app.util.CdnSelector
import lib.live.core.common.perf.FirstFrameTimer as DurationTracker
import org.json.JSONArray
import app.live.core.room.repo.RoomRepo as LiveRoomRepository
import lib.live.core.common.perf.FirstFrameTimer
import lib.live.core.base.feature.state.audience.AudienceListMsg.AudienceListState as FoldState
import android.net.Uri
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.repo.bean.AudioMicSeat
import app.analytics.Analytics.Monitor as ApmMonitor
import lib.live.core.base.feature.model.RelationLine
import lib.live.core.base.feature.relation.helper.RelationLineCalculator
import lib.live.core.base.feature.state.audience.AudienceListMsg
import app.live.room.core.ui.stage.model.AudienceMicStage
import lib.live.core.base.feature.state.event.AudioChargeDialogEvent
import lib.live.core.base.feature.state.stage.AudioMicStage
import lib.live.core.common.perf.FirstFrameTimer as TimeCheckUtil
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import com.obrovan.core.liveroom.repo.bean.FriendRelationIdsBean
import com.obrovan.core.liveroom.ui.floatwindow.EventLiveFloatWindow
import app.common.feature.log.LogManager
import app.common.feature.live.group.floatwindow.FloatWindowHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.debounce
import org.greenrobot.eventbus.EventBus
import lib.common.core.event.bus.EventBusHelper
import lib.live.core.common.perf.FirstFrameTimer as LiveMetrics
import lib.live.core.common.ui.event.CountdownEvent
import lib.live.core.common.ui.event.confirm.LeaveMicConfirmEvent
import lib.live.core.common.ui.event.confirm.LeaveRoomConfirmEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import base.live.core.room.repo.MicRelationRepo
import lib.live.core.common.perf.FirstFrameTimer as FirstFrameTracker
import com.obrovan.core.liveroom.ui.membercard.EventShowMemberCard
import platform.core.live.base.room.privacy.incognito.IncognitoChecker
import platform.core.live.base.ui.audience.AudienceItem
import platform.core.live.base.ui.dialog.auth.RealNameAuthResult
import common.base.event.bus.ArouterHelper
import common.base.event.bus.core.AuthHelper
import common.base.event.bus.core.callback.ArouterCallback
import common.base.event.bus.core.record.ArouterRecord
import app.core.base.utils.text.StringUtils
import common.core.live.room.view.member.MemberItem
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

/**
 * Handles each control message of the room for the view model its [StartRoomMsgCollector] starts:
 * invites, applies, mic updates, relations, kick-outs, room updates and flow cards.
 */
class ControlMsgCollector(private val collector: StartRoomMsgCollector) : FlowCollector<AbsControlMsg> {
    private val viewModel: LiveRoomViewModel get() = collector.model

    override suspend fun emit(value: AbsControlMsg) {
        // Paired with the matching exit call at the end of this method, so both must stay
        // around the whole when block.
        AppMethodBeat.i(60253);
        val msg = value
        when (msg) {
            is ReceiveInviteControlMsg -> {
                val roomId = msg.roomId
                viewModel.liveRoom?.let { room ->
                    if (roomId.toLong() == room.roomId) {

                        // liveRoom is read again here, so the invite is built from the
                        // room as it is now, not from the one matched above.
                        viewModel.liveRoom?.let { room ->
                            val targetId = viewModel.userRepo.getCurrentMember().id
                            val micId = msg.micId
                            val micType = msg.micType
                            val free = msg.free

                            var cliffDiscount = 0
                            // The mic discount applies only with the paid single-group
                            // privilege, and it falls back to 0 when the config is
                            // missing.
                            if (viewModel.singleTeamInfoFlow.value?.hasPaidSingleGroupPrivilege() == true) {
                                cliffDiscount = viewModel.singleTeamInfoFlow.value?.payfee_single_cfg?.mic_discount
                                    ?: 0
                            }
                            val cardCount = viewModel.cardRepo.getCardCountFlow().value
                            val inviteConfig =
                                InviteConfig(room, targetId, micId, micType, -1, free, card = cardCount, discount = cliffDiscount)
                            // 简化邀请时直接申请上麦，否则展示邀请弹窗
                            if (room.canSimplifyInvite() && msg.simplify == 1) {
                                EventTracker.getInstance().track(TrackEvent.APPLY_MIC_BUTTON_CLICK);
                                viewModel.sendInvite(inviteConfig, true)
                            } else {
                                EventTracker.getInstance().track(TrackEvent.ACCEPT_CUPID_INROOM_INVITE_DIALOG);
                                viewModel.inviteConfigChannel.emit(inviteConfig)
                            }
                        }
                    }
                }
            }
            is ReceiveApplyControlMsg -> {
                viewModel.liveRoom?.let { room ->
                    viewModel.applyConfigChannel.emit(
                        ApplyConfig(
                            room,
                            msg.target?.id ?: "",
                            msg.target?.nickname ?: "",
                            msg.target?.avatar_url ?: "",
                            msg.target?.age ?: 18,
                            msg.target?.location ?: "",
                            msg.target?.sex ?: 0,
                            msg.micId,
                            msg.micType,
                            -1,
                            if (msg.target?.sex == 0) viewModel.localMember == null else viewModel.remoteMember == null

                        )
                    )
                }
            }
            is ToPrivateControlMsg -> {
                // The current member id is stored encrypted and must be decrypted to
                // compare with the plain ids in the message. If decryption fails or the
                // result isn't numeric, selfId falls back to 0, so the user is treated as
                // a non-participant unless an id in the message is "0".
                val selfId = CryptoUtils.decrypt(viewModel.userRepo.getCurrentMember().id, CryptoKeyType.MEMBER)?.toIntOrNull() ?: 0
                if (!(selfId.toString() == msg.maleId
                                || selfId.toString() == msg.femaleId
                                || viewModel.isSelfPresenter()
                                )
                ) {
                    // Users who are neither one of the two private-room members nor the
                    // presenter get online state 3. Kickout also emits this state, so both
                    // paths end the same way.
                    viewModel.onlineCountFlow.emit(3);
                } else {
                    // Participants and the presenter stop being first-enter before the
                    // switch is forwarded, so consumers of toPrivateChannel see the
                    // updated flag.
                    viewModel.setFirstEnter(false)
                    viewModel.toPrivateChannel.emit(msg)
                }
            }
            is InviteToPrivateControlMsg -> {
                if (!viewModel.isSelfPresenter()) {
                    if (StringUtils.isEmpty(msg.roomId)) {
                        // String templates turn a missing room into the text "null", so
                        // the fields are never left empty once this branch runs.
                        msg.roomId = "${viewModel.liveRoom?.roomId}"
                    }
                    if (StringUtils.isEmpty(msg.liveId)) {
                        msg.liveId = "${viewModel.liveRoom?.liveId}"
                    }

                    if (msg.mode == 0) {
                        // Mode 0 means unset here. The room's mode wins, and seatIndex is
                        // used only when there is no room.
                        msg.mode = viewModel.liveRoom?.mode ?: viewModel.seatIndex
                    }
                    viewModel.inviteToPrivateChannel.emit(msg)
                }
            }
            is MicUpdateControlMsg -> {
                val roomInfo = viewModel.liveRoomFlow.value
                if (roomInfo != null) {
                    // Operations 0 and 1 always mark the mic members as changed.
                    // Operations 2 and 3 mark them only when the affected member is
                    // currently on a mic. Any other operation leaves the flag untouched.
                    if (msg.operation == 0 || msg.operation == 1) {
                        viewModel.mMicMemberChanged = true
                    } else if (msg.operation == 2 || msg.operation == 3) {
                        if (viewModel.isUserOnMic(msg.member?.id)) {
                            viewModel.mMicMemberChanged = true
                        }
                    }
                    Analytics.tracker().track("/feature/live/action/mic_update") {
                        msg.member?.let { member ->
                            put("is_init", (if (member.isVideoMic() && member.micId == 0) 1 else 2).toString())
                            put(
                                    "init_state", when {
                                viewModel.getMaleMember() == member -> "male"
                                viewModel.getFemaleMember() == member -> "female"
                                else -> "other"
                            }
                            )
                        }
                    }

                    // 在线状态为 2 时只重新加载房间，不处理麦位变化
                    if (viewModel.onlineCountFlow.value == 2) {
                        // Only the snapshot taken from liveRoomFlow at the top is used
                        // here, so the reload targets the room as it was when the message
                        // arrived.
                        viewModel.roomRepo.loadRoom(roomInfo.mode, roomInfo.roomId, roomInfo.liveId, null)
                    } else {
                        viewModel.roomRepo.refreshRoom(roomInfo)

                        when (msg.operation) {
                            // Operation 0 checks the mic slots on either side of the
                            // member's micId. With no member, -10 is used, so slots -9 and
                            // -11 are probed instead.
                            0 -> {
                                // 相邻麦位有成员时刷新麦位关系
                                if (viewModel.findAudioMemberByMicId(
                                                (msg.member?.micId ?: -10) + 1
                                        ) != null
                                || viewModel.findAudioMemberByMicId(
                                                (msg.member?.micId ?: -10) - 1
                                        ) != null) {

                                    viewModel.refreshAudioMicRelations()
                                }
                                // This delay suspends the collector itself, so later
                                // control messages wait a second while the wreath data
                                // catches up with the refreshed room.
                                delay(1000)
                                viewModel.updateWreathData()
                            }

                            1 -> {
                                // 去掉包含该成员的关系
                                if (viewModel.memberList.isNotEmpty()) {
                                    // Only relations that involve neither side of the pair
                                    // with the leaving member are kept and emitted. If the
                                    // member is null, relations with a null id on either
                                    // side are dropped as well.
                                    viewModel.memberList.filter { it.memberIds.first != msg.member?.id && it.memberIds.second != msg.member?.id }.let { list ->
                                        viewModel.audienceListFlow.emit(list)
                                    }
                                }
                                val controlState = viewModel.userRepo.getCurrentMember()

                                // 自己在视频房下视频麦时，延迟后自动申请上麦
                                if (roomInfo.isVideoRoom()
                                        && !controlState.isHiddenState
                                        && controlState.id == msg.member?.id
                                        && msg.member?.micType == "video") {
                                    // After a 1.5 s wait, the speaking state is checked
                                    // again, so no auto-apply is sent if the user got back
                                    // on a mic in the meantime.
                                    delay(1500)
                                    if (!viewModel.hasSelfSpeakingMic()) {
                                        viewModel.applyForAudienceMic(controlState.id, roomInfo, "auto_apply_after_disconnect_from_video")
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is MicControlMsg -> {
                LogManager.getLogger().i(viewModel.TAG, "MicControlMsg :: member = ${msg.member}, mMicMemberChanged = ${viewModel.mMicMemberChanged}")
                viewModel.roomRepo.updateMicMember(msg.member)
            }
            is RelationshipAgreeAndRefuseMsg -> {
                viewModel.relationAgreeChannel.emit(msg)
            }
            is ShowRelationBindMsg -> {
                viewModel.relationBindChannel.emit(msg)
            }
            is UpdateRelationLineMsg -> {
                viewModel.relationLineChannel.emit(msg)
            }
            is SetAdminMsg -> {
                if (msg.id == viewModel.userRepo.getCurrentMember().id) {
                    DebugLog.setManager(msg.isManager)
                }
            }
            is ReceiveLiveClosedMsg -> {
                // Both sides are compared as strings. A null room yields "null", which
                // matches only a message carrying that literal id.
                if ("${viewModel.liveRoom?.liveId}" == msg.liveId) {
                    // A closed live moves the state to 3 when the room still reports
                    // living, otherwise to 2. State 2 later makes mic updates reload the
                    // room instead of refreshing it.
                    val onlineState = if (viewModel.liveRoom?.isHasLiving() == true) 3 else 2
                    viewModel.onlineCountFlow.emit(onlineState);
                }
            }
            is ReceiveLiveCardMsg -> {
                viewModel.liveCardChannel.emit(msg)
                // The wreath is refreshed only for gift type "2" sent to someone currently
                // holding a speaking mic.
                if (msg.giftType == "2"
                    && viewModel.hasSpeakingMic(msg.targetId))
                    viewModel.updateWreathData()
            }
            is ReceiveFlowCardEffect -> {
                // expire_time is in seconds and is scaled to milliseconds before the clock
                // check, so 100 becomes 100000. A null expiry becomes 0, which is never in
                // the future, so video is never enabled for it.
                val endTime: Long = (msg.expire_time?.toLong() ?: 0L) * 1000
                if (endTime > System.currentTimeMillis()) {
                    viewModel.setVideoEnabled(true)
                }
            }
            is ReceiveFlowCardCountdown -> {
                viewModel.flowCardCountdownChannel.emit(msg)

            }
            is InvalidFlowCardMatching -> {
                viewModel.invalidFlowCardChannel.emit(msg)
            }
            is KickoutMsg -> {
                // Kicks are ignored unless they name this room's IM chat room, because the
                // same stream can carry messages for other rooms.
                if (msg.chatRoomId == viewModel.liveRoom?.imRoomId) {
                    MessageUtil.show("你已被管理员踢出房间")
                    AppContextProvider.getPrefs()
                        .put("kicked_out_time_${viewModel.userRepo.getCurrentMember().id}_${msg.chatRoomId}", System.currentTimeMillis())
                    viewModel.onlineCountFlow.emit(3)
                }
            }
            is SwitchElopeRoomMsg -> {
                if (msg.id == viewModel.userRepo.getCurrentMember().id || msg.targetId == viewModel.userRepo.getCurrentMember().id) {
                    // The room is left before blocking is cleared, for both sides of the
                    // elope pair.
                    viewModel.leaveRoom(reason = "to_elope")
                    viewModel.setBlocked(false)
                }
            }
            is UpdateRoomMsg -> {
                viewModel.liveRoom?.let {
                    val response = viewModel.roomRepo.refreshRoom(it)
                    // RTC 已退出时重新处理房间信息
                    if (response != null && viewModel.rtcStateFlow.value is RoomRtcState.Exit) {
                        viewModel.roomRepo.joinRoom(response, source = "update_room_im_but_room_exited")
                    }
                }
            }
            is EnternRoomMsg -> {
                // The count is read and then emitted again as the value plus one, so each
                // enter message raises it by exactly one.
                viewModel.queueCount += 1
            }
            is BreakRoleRoomMsg -> {
                viewModel.roomRepo.handleBreakRule(msg.msg, msg.banPeroid)
            }
            is UpdateMemberMsg -> {
                // A mutable copy is edited and then emitted, so collectors of membersFlow
                // get a new list instead of seeing the old one change.
                val members = viewModel.membersFlow.value.toMutableList()
                val member = members.find {
                    it.id == msg.memberId
                }
                LogManager.getLogger().v(viewModel.TAG, "updateMemberMsg :: member = $member")
                if (member != null) {
                    // Only an existing member is replaced. Updates for ids not in the list
                    // are dropped without emitting.
                    members[members.indexOf(member)] = msg.update(member)
                    viewModel.membersFlow.emit(members)
                }
            }
            is PrivateNoPayMsg -> {
                // Only a presenter in a live room whose legacy id matches, with a male
                // member present, forwards the no-pay notice. That member's inviteId is
                // used, or empty text if it is null.
                if (viewModel.isSelfPresenter() && viewModel.liveRoom?.isHasLiving() == true && msg.roomId == viewModel.liveRoom?.legacyRoomId && viewModel.getMaleMember() != null) {
                    viewModel.roomRepo.notifyPrivateNoPay(viewModel.getMaleMember()?.inviteId ?: "", msg.content)
                }
            }
            is JoinGroupInviteMsg -> {
                // The invite is passed on as JSON text, not as the message object.
                viewModel.joinGroupInviteChannel.emit(JsonUtil.toJson(msg))
            }
            is ReceiveReceptionControlMsg -> {
                viewModel.liveRoom?.let { room ->
                    viewModel.applyConfigChannel2.emit(
                        ApplyConfig(room,
                            msg.target?.id ?: "",
                            msg.target?.nickname ?: "",
                            msg.target?.avatar_url ?: "",
                            msg.target?.age ?: 18,
                            msg.target?.location ?: "",
                            msg.target?.sex ?: 0,
                            msg.micId,
                            msg.micType,
                            -1,
                            if (msg.target?.sex == 0) viewModel.localMember == null else viewModel.remoteMember == null,
                            msg.duration
                        )
                    )
                }
            }
            else -> {
            }
        }
        AppMethodBeat.o(60253);
    }
}
