/*
 * Response model for a product listing: display text and icons, a list of Product entries, and the
 * pay methods offered, each with a name and a default-selection flag.
 */
package com.daltavia.ui.pay.bean

import app.core.common.model.bean.BaseBean

import java.util.ArrayList

class ProductResponse : BaseBean() {

    class PayMethods : BaseBean() {
        var name: String? = null
        var defaut: Boolean = false    // 默认选中该项
    }

    var small_icon: String? = null
    var title: String? = null
    var category: String? = null
    var products: ArrayList<Product>? = null
    var badge: String? = null
    var rose_count: Int = 0
    var wechat_btn: String? = null
    var ali_btn: String? = null
    var default_pay_method: String? = null

    /**
     * Both this array and default_pay_method can mark a default, and they are separate fields.
     */
    var pay_methods: Array<PayMethods>? = null
    var attrs: Map<String, String>? = null
}
