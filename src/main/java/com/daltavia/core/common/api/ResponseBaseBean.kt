/*
 * Wraps typed data; isSuccess holds only when code is zero, ignoring error.
 */
package com.daltavia.core.common.api

import app.core.common.model.bean.BaseBean

open class ResponseBaseBean<T> : BaseBean() {
    var data: T? = null
    var error: String? = null
    val isSuccess: Boolean
        get() = code == 0
    var code = 0
}
