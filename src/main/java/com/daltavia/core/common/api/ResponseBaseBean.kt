package com.daltavia.core.common.api

import lib.shared.core.common.bean.BaseBean

open class ResponseBaseBean<T> : BaseBean() {
    var data: T? = null
    var error: String? = null
    val isSuccess: Boolean
        get() = code == 0
    var code = 0
}
