package com.obrovan.core.liveroom.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.live.room.repo.util.LiveRoomHelper
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.RtcMember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LiveRoomViewModel : ViewModel() {
    fun leaveRoom(
        isReport: Boolean,
        isKeepBroadcasting: Boolean,
        reason: String
    ) {
        viewModelScope.launch {
            // With no current room the coroutine exits before the repository call, so nothing is
            // emitted or tracked.
            val room: LiveRoom = currentRoom ?: return@launch
            roomRepo.leaveRoom(room, isReport, isKeepBroadcasting, isHost)
            // Only a presenter or on-mic user who asked for a report has the leave result checked;
            // it runs after the repository leave call, so that call's outcome is what gets
            // checked.
            if ((isPresenter() || isOnMic) && isReport) {
                if (roomRepo.checkLeaveResult(room)) {
                    roomEventFlow.emit(2)
                }
            }
            // Tracked whether or not the leave result check passed.
            tracker.track("/feature/live/action/leave_room") {
                put("room", room)
                put("reason", reason)
            }
        }
    }

    /**
     * Wraps an upstream member list so each emitted list is filtered against the room in effect at
     * that moment.
     */
    class MicMemberFlow(
        private val upstream: Flow<List<RtcMember>>,
        private val viewModel: LiveRoomViewModel
    ) : Flow<List<RtcMember>> {

        override suspend fun collect(collector: FlowCollector<List<RtcMember>>) {
            upstream.collect(MicMemberFlowCollector(collector, this))
        }

        // Keeps only the members whose mic type matches the room mode (audio or video)
        class MicMemberFlowCollector(
            private val downstream: FlowCollector<List<RtcMember>>,
            private val parent: MicMemberFlow
        ) : FlowCollector<List<RtcMember>> {
            override suspend fun emit(value: List<RtcMember>) {
                val members: MutableList<RtcMember>
                // Read per emission, so a room mode change affects the next list without
                // re-collecting.
                val room = parent.viewModel.liveRoomFlow.value
                if (room != null && LiveRoomHelper.isAudioRoom(room)) {
                    members = ArrayList()
                    for (member in value) {
                        if (member.micType == "audio") {
                            members.add(member)
                        }
                    }
                } else {
                    // A null room falls through here, so members are filtered as video.
                    members = ArrayList()
                    for (member in value) {
                        if (member.micType == "video") {
                            members.add(member)
                        }
                    }
                }
                // An empty list is still emitted when nothing matches.
                downstream.emit(members)
            }
        }
    }
}
