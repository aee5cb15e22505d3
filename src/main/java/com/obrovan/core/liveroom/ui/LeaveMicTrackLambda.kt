/*
 * Fills a tracking map for a leave-mic action with the room's mode and ids, the member's mic id
 * and type, and the target id from LeaveMicCoroutine.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.RtcMember
import kotlin.jvm.internal.Lambda

class LeaveMicTrackLambda(
    private val room: LiveRoom,
    private val member: RtcMember,
    private val coroutine: LeaveMicCoroutine
) : Lambda<Unit>(1), (HashMap<String, String>) -> Unit {

    override fun invoke(map: HashMap<String, String>) {
        map["tag"] = "LiveRoomViewModel"
        // 房间号
        map["room_id"] = room.roomId.toString()
        map["mode"] = room.mode.toString()
        map["room_id"] = room.roomId.toString()
        // 直播
        map["live_id"] = room.liveId.toString()
        map["legacy_room_id"] = room.legacyRoomId
        map["chat_room_id"] = room.imRoomId
        // 频道
        map["channel_id"] = room.rtcChannelId
        // 麦位
        map["mic_id"] = member.micId.toString()
        map["mic_type"] = member.micType
        // This is the memberId LeaveMicCoroutine matched against member.id to find this member, so
        // it equals member.id.
        map["target_id"] = coroutine.memberId
    }
}
