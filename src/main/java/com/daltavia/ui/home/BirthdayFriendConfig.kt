/*
 * Mutable data holder extending BaseBean; every field starts null or zero until assigned.
 */
package com.daltavia.ui.home

import com.daltavia.ui.gift.bean.Gift
import app.core.common.model.bean.BaseBean
import java.util.ArrayList

class BirthdayFriendConfig : BaseBean() {
    /**
     * Stays null, not an empty list, until assigned.
     */
    var birthday_gift: ArrayList<Gift>? = null
    var birthday_pop_gift: String? = null
    var gif_id = 0
    var left = 0
    var right = 0
}
