/*
 * Groups AgeChooseBean entries under a mutable title.
 */
package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean

class AgeRangeBean(title: String = "") : BaseBean() {

    var title = title
        set(value) {
            field = value
        }

    /**
     * Starts as a new empty list per instance and can be replaced wholesale.
     */
    var ages = ArrayList<AgeChooseBean>()
        get() = field
        set(value) {
            field = value
        }
}
