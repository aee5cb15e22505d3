/*
 * Banner entry with an order defaulting to zero, a name, and image and link URLs.
 */
package com.daltavia.business.gift.common.bean

import app.core.common.model.bean.BaseBean

class GiftBannerBean : BaseBean() {
    var order: Int = 0
    var name: String? = null
    var img_url: String? = null
    var skip_url: String? = null
}
