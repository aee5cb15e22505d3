package com.daltavia.ui.live.group.manager

import app.core.im.model.ImKickOutInfo
import lib.core.service.im.ImListener
import lib.shared.core.im.bean.ImEventExtra

/** A kick out of the group's chat room closes the room (and leaves the mic). */
class KickOutObserver(private val manager: LiveGroupManager) : ImListener<ImKickOutInfo> {
    override fun onEvent(event: ImKickOutInfo?, extra: ImEventExtra?) {
        val roomId = manager.smallTeamHolder.smallTeam?.chat_room_id
        if (event == null || (event.roomId != null && event.roomId != roomId)) return
        manager.roomView?.exitChatRoom(true, true)
    }
}
