package com.daltavia.core.im.bean

import shared.core.module.common.bean.BaseBean

/**
 * Holds only the RongCloud token string, which is null until it is populated.
 */
class RongTokenBean : BaseBean() {
    // 融云token
    var token: String? = null
}
