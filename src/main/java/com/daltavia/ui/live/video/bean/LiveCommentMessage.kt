/*
 * Holds comment reasons, a member, an invite id and whether friendship is needed; the last two
 * default to an empty string and false.
 */
package com.daltavia.ui.live.video.bean

import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean
import java.util.ArrayList

class LiveCommentMessage : BaseBean() {
        var reasons: ArrayList<String>? = null
        var member: V2Member? = null
        var invite_id: String? = ""
        var is_need_friend: Boolean? = false

        companion object {
                private const val serialVersionUID = 1L
        }
}
