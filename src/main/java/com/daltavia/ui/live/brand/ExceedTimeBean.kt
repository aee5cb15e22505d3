/*
 * Pairs a nullable MemberBrand and content text, both null until set.
 */
package com.daltavia.ui.live.brand

import com.daltavia.ui.me.bean.MemberBrand

import app.core.common.model.bean.BaseBean

class ExceedTimeBean : BaseBean() {
    var garland: MemberBrand? = null
    var content: String? = null
}
