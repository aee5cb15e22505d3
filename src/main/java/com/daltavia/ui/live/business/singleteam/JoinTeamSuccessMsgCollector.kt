/*
 * Forwards only the first join-success chat message to the event bus as an EventChatMsg and
 * records an analytics event for it, then drops later messages.
 */
package com.daltavia.ui.live.business.singleteam

import app.core.base.sensors.SensorsTracker
import com.obrovan.core.liveroom.repo.bean.SingleTeamChatRoomMsg
import com.obrovan.core.liveroom.ui.chat.event.EventChatMsg
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import kotlinx.coroutines.flow.FlowCollector

// join team success msg flow
public class JoinTeamSuccessMsgCollector(private val fragment: LiveSingleTeamFragment) : FlowCollector<SingleTeamChatRoomMsg> {

    override suspend fun emit(value: SingleTeamChatRoomMsg) {
        AppMethodBeat.i(273673)
        // The guard flag is stored on the fragment, so it lasts as long as that fragment instance
        // rather than this collector.
        if (!fragment.hasSendJoinTeamSuccessMsg) {
            EventBusManager.post(EventChatMsg(value))
            // The flag is set right after posting, so any later emission skips both the post and
            // the tracking.
            fragment.hasSendJoinTeamSuccessMsg = true

            // 埋点
            SensorsTracker.trackerInstance.trackEvent("付费单身团_邀请")
        }
        AppMethodBeat.o(273673)
    }
}
