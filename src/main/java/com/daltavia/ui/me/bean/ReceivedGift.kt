/*
 * Holds a received gift with its count and creation time.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean
import com.daltavia.ui.gift.bean.Gift

class ReceivedGift : BaseBean() {

    var gift: Gift? = null
    var count: Int = 0
    var created_at: String? = null
}
