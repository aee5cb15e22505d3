/*
 * Mutable holder of card fields with no behaviour. Every field starts as null except
 * is_with_distiance, which starts as false.
 */
package com.daltavia.base.sensors.model

class LiveCardModel {

    var live_type: String? = null
    var title: String? = null
    var live_card_live_type: String? = null
    var live_card_user_id: String? = null
    var card_user_live_id: String? = null
    var live_card_noncestr: String? = null
    var live_card_status: String? = null
    /**
     * Nullable Int, so an unset age stays distinguishable from an age of 0.
     */
    var live_card_user_age: Int? = null //年龄
    var live_card_city: String? = null //城市
    var live_card_operation_type: String? = null
    var live_card_recomid: String? = null
    var live_card_cupid_id: String? = null //丘比特id
    var live_card_exp_id: String? = null
    var recom_id: String? = null //推荐id
    var lable_type: String? = null //标签流的类型
    var recommend_type: String? = null //推荐入口类型
    var heterosexual_guest_id: String? = null //异性嘉宾id
    /**
     * Non-null, so "not set" and false cannot be told apart.
     */
    var is_with_distiance: Boolean = false //是否带距离
    var common_refer_page: String? = null
    var common_refer_event: String? = null
}
