/*
 * Calls the fragment's handleSosMsg for every emitted member, and the member itself is not passed
 * on.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RtcMember
import kotlinx.coroutines.flow.FlowCollector

internal class SosMsgSubscriber(private val liveRoomFragment: LiveRoomFragment):FlowCollector<RtcMember>{
    override suspend fun emit(value: RtcMember) {
        liveRoomFragment.handleSosMsg()
    }

}
