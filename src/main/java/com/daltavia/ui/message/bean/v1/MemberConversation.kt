package com.daltavia.ui.message.bean.v1

import app.core.common.model.bean.BaseBean
import com.daltavia.ui.me.bean.V2Member
import java.io.Serializable
import java.util.Date

/** One side of a v1 conversation: its member, when they last read it and their unread count. */
class MemberConversation : BaseBean(), Serializable {
    var member: V2Member? = null
    var read_at: Date? = null
    var unread_count: Int = 0
}
