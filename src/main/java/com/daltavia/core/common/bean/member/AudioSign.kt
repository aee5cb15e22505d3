package com.daltavia.core.common.bean.member

import base.core.common.bean.model.BaseBean

/**
 * duration defaults to 0 but is nullable, so callers must handle null too.
 */
class AudioSign : BaseBean() {
    @JvmField
    var duration: Int? = 0
    @JvmField
    var url: String? = null
}
