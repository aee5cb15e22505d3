/*
 * Gift data inside a consumption record, filled from JSON. It flags blind-date gifts by their
 * name. liveGift turns it into a GiftBean for display, copying a subset of fields and taking the
 * count from the caller.
 */
package com.daltavia.business.gift.common.bean

import com.google.gson.annotations.SerializedName
import com.daltavia.core.account.bean.BaseMemberBean
import app.core.common.model.bean.BaseBean

class GiftConsumeBean : BaseBean() {
    /**
     * The JSON key "id" fills gift_id.
     */
    @SerializedName("id")
    var gift_id: Int = 0
    var package_gift_id: Int = 0
    var child_id: Int = 0
    var name: String? = null
    var price = 0
    var category = 0
    var icon_url: String? = null
    var target: BaseMemberBean? = null
    var special_effects_url: String? = null // 特殊效果url
    var face_res = false
    var against = false
    var price_arr: Array<IntArray>? = null
    var expire = 0
    var ext: String? = null

    var count = 1 // 礼物数量

    /**
     * True when the name contains either phrase. A null name gives false.
     */
    val isBlindDateGift: Boolean
        get() = name?.contains("上场相亲") == true || name?.contains("私密相亲") == true

    /**
     * The giftCount argument replaces this bean's own count. package_gift_id and ext are not
     * copied. target and price_arr are assigned by reference, so changes to them show in both
     * beans.
     */
    fun liveGift(giftCount: Int): GiftBean {
        return GiftBean().apply {
            gift_id = this@GiftConsumeBean.gift_id
            name = this@GiftConsumeBean.name
            price = this@GiftConsumeBean.price
            icon_url = this@GiftConsumeBean.icon_url
            face_res = this@GiftConsumeBean.face_res
            count = giftCount
            against = this@GiftConsumeBean.against
            target = this@GiftConsumeBean.target
            child_id = this@GiftConsumeBean.child_id
            price_arr = this@GiftConsumeBean.price_arr
            expire = this@GiftConsumeBean.expire
            category = this@GiftConsumeBean.category
            special_effects_url = this@GiftConsumeBean.special_effects_url
        }
    }
}
