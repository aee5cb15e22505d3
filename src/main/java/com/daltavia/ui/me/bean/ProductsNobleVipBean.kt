/*
 * Noble and VIP product data: a list of noble products plus privilege counters for the angel
 * avatar and no-ban privileges, which share one count type.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

import java.util.ArrayList

/**
 * 贵族及vip会员商品信息
 */
class ProductsNobleVipBean : BaseBean() {
    //贵族
    var noble: ArrayList<NobleBean>? = null

    //特权
    var privilege: PrivilegeBean? = null

    //特权bean
    class PrivilegeBean : BaseBean() {
        /**
         * Both privileges use angelNobanBean, holding the total count and the remaining
         * surplus_count.
         */
        var no_ban: angelNobanBean? = null
        var angel: angelNobanBean? = null
    }

    //无限次天使头像、免罪特权bean
    class angelNobanBean : BaseBean() {
        //总共可领取次数
        var count:Long = 0
        //剩余可领取次数
        var surplus_count:Long = 0
    }

    class NobleBean : BaseBean() {
        //ID
        var product_id: String? = null

        //商品名称
        var name: String? = null

        //商品描述
        var desc: String? = null

        //商品金额
        var money: String? = null

        //无限次天使头像特权
        var angel: Boolean = false

        //无限次免罪特权
        var no_ban: Boolean = false

        //商品英文名称
        var name_en: String? = null
    }
}
