package com.daltavia.ui.message.bean.v2.event

import app.core.common.model.bean.BaseBean
import com.daltavia.ui.me.bean.V2Member

/**
 * Posted on the event bus when a fast video invite is answered or withdrawn: whether the invited
 * member agreed and the room to go to, or whether the invite card is still to be shown (with the
 * text saying why not).
 */
class EventFastVideo(val bean: FastVideoBean?) {

    class FastVideoBean : BaseBean() {
        var is_agree: Boolean = false
        var room_id: String? = null
        var target_member: V2Member? = null
        var is_show: Boolean? = null
        var content: String? = null
    }
}
