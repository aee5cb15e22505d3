package com.daltavia.ui.gift.bean

import app.core.common.model.bean.BaseBean

/**
 * v2 接口返回的全部数据
 */
data class V2GiftGivingResponse(
    var guard: GiftGivingTopGuard? = null,
    var list: List<GuradianGift?>? = null,
    var mine: GiftGivingMine? = null,
) : BaseBean()
