/*
 * Models a PK live room as parsed from the server, adding seat lists, permissions and RTC server
 * data to the shared live-room base. Role and title lookups go to LiveRoomUtils, and the companion
 * copies a subset of fields into a VideoRoom so code built for video rooms can use it.
 */
package com.daltavia.ui.live.pk_live.bean

import com.daltavia.core.common.bean.member.RtcServerBean
import com.daltavia.ui.live.base.model.BaseLiveRoom
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.V2Member
import app.core.ui.live.pk.utils.LiveRoomUtils

/**
 * {
 * "room_id": "410275_05NUA_2_p",
 * "channel_id": "",
 * "room_name": "100的房间",
 * "member": {...},
 * "notice": "",
 * "video_members": [{...}],
 * "manager_members": [{...}],
 * "can_speak": ["123456"]
 * }
 */

open class PkLiveRoom : BaseLiveRoom() {

    var room_name: String? = null
    var notice: String? = ""
    var video_members: ArrayList<V2Member>? = null
    var manager_members: List<V2Member>? = null
    var can_speak: Array<String>? = null
    var lock: List<String>? = null // 房间的麦位状态 "1":"男嘉宾麦" "2":"女嘉宾麦"
    var show_top_btn: Boolean = false // 房间是否需要展示置顶按钮
    var expId: String? = null //房间实验
    var is_wedding: Boolean = false
    var rose_count = 0
    var challenge_gift_detail: String? = null

    var rtc_list: Map<String, RtcServerBean>? = null
    var content: String? = null
    var permission: PkLiveRoomPermission? = null
    var session_id: String? = null

    /**
     * Checks run in order and the first match wins, so a member matching the cupid is reported as
     * cupid before any sound-seat or guest check; anyone matching none is off_seat.
     */
    override fun getRoleInRoom(memberId: String?): String {
        return when {
            // A null memberId never matches, even when getCupidId also returns null.
            memberId != null && LiveRoomUtils.getCupidId(this) == memberId -> "on_seat_cupid"
            LiveRoomUtils.isOnSoundSeat(this, memberId) -> "on_seat_sound"
            LiveRoomUtils.findGuest(this, memberId) != null -> "on_seat_guest"
            else -> "off_seat"
        }
    }

    override fun getTitle(): String = LiveRoomUtils.getRoomTitle(this)


    companion object {
        @JvmStatic
        fun converToVideoRoom(roomBean: PkLiveRoom) = roomBean.run { toVideoRoom(this) }

        // Copies only ids, owner, speakers, RTC server, chat room, notice and challenge gift
        // detail; seat lists, permissions, rose_count and rtc_list are not carried over.
        fun toVideoRoom(loveVideoRoom: PkLiveRoom): VideoRoom {
            return VideoRoom().apply {
                room_id = loveVideoRoom.room_id
                channel_id = loveVideoRoom.channel_id
                member = loveVideoRoom.member?.toLiveMember()
                can_speak = loveVideoRoom.can_speak
                rtc_server = loveVideoRoom.rtc_server
                chat_room_id = loveVideoRoom.chat_room_id
                room_id = loveVideoRoom.room_id
                notice = loveVideoRoom.notice
                challenge_gift_detail = loveVideoRoom.challenge_gift_detail
            }
        }
    }
}
