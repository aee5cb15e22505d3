/*
 * Mutable response model whose properties default to null, false or 0; any field left unset keeps
 * its default, so callers must null-check the object fields.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
class OpenLiveResponse {
    var can_speak: List<String>? = null
    var challenge_gift_detail: String? = null
    var chat_room_id: String? = null
    var compatible: Compatible? = null
    var is_manager: Boolean = false
    var live_id: Long = 0
    /**
     * Holds RoomMemberBean entries, as owner_member holds a single one.
     */
    var live_members: List<RoomMemberBean>? = null
    var mode: Int = 0
    var notice: String? = null
    var owner_member: RoomMemberBean? = null
    var room_id: Long = 0
    var room_name: String? = null
    var rtc_server: RtcServer? = null
    var status: String? = null

}
