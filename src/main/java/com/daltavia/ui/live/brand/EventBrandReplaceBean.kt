/*
 * Mutable holder with snake_case names; gift_id and price default to 0, the four strings to null.
 */
package com.daltavia.ui.live.brand

import app.core.common.model.bean.BaseBean

class EventBrandReplaceBean : BaseBean() {
    var gift_id = 0
    var content: String? = null
    var svga_name: String? = null
    var mTargetAvatarUrl: String? = null
    var decorate: String? = null
    var price = 0
}
