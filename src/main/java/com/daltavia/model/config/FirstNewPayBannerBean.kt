/*
 * Holds nullable first-pay banner, icon and URL strings plus five integer fields that default to
 * zero when unassigned.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

class FirstNewPayBannerBean  : BaseBean() {
    var first_pay_air: String? = null
    var first_pay_icon: String? = null
    var pay_banner: String? = null
    var screen_pay_banner: String? = null
    var banner_url: String? = null
    var open_gift_dialog_count: Int = 0
    var open_conversation_count: Int = 0
    var open_gift_count: Int = 0
    var open_send_conversation_count: Int = 0
    var live_room_pop_first_pay_page: Int = 0
}
