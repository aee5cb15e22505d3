/*
 * Turns a stream of RTC member lists into a stream of booleans by wrapping the downstream
 * collector in an OnStageFlowCollector, which emits true when the current user is on a video or
 * audio mic, or on an unmuted audience_audio mic.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 中文解释：实现 Flow，完成 On 舞台 数据流加工逻辑。
 */
class OnStageFlow(val upstream: Flow<List<RtcMember>>, val viewModel: LiveRoomViewModel) :
	Flow<Boolean> {
	@InternalCoroutinesApi
	/**
	 * 描述：收集上游 RTC 成员列表，交给 OnStageFlowCollector 处理后发给下游。
	 * @param collector：传入参数，类型 FlowCollector<Boolean>，下游收集器。
	 */
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		AppMethodBeat.i(60115)
		
		// Each collect call builds a new collector and suspends until upstream completes, so the
		// closing trace mark runs only after that.
		upstream.collect(OnStageFlowCollector(collector, viewModel))
		AppMethodBeat.o(60115)
	}
}
