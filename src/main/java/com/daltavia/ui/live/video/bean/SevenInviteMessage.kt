/*
 * Invite message holding an optional room, a numeric id that defaults to zero, and a String invite
 * id.
 */
package com.daltavia.ui.live.video.bean

import com.daltavia.ui.live.audio.seven.bean.Room
import app.core.common.model.bean.BaseBean

class SevenInviteMessage : BaseBean() {
    var room: Room? = null
    var uniq_id: Long = 0
    var room_invite_id = ""
}
