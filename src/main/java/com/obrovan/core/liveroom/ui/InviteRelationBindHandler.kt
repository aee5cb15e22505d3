/*
 * Keeps the invite's relation bean in bosom, marks it as a matching room with the current legacy
 * room id, then shows the invite dialog.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.ShowRelationBindMsg
import shared.live.core.room.data.bean.type.RoomType

internal fun LiveRoomFragment.inviteRelationBindHandler(msg: ShowRelationBindMsg) {
    bosom = msg.relationBean
    // With a null relationBean, both safe-call writes are skipped and null goes to the dialog.
    msg.relationBean?.room_type = RoomType.MATCHING_ROOM.value.toString()
    msg.relationBean?.room_id = viewModel.liveRoomState.value?.legacyRoomId
    showInviteRelationDialog(msg.relationBean)
}
