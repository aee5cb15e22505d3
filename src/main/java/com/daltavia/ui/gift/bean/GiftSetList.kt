/*
 * Bean with a nullable gift list and two rose counts that start at zero, not null.
 */
package com.daltavia.ui.gift.bean

import app.core.common.model.bean.BaseBean
import java.util.ArrayList

class GiftSetList : BaseBean() {
    var gift: ArrayList<Gift>? = null
    var rose_count: Int? = null
    var total_rose: Int? = null

    init {
        rose_count = 0
        total_rose = 0
    }
}
