/*
 * Single record holding an optional timestamp string and member, a flag that defaults to false,
 * and a rose count.
 */
package com.daltavia.ui.live.video.bean

import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

class RosePacketRecords : BaseBean() {
    var created_at: String? = null
    var is_luck: Boolean = false
    var member: V2Member? = null
    /**
     * The type is inferred as a non-null Int that starts at zero.
     */
    var rose = 0
}
