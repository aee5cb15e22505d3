/*
 * Holds the server's data for a room, including ids, RTC server, members, privacy, status, error
 * code and charge terms. converToVideoRoom copies part of this data into a VideoRoom.
 */
package com.daltavia.ui.live.love_video.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.bean.member.RtcServerBean
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.V2Member

import app.core.common.model.bean.BaseBean

class LoveVideoRoom : BaseBean() {
    var room_id: String? = null
    var member: V2Member? = null
    var rtc_server: RtcServerBean? = null
    var channel_id: String = "" // 频道号
    var chat_room_id: String? = null
    var can_speak: Array<String>? = null
    var live_members: Map<String, V2Member>? = null
    var recom_id: String? = null
    var live_id: String? = null
    var is_private : Boolean = false
    var status : String = ""
    var mode : String = ""
    var notice: String = ""
    var error : String = ""
    var code : Int = 0
    var counts : Int = 0
    var expId : String? = null
    /** What the invite into the room said of its charge: free or not, and what it is paid with. */
    var is_free: Boolean = false
    var consume_type: String? = null

    companion object {
        @JvmStatic
        fun converToVideoRoom(loveVideoRoom: LoveVideoRoom): VideoRoom {
            AppMethodBeat.i(277585)
            val videoRoom = VideoRoom().apply {
                room_id = loveVideoRoom.room_id
                channel_id = loveVideoRoom.channel_id
                // A null member stays null in the VideoRoom.
                member = loveVideoRoom.member?.toLiveMember()
                can_speak = loveVideoRoom.can_speak
                rtc_server = loveVideoRoom.rtc_server
                chat_room_id = loveVideoRoom.chat_room_id
                room_id = loveVideoRoom.room_id
                notice = loveVideoRoom.notice
            }
            AppMethodBeat.o(277585)
            return videoRoom
        }
    }
}
