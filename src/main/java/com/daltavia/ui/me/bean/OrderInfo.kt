/*
 * Payment parameters for one channel, read through Gson, where the JSON key package maps to
 * packages because package is a Kotlin keyword.
 */
package com.daltavia.ui.me.bean

import com.google.gson.annotations.SerializedName
import app.core.common.model.bean.BaseBean

class OrderInfo : BaseBean() {
    var partnerid: String? = null
    var prepay_id: String? = null
    @SerializedName("package")
    var packages: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null
    var appid: String? = null

    var product_name: String? = null
    var total_fee: String? = null
    var sign_str: String? = null
    var out_trade_no: String? = null
}
