/*
 * Describes one video room: its ids, status and mode, the current member, the members keyed by
 * string, the speaking list and the RTC server settings, and it is open so it can be subclassed.
 */
package com.daltavia.core.common.bean.live

import com.daltavia.core.common.bean.member.Member
import com.daltavia.core.common.bean.member.RtcServerBean

import app.core.common.model.bean.BaseBean

open class VideoRoom : BaseBean() {

    /**
     * 麦上的成员
     */
    var can_speak: Array<String>? = null
    var chat_room_id: String? = null
    var error: String? = null
    var status: Int = 0
    var live_id: String? = null
    var member: Member? = null
    var live_members: Map<String, Member>? = null
    var room_id: String? = null
    var mode: Int = 0
    var rtc_server: RtcServerBean? = null
    /**
     * Unlike the other string ids, channel_id starts as an empty string rather than null, so a
     * null check alone won't show whether it was set.
     */
    var channel_id: String? = ""
    var recom_id: String? = null
    var expId: String? = null
    var unvisible: Boolean = false
    var notice: String? = null
    var name: String? = null
}
