/*
 * Configuration bean of nullable targeting fields, where switch starts false and the others start
 * null.
 */
package com.daltavia.home_api.bean

import app.core.common.model.bean.BaseBean

class NewFemaleConfig : BaseBean() {
    var register_hour: Int? = null
    var age: Int? = null
    var location_ids: ArrayList<Int>? = null
    var sex: Int? = null
    var switch: Boolean? = false
}
