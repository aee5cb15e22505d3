/*
 * Room type entry; id, name and isCheck are all nullable and start null.
 */
package com.daltavia.ui.live.group.bean

import app.core.common.model.bean.BaseBean

/**
 * 房间类型
 */
class RoomTypeBean : BaseBean() {
    var id: Int? = null
    var name: String? = null
    var isCheck: Boolean? = null
}
