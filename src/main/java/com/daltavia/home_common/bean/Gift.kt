/*
 * Describes one gift by its numeric price, icon URL, id and name, with no behaviour of its own.
 */
package com.daltavia.home_common.bean

import app.core.common.model.bean.BaseBean

/**
 * description : 礼物
 */
class Gift : BaseBean() {
    @JvmField
    var price: Int = 0
    @JvmField
    var icon_url: String? = null
    @JvmField
    var id: String? = null
    @JvmField
    var name: String? = null
}
