/*
 * Holds the state of a member's room as an id plus an integer scene type and status, both
 * defaulting to 0.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

class LiveStatus : BaseBean() {
    @JvmField
    var id: String? = null
    @JvmField
    var scene_type: Int = 0
    @JvmField
    var status: Int = 0
}
