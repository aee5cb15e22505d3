/*
 * Holds a gift bar reply: single against and rose gifts, a rose count, and nullable lists of
 * regular, special, avatar, nameplate and package gifts.
 */
package com.daltavia.business.gift.view.panel.bean

import com.daltavia.business.gift.common.bean.GiftBean
import app.core.common.model.bean.BaseBean

/**
 * 礼物栏response bean
 */
class GiftWrapperResponse : BaseBean() {
    var against_gift: GiftBean? = null
    var rose: GiftBean? = null
    var rose_count = 0
    var gift: List<GiftBean>? = null
    var special: List<GiftBean>? = null
    var avatar_gift: List<GiftBean>? = null

    var nameplate_gift: List<GiftBean>? = null

    var package_gift: List<GiftBean>? = null

    /**
     * An integer rather than a boolean, 0 unless the reply sets it.
     */
    var has_new_package_gift: Int = 0
}
