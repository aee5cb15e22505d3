/*
 * Pay result: an agreement flag compared with VIP_AGREEMENT (1), the pay method (alipay by
 * default) and the order number.
 */
package com.daltavia.model.live.custom

import app.core.common.model.bean.BaseBean

class ImPayResult : BaseBean() {
    var is_agreement: Int = 0 // 是否开通协议

    var pay_method: String = "alipay" // 支付方式

    var out_trade_no: String? = null // 订单号

    companion object {
        const val VIP_AGREEMENT = 1
    }
}
