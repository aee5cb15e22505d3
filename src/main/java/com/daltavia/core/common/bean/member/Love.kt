package com.daltavia.core.common.bean.member

import base.core.common.bean.model.BaseBean

/**
 * Open for subclassing; pledge is null until set.
 */
open class Love : BaseBean() {
    @JvmField
    var pledge: String? = null
}
