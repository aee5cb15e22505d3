package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.flow.FlowCollector

/**
 * 中文解释：响应 Flow 的发射事件，判断房间模式是否为语音舞台模式。
 */
class StageAudioFlowCollector(val collector: FlowCollector<Boolean>) : FlowCollector<LiveRoom?> {
	/**
	 * 中文：
	 * 分发 Flow 事件给下游订阅者。
	 *
	 * English:
	 * Dispatch flow events to downstream collectors.
	 *
	 * [中文参数]
	 * - value (LiveRoom?)：Flow 事件载荷。
	 *
	 * [English Parameters]
	 * - value (LiveRoom?): flow event payload.
	 *
	 * [中文返回]
	 * - Unit：void 方法无返回值。
	 *
	 * [English Returns]
	 * - Unit: void method returns nothing.
	 */
	override suspend fun emit(value: LiveRoom?) {
		AppMethodBeat.i(60198)
		
		// A null room yields false, since null is not in the mode list; every upstream value
		// produces one Boolean.
		collector.emit(value?.mode in listOf(114, 202, 203))
		AppMethodBeat.o(60198)
	}
}
