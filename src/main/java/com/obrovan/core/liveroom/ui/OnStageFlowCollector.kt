package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.flow.FlowCollector

/**
 * 中文解释：响应 Flow 的发射事件，判断当前用户是否在台上。
 */
class OnStageFlowCollector(val collector: FlowCollector<Boolean>, val viewModel: LiveRoomViewModel) :
	FlowCollector<List<RtcMember>> {
	/**
	 * 中文：
	 * 分发 Flow 事件给下游订阅者。
	 *
	 * English:
	 * Dispatch flow events to downstream collectors.
	 *
	 * [中文参数]
	 * - value (List<RtcMember>)：Flow 事件载荷。
	 *
	 * [English Parameters]
	 * - value (List<RtcMember>): flow event payload.
	 *
	 * [中文返回]
	 * - Unit：void 方法无返回值。
	 *
	 * [English Returns]
	 * - Unit: void method returns nothing.
	 */
	override suspend fun emit(value: List<RtcMember>) {
		AppMethodBeat.i(60114)
		
		// The current member is read on every list emission, so a change of user is picked up at
		// the next emission.
		val me = viewModel.userRepo.getCurrentMember()
		val onStage = value?.find {
			// Video and audio seats count as on stage even when muted; an audience audio seat
			// counts only while unmuted.
			it.id == me.id && (it.micType == "video" || it.micType == "audio" || (it.micType == "audience_audio" && !it.mute))
		} != null
		collector.emit(onStage)
		AppMethodBeat.o(60114)
	}
}
