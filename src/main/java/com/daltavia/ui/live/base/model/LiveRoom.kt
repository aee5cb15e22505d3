/*
 * Base for room models; each subclass supplies its room type and a nullable id.
 */
package com.daltavia.ui.live.base.model

import app.core.common.model.bean.BaseBean
import shared.live.core.room.data.bean.type.RoomType

abstract class LiveRoom : BaseBean() {
    abstract val type: RoomType
    abstract val id: String?
}
