/*
 * Open bean holding only a nullable pledge string, which Member.love refers to.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

open class Love : BaseBean() {
    @JvmField
    var pledge: String? = null
}
