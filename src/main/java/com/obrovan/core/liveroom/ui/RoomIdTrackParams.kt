/*
 * A callback that writes the current room id and a fixed on_stage source into the map it is
 * handed.
 */
package com.obrovan.core.liveroom.ui

import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.HashMap

/**
 * 中文解释：填充房间标识埋点参数。
 */
class RoomIdTrackParams(val viewModel: LiveRoomViewModel): Function1<HashMap<String, String>, Unit> {
	/**
	 * 描述：把当前房间标识和来源写入埋点参数。
	 * @param params：传入参数，类型 HashMap<String, String>，待填充的埋点参数。
	 */
	override fun invoke(params: HashMap<String, String>) {
		AppMethodBeat.i(60210)
		
		// A missing room state or room id falls back to an empty value.
		params["room_id"] = viewModel.liveRoomState.value?.roomId?.toString() ?: ""
		params["source"] = "on_stage"
		AppMethodBeat.o(60210)
	}

}
