/*
 * Holds a room plus mic and target-user details from construction and, when invoked, writes them
 * as strings into an analytics map; setMuteCoroutine builds one after the switchMic call and hands
 * it to Analytics.track.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.HashMap

/**
 * 中文解释：填充切换麦位埋点的参数。
 */
class SwitchMicTrackParams(
	private val room: LiveRoom,
	private val micType: String,
	private val micId: Int,
	private val userId: String,
	private val canSpeak: Boolean,
	private val source: String
) : Function1<HashMap<String, String>, Unit> {
	/**
	 * 描述：把房间、麦位和目标用户信息写入埋点参数。
	 * @param params：传入参数，类型 HashMap<String, String>，待填充的埋点参数。
	 */
	override fun invoke(params: HashMap<String, String>) {
		AppMethodBeat.i(60193)
		
		params["target_id"] = userId
		params["can_speak"] = canSpeak.toString()
		params["room_id"] = room.roomId.toString()
		params["mode"] = room.mode.toString()
		params["room_id"] = room.roomId.toString()
		params["live_id"] = room.liveId.toString()
		params["legacy_room_id"] = room.legacyRoomId
		params["chat_room_id"] = room.imRoomId
		params["channel_id"] = room.rtcChannelId
		params["mic_type"] = micType
		// Holds -1 when setMuteCoroutine found no member with the target id.
		params["mic_id"] = micId.toString()
		params["source"] = source
		// Fixed value, whatever the caller or source.
		params["tag"] = "LiveRoomViewModel"
		AppMethodBeat.o(60193)
	}
}
