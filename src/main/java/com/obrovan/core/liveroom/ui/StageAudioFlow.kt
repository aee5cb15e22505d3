/*
 * Maps a stream of nullable rooms to booleans through StageAudioFlowCollector: true only for modes
 * 114, 202 or 203, while a null room gives false.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 中文解释：实现 Flow，完成舞台 Audio 数据流加工逻辑。
 */
class StageAudioFlow(val upstream: Flow<LiveRoom?>) : Flow<Boolean> {
	@InternalCoroutinesApi
	/**
	 * 描述：收集上游房间，交给 StageAudioFlowCollector 处理后发给下游。
	 * @param collector：传入参数，类型 FlowCollector<Boolean>，下游收集器。
	 */
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		AppMethodBeat.i(60199)
		
		// Every upstream room, repeats included, yields exactly one boolean, since nothing filters
		// duplicates.
		upstream.collect(StageAudioFlowCollector(collector))
		AppMethodBeat.o(60199)
	}
}
