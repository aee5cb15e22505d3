/*
 * A predicate that accepts a room only when it belongs to the status member and is neither the
 * activity's three-video room nor the room at its current position.
 */
package com.daltavia.ui.live.base

import com.daltavia.ui.live.base.model.BaseLiveRoom
import com.daltavia.ui.me.bean.LiveStatus
import java.util.function.Predicate

/**
 * 列表直播间过滤器
 * @param status 特定直播间
 * @param activity 宿主
 */
class BaseLiveRoomFilter<T>(
    val status: LiveStatus,
    val activity: BaseLiveRoomActivity
) : Predicate<T> {

    override fun test(t: T): Boolean {
        return matchesRoom(t as BaseLiveRoom?)
    }

    fun matchesRoom(room: BaseLiveRoom?): Boolean {
        val roomId = room?.room_id
        val threeVideoRoom = activity.getThreeVideoRoom()
        if (roomId == threeVideoRoom?.room_id) return false

        val currPos = activity.currPosition
        // An out-of-range current position rejects every room.
        if (activity.list.size <= currPos || currPos < 0) return false
        if (room?.room_id == activity.list[activity.currPosition]?.room_id) return false
        val memberId = room?.member?.id
        return memberId == status.getMember_id()
    }
}
