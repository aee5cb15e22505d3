package com.daltavia.core.common.bean.member

import base.core.common.bean.model.BaseBean

/**
 * label is null when no room tag was sent.
 */
class RoomTag : BaseBean() {
    @JvmField
    var label: String? = null
}
