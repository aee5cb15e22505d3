/*
 * Turns each member list into one flag that is true only when some member has the current user's
 * id and a micType of "video". An empty list gives false.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RtcMember
import kotlinx.coroutines.flow.FlowCollector

// Emits whether the current user is on the mic with video.
internal class VideoMicFilterCollector(
        private val collector: FlowCollector<Boolean>,
        private val videoMicFlow: VideoMicFlow
) : FlowCollector<List<RtcMember>> {
    override suspend fun emit(value: List<RtcMember>) {
        val isVideoMic = (value.find { it.id == videoMicFlow.coroutine.viewModel.userRepo.getCurrentUser().id && it.micType == "video" }) != null
        collector.emit(isVideoMic)
    }
}
