/*
 * Bean holding a nullable list of ages, null until set.
 */
package com.daltavia.ab.bean

import app.core.common.model.bean.BaseBean

class YongPerson: BaseBean() {
    var age: List<Int>? = null
}
