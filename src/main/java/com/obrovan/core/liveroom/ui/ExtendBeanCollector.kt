/*
 * Routes each VideoRoomBaseExtendBean into the view model: first its online count to the seat
 * count flow, then the whole bean.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.datasource.server.response.VideoRoomBaseExtendBean
import kotlinx.coroutines.flow.FlowCollector

class ExtendBeanCollector(
    private val collector: StartRoomBeanCollector
) : FlowCollector<VideoRoomBaseExtendBean> {

    override suspend fun emit(value: VideoRoomBaseExtendBean) {
        val onlineNum = value.online_num
        // A null online_num is emitted as 0.
        collector.model.getSeatCountFlow().emit(onlineNum ?: 0)
        collector.model.getVideoRoomExtendChannel().emit(value)
    }
}
