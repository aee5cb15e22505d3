package com.tanliani.network.response

import app.core.common.model.bean.BaseBean

/** The answer to a room sync: the room's active (speaking) member count. */
class RoomSyncResponse : BaseBean() {
    var active_num: Int = 0
}
