package com.daltavia.ui.live.pk_live.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.ui.me.bean.V2Member

import app.core.common.model.bean.BaseBean

class QuickRoomMembers : BaseBean() {
    var member: V2Member? = null
    var target: V2Member? = null

    // Copies through a JSON round trip; falls back to this instance if parsing fails.
    fun deepCopy(): QuickRoomMembers {
        AppMethodBeat.i(278805)
        val jsonUtil = JsonUtil
        // A null result from parsing yields this same instance, so callers may get back an object
        // shared with the original.
        val members: QuickRoomMembers? = jsonUtil.fromJson(jsonUtil.toJson(this), QuickRoomMembers::class.java)
        val copy = members ?: this
        AppMethodBeat.o(278805)
        return copy
    }
}
