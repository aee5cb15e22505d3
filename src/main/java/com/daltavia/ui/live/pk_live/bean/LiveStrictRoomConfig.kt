/*
 * Room config holding a refresh interval, default 0, and a rule string.
 */
package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean

class LiveStrictRoomConfig : BaseBean() {
    var refresh_time: Long = 0
    var flash_chat_rule: String? = null
}
