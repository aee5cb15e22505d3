/*
 * Copies a room's mode and ids, plus LeaveRoomCoroutine2's exit values and reason, into a tracking
 * parameter map as strings.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import kotlin.jvm.internal.Lambda

class ExitRoomTrackLambda(
    private val room: LiveRoom,
    private val coroutine: LeaveRoomCoroutine2
) :
    Lambda<Unit>(1), (HashMap<String, String>) -> Unit {

    override fun invoke(map: HashMap<String, String>) {
        map["mode"] = room.mode.toString()
        // 房间号
        map["room_id"] = room.roomId.toString()
        // 直播
        map["live_id"] = room.liveId.toString()
        map["legacy_room_id"] = room.legacyRoomId
        map["chat_room_id"] = room.imRoomId
        // 频道
        map["channel_id"] = room.rtcChannelId
        // 退出
        map["exitIm"] = coroutine.exitIm.toString()
        map["exitServerApi"] = coroutine.exitServerApi.toString()
        // exitRtcChannel is read from whether coroutine.model is initialized, not from a separate
        // flag on the coroutine.
        map["exitRtcChannel"] = coroutine.model.isInitialized.toString()
        // 原因
        map["reason"] = coroutine.reason
    }
}
