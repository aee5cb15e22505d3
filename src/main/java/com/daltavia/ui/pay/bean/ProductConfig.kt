/*
 * Payment product configuration: the user's first-pay flag, two optional FirstNewPayBannerBean
 * banners, strings for the zero product and pay images, and optional popup limits.
 */
package com.daltavia.ui.pay.bean

import com.daltavia.model.config.FirstNewPayBannerBean

import app.core.common.model.bean.BaseBean

class ProductConfig : BaseBean() {

    var paid = false // 是否完成首充（用户）
    var first_pay_v2: FirstNewPayBannerBean? = null
    var first_new_pay_button_banner: FirstNewPayBannerBean? = null
    /**
     * These strings start empty rather than null.
     */
    var zero_product: String = ""
    var zero_product_image: String = ""
    var zero_product_image_button: String = ""
    var pay_entrance: String = ""
    var pay_banner: String = ""
    var mine_rose_pay_banner: String = ""
    var popup_limit: PoPupLimit? = null

    class PoPupLimit : BaseBean() {
        /**
         * Each counter defaults to 0.
         */
        var live_more_day = 0
        var msg_more_day = 0
        var live_show_second = 0
    }
}
