/*
 * One age label plus a selected flag that defaults to false.
 */
package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean

class AgeChooseBean constructor(
        age: String,
        var select: Boolean = false) : BaseBean() {

    var age = age
        set(value) {
            field = value
        }
}
