/*
 * Bean with an integer switch, sex code list and province.
 */
package com.daltavia.ab.bean

import app.core.common.model.bean.BaseBean

class ABTabPosMoment : BaseBean() {
    var switch: Int = 0
    var sex: List<Int>? = null
    var province: String? = null
}
