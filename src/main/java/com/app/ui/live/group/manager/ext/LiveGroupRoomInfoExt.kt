package com.app.ui.live.group.manager.ext

import app.core.live.group.room.contract.LiveGroupRoomInfo

/** The team's leader is never put out of the team's chat room by an old kick-out record. */
fun LiveGroupRoomInfo.isExemptFromKickout(): Boolean = isLeader(null)
