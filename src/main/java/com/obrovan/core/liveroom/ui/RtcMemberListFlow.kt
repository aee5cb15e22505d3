/*
 * Passes every member list from the upstream flow through a new RtcMemberListFlowCollector, which
 * gets both the downstream collector and this flow.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 中文解释：实现 Flow，完成 RTC 成员列表 数据流加工逻辑。
 */
class RtcMemberListFlow(
	private val upstream: Flow<List<RtcMember>>
) : Flow<List<RtcMember>> {
	/**
	 * 描述：收集上游 RTC 成员列表，交给 RtcMemberListFlowCollector 处理后发给下游。
	 * @param collector：传入参数，类型 FlowCollector<List<RtcMember>>，下游收集器。
	 */
	@InternalCoroutinesApi
	override suspend fun collect(collector: FlowCollector<List<RtcMember>>) {
		AppMethodBeat.i(60106)
		
		// Passing this gives the collector a reference to the wrapping flow, and each subscriber
		// gets its own collector instance.
		upstream.collect(
			RtcMemberListFlowCollector(
				collector,
				this
			)
		)
		AppMethodBeat.o(60106)
	}
}
