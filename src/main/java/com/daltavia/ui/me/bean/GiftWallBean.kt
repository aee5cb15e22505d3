/*
 * Describes one gift and its member, and every field defaults to null, so absent data stays
 * distinguishable from zero or false.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class GiftWallBean : BaseBean() {
    var amount: Int? = null
    var gift_desc: String? = null
    var gift_name: String? = null
    var gift_icon: String? = null
    var gift_id: String? = null
    var is_light_on: Boolean? = null
    var member: V2Member? = null
    var gift_rose_count: Int? = null
}
