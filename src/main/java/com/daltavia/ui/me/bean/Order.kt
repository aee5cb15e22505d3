/*
 * Payment order data: trade number, per-channel payment parameters and a signing mode.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class Order : BaseBean() {
    var out_trade_no: String? = ""
    var weixin: OrderInfo? = null
    var alipay_app: OrderInfo? = null
    // 取值为 PAY_MODE / AGREEMENT_MODE / PAID_MODE
    var pay_sign_mode: String? = PAY_MODE

    companion object {
        val PAY_MODE = "pay"
        val AGREEMENT_MODE = "agreement"
        val PAID_MODE = "paid"
    }


    /**
     * False when pay_sign_mode is null; otherwise exact equality, so checkMode(PAY_MODE) is true
     * by default.
     */
    fun checkMode(mode: String?): Boolean {
        return pay_sign_mode != null && mode == pay_sign_mode
    }
}
