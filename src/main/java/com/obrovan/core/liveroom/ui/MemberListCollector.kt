/*
 * Suspends collecting member-list events. When an event's url matches the current Cdn url, members
 * is re-emitted with each member's isInvited reset from the event's id list.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import kotlinx.coroutines.flow.collect

class MemberListCollector private constructor() {
    companion object {
        suspend fun LiveRoomViewModel.run() {
            roomRepo.getMemberList().collect {
                val state = rtcStateFlow.value
                if (state is RoomRtcState.Cdn && state.url == it.first) {
                    val originList = members.value
                    // Order and count are kept. With an empty id list, every member becomes not
                    // invited.
                    val newList = originList.map { member ->
                        member.copy(isInvited = it.second.contains(member.id))
                    }
                    members.emit(newList)
                }
            }
        }
    }

}
