package com.tanliani.network.params

import app.core.common.model.bean.BaseBean

/** What a member reports to sync a seven-seat room: the online count seen and whether it ended. */
class RoomSyncRecord(var online_num: Int = 0) : BaseBean() {
    var member_id: String? = null
    var live_end: Boolean = false
}
