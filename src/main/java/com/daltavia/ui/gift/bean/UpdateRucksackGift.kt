/*
 * Holds a rucksack gift's id and its remaining count, both nullable.
 */
package com.daltavia.ui.gift.bean

import app.core.common.model.bean.BaseBean

/**
 * @description ：更新背包礼物
 */
class UpdateRucksackGift : BaseBean() {
    var id: Int? = null
    var rest_count: Int? = null
}
