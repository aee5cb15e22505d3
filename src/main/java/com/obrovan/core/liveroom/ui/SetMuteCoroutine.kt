package com.obrovan.core.liveroom.ui

import app.analytics.Analytics
import lib.live.core.base.feature.state.event.AudioChargeDialogEvent
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 描述：设置 Mute 相关的处理。
 * @param userId：传入参数，类型 String，目标用户标识。
 * @param canSpeak：传入参数，类型 Boolean，表示业务层的开关或状态。
 * @param muted：传入参数，类型 Boolean，表示业务层的开关或状态。
 * @param source：传入参数，类型 String，埋点来源。
 */
internal suspend fun LiveRoomViewModel.setMuteCoroutine(
	userId: String,
	canSpeak: Boolean,
	muted: Boolean,
	source: String
) {
	AppMethodBeat.i(60196)
	// With no current room, the function returns before any switch request or tracking, closing
	// the trace mark first.
	val room = liveRoomState.value ?: run {
		AppMethodBeat.o(60196)
		return
	}
	
	// A user missing from membersFlow gets micId -1 and is treated as an audience audio seat.
	val target = membersFlow.value.find { it.id == userId }
	val micId = target?.micId ?: -1
	val micType = target?.micType
		?: "audience_audio"
	
	val switchResp = roomRepo.switchMic(
		room,
		targetMicId = micId,
		targetMicType = micType,
		targetId = userId,
		canSpeak = canSpeak,
		mute = muted
	)
	
	// Handling audio charge dialog showing
	if (!switchResp.success && switchResp.charge > 0
		&& micType == "audience_audio"
	) {
		// use the whole charge when no discount is configured
		val discount = singleTeamInfo.value?.payfee_single_cfg?.mic_discount ?: 10
		// Discount is in tenths: a charge of 50 with discount 8 gives 50 * 8 / 10 = 40; integer
		// division drops remainders.
		val amount = switchResp.charge * discount / 10
		typedEventChannel.emit(AudioChargeDialogEvent(amount, micType, micId, userId))
	}
	// Tracking runs whether or not the switch succeeded.
	Analytics.getInstance().track(
		"/feature/live/action/switch_mic",
		SwitchMicTrackParams(room, micType, micId, userId, canSpeak, source)
	)
	AppMethodBeat.o(60196)
}
