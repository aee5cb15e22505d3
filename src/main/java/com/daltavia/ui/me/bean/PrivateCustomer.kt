/*
 * Private customer service data: text, a member, banners, and a limited gift with title, content
 * and link.
 */
package com.daltavia.ui.me.bean

import com.daltavia.model.config.BannerModel
import app.core.common.model.bean.BaseBean

class PrivateCustomer : BaseBean() {

    var content: String? = ""
    var member: V2Member? = null
    var banners: List<BannerModel>? = null
    var gift: LimitGift? = null

    class LimitGift : BaseBean() {
        var title: String? = ""
        var content: String? = ""
        var url: String? = ""
    }
}
