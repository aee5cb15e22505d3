/*
 * Pairs a member with a target, both nullable V2Member values, plus an integer status that
 * defaults to zero.
 */
package com.daltavia.ui.live.pk_live.bean

import com.daltavia.ui.me.bean.V2Member

import app.core.common.model.bean.BaseBean

class StrictHeartRecord : BaseBean() {
    var member: V2Member? = null
    var status: Int = 0
    var target: V2Member? = null
}
