/*
 * One-time payment settings: open is 1 when the payment is on and 0 when it is off.
 */
package com.obrovan.core.liveroom.repo.bean

import app.core.common.model.bean.BaseBean

class FeeSingleGroup : BaseBean() {
    //是否开启一次性付费（1-开启，0-不开启）
    var open: Int = 0
    //一次性付费热力分
    var mic_rose_count: Int = 0
    //一次性付费折扣
    var mic_discount: Int = 0
}
