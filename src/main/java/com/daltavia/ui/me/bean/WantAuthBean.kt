/*
 * Holds four nullable strings, the chat, room and target ids plus a room type, all null by
 * default.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class WantAuthBean : BaseBean() {
    var chat_id: String? = null
    var room_id: String? = null
    var room_type: String? = null
    var target_id: String? = null
}
