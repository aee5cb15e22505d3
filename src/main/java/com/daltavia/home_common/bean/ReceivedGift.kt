/*
 * Pairs a received gift with its count and a creation time string.
 */
package com.daltavia.home_common.bean

import app.core.common.model.bean.BaseBean

class ReceivedGift(var gift: Gift? = null, var count: Int = 0, var created_at: String? = null) : BaseBean() {
}
