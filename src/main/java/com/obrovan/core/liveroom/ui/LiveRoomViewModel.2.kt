package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.bean.SingleTeamInfo
import com.tencent.matrix.trace.core.AppMethodBeat
import app.common.base.core.utils.ext.LiveRoomHelper
import app.common.base.core.utils.DebugLog
import app.common.feature.log.LogManager
import app.common.base.core.live.data.mapper.member.MicControlMapper
import kotlinx.coroutines.flow.FlowCollector

class LiveRoomViewModel {

    /**
     * Forwards each LiveRoom from the repository to the view model's liveRoomFlow.
     */
    class LiveRoomCollector(private val watcher: LiveRoomWatcher) :
            FlowCollector<LiveRoom> {

        override suspend fun emit(value: LiveRoom) {
            AppMethodBeat.i(60047);
            val room = value
            // Rooms with a roomId of 0 are dropped and never reach liveRoomFlow, so observers only
            // ever see rooms with a nonzero id.
            if (room.roomId != 0L) {
                watcher.lambda.viewModel.liveRoomFlow.emit(room)
            }
            AppMethodBeat.o(60047);
        }
    }

    class RtcStateCollector(val lambda: ViewModelScopeLambda) {
        suspend fun run() {
            lambda.viewModel.roomRepo.rtcStateFlow.collect(
                    RoomRtcStateCollector(
                            this
                    )
            )
        }
    }

    class RoomRtcStateCollector(private val watcher: RtcStateCollector) :
            FlowCollector<RoomRtcState> {

        override suspend fun emit(value: RoomRtcState) {
            AppMethodBeat.i(60051);
            watcher.lambda.viewModel.rtcStateFlow.emit(value)
            AppMethodBeat.o(60051);
        }
    }

    class MicStateCollector(val lambda: ViewModelScopeLambda) {

        suspend fun run() {
            AppMethodBeat.i(60036);
            lambda.viewModel.roomRepo.micStateFlow.collect(
                    GuestLabelCollector(
                            this
                    )
            )
            AppMethodBeat.o(60036);
        }
    }

    class MemberListWatcher(val lambda: ViewModelScopeLambda) {

        suspend fun run() {
            AppMethodBeat.i(60041);
            lambda.viewModel.roomRepo.memberListFlow.collect(
                    MemberListCollector(
                            this
                    )
            )
            AppMethodBeat.o(60041);
        }
    }

    class TeamInfoWatcher(val lambda: ViewModelScopeLambda) {

        suspend fun run() {
            AppMethodBeat.i(60045);
            lambda.viewModel.singleTeamRepo.teamInfoFlow.collect(TeamInfoCollector(this))
            AppMethodBeat.o(60045);
        }
    }

    class LiveRoomWatcher(val lambda: ViewModelScopeLambda) {
        suspend fun run() {
            AppMethodBeat.i(60050);
            // collect suspends until roomFlow completes, so the closing AppMethodBeat call runs
            // only after completion; a cancellation or exception skips it.
            lambda.viewModel.roomRepo.roomFlow.collect(LiveRoomCollector(this))
            AppMethodBeat.o(60050);
        }
    }

    class TeamInfoCollector(private val watcher: TeamInfoWatcher) : FlowCollector<SingleTeamInfo> {
        override suspend fun emit(value: SingleTeamInfo) {
            AppMethodBeat.i(60042);
            watcher.lambda.viewModel.singleTeamInfoFlow.emit(value)
            AppMethodBeat.o(60042);
        }
    }

    /**
     * Handles every member list update: checks the current user's mic presence, publishes members
     * and control state, and diffs the local and remote mic slots.
     */
    class MemberListCollector(private val watcher: MemberListWatcher) :
            FlowCollector<List<RtcMember>> {

        override suspend fun emit(memberList: List<RtcMember>) {
            AppMethodBeat.i(60038);
            DebugLog.instance.record(memberList)
            // current user missing from the mic list
            val room = watcher.lambda.viewModel.liveRoom
            if (room != null && LiveRoomHelper.shouldCheckSelfOnMic(room)) {
                if (memberList.isNotEmpty()) {

                    // Emits 3 to onlineCountFlow only when the list is non-empty and no member's
                    // id matches the current user; an empty list skips this check entirely.
                    memberList.firstOrNull { member ->
                        member.getId() == watcher.lambda.viewModel.userRepo.getCurrentUser().id
                    } ?: watcher.lambda.viewModel.onlineCountFlow.emit(3)
                }
            }

            // Members and mic control state are emitted before the local and remote slots are
            // compared, so collectors of these flows see the new list before the change callbacks
            // run.
            watcher.lambda.viewModel.membersFlow.emit(memberList)
            watcher.lambda.viewModel.controlStateFlow.emit(
                    MicControlMapper.map(
                            watcher.lambda.viewModel.userRepo,
                            memberList
                    )
            )

            // When roomState holds null, the room is treated as video.
            val isAudio =
                    watcher.lambda.viewModel.roomState.value?.let { LiveRoomHelper.isAudioRoom(it) } ?: false
            val audioAbleMsg = if (isAudio) "audio" else "video"

            // check local/remote list changed
            val newLocalMember = memberList.firstOrNull {
                it.micType == audioAbleMsg && it.micId == 2
            }
            val newRemoteMember = memberList.firstOrNull {
                it.micType == audioAbleMsg && it.micId == 3
            }

            val localMember = watcher.lambda.viewModel.localMember
            // Only ids are compared, so a member whose other fields change under the same id fires
            // no callback and the stored member is not replaced.
            if (localMember?.id != newLocalMember?.id) {
                watcher.lambda.viewModel.onRtcMembersChanged(
                        oldLocal = watcher.lambda.viewModel.localMember,
                        newLocal = newLocalMember
                )
                // Stored after the callback, which gets the previous member passed explicitly as
                // oldLocal.
                watcher.lambda.viewModel.localMember = newLocalMember
            }
            val remoteMember = watcher.lambda.viewModel.remoteMember
            if (remoteMember?.id != newRemoteMember?.id) {
                watcher.lambda.viewModel.onRtcMembersUpdated(
                        oldRemote = watcher.lambda.viewModel.remoteMember,
                        newRemote = newRemoteMember
                )
                watcher.lambda.viewModel.remoteMember = newRemoteMember
            }


            // handle a pending mic member change once, then clear the flag
            LogManager.getLogger()
                    .i(watcher.lambda.viewModel.TAG, "watch_live -> startRoom :: mMicMemberChanged = ${watcher.lambda.viewModel.isLiveStarted}")
            // isLiveStarted is cleared below on every emission, so tracking here runs only for the
            // first member list after it is set.
            if (watcher.lambda.viewModel.isLiveStarted) {
                watcher.lambda.viewModel.trackWatchLiveEvent(false)
                watcher.lambda.viewModel.resetMicMemberChanged()
            }
            watcher.lambda.viewModel.setLiveStarted(false)
            AppMethodBeat.o(60038);
        }
    }
}
