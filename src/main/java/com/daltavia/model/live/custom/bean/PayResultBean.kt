/*
 * Carries a payment result's trade number and the product's id and name, all nullable.
 */
package com.daltavia.model.live.custom.bean

import androidx.annotation.Keep

@Keep
class PayResultBean {
    var out_trade_no: String? = null
    var product_id: String? = null
    var product_name: String? = null
}
