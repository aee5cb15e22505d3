/*
 * Carries a gift bar banner reply: an integer type, 0 by default, and a nullable list of banner
 * entries.
 */
package com.daltavia.business.gift.view.panel.bean

import com.daltavia.business.gift.common.bean.GiftBannerBean
import app.core.common.model.bean.BaseBean

/**
 * 礼物栏banner response bean
 */
class GiftBannerResponse : BaseBean() {
    var type = 0
    var data: List<GiftBannerBean>? = null
}
