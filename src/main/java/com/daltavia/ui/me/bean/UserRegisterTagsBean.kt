/*
 * Wraps a nullable mutable list of Result items; result has no default, so callers must pass a
 * list or null.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

data class UserRegisterTagsBean(
    var result: MutableList<Result>?
) : BaseBean()
