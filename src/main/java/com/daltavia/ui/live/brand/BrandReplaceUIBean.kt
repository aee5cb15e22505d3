/*
 * Mutable holder whose six fields (svgName, avatar URL, gift id, price, content, decorate) all
 * start null.
 */
package com.daltavia.ui.live.brand

import app.core.common.model.bean.BaseBean

class BrandReplaceUIBean : BaseBean() {
    var svgName: String? = null
    var targetAvatarUrl: String? = null
    var giftId: Int? = null
    var price: Int? = null
    var content: String? = null
    var decorate: String? = null
}
