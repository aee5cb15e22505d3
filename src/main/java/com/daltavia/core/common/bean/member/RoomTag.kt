/*
 * Room tag holding a single nullable label, read through Member.room_tag.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

class RoomTag : BaseBean() {
    @JvmField
    var label: String? = null
}
