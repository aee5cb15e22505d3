/*
 * Age choices held as strings, with an optional title and a selected index.
 */
package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean

class AgeOption : BaseBean() {

    var ages = ArrayList<String>()
        get() = field
        set(value) {
            field = value
        }

    var title: String? = null

    /**
     * Starts at -1 and, being nullable, may also be null.
     */
    var selectIndex: Int? = -1
}
