/*
 * Holds nullable titles, content and type strings for an involved-payment setting, all null until
 * assigned.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

class InvolvedPay : BaseBean() {
    var free_btn_title: String? = null
    var onself_pay_title: String? = null
    var person_involved_pay: String? = null
    var update_title: String? = null
    var update_content: String? = null
    var oneself_pay: String? = null
    var relation_ship_type: String? = null
}
