/*
 * Holds a gift id and its remaining count, both nullable.
 */
package com.daltavia.business.gift.common.bean

import app.core.common.model.bean.BaseBean

class GiftAmountBean : BaseBean() {
    var id: Int? = null
    var rest_count: Int? = null
}
