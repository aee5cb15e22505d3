/*
 * Holds optional string fields for a room-entry message, each null until set.
 */
package com.daltavia.ui.live.base.bean

import app.core.common.model.bean.BaseBean

class ExtEnterMsg() : BaseBean() {
     var nickname: String? = null
     var presenter: String? = null
     var default: String? = null
     var share_room_source: String? = null
}
