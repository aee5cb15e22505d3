package com.daltavia.core.common.bean.member

import base.core.common.bean.model.BaseBean

/**
 * Open so other classes can extend it; pictures stays null when absent, not empty.
 */
open class FriendsCircle : BaseBean() {
    @JvmField
    var pictures: ArrayList<Picture>? = null
}
