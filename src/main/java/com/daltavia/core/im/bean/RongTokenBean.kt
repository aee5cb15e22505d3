/*
 * Holds one token string, null until set.
 */
package com.daltavia.core.im.bean

import app.core.common.model.bean.BaseBean

class RongTokenBean : BaseBean() {
    // 融云token
    var token: String? = null
}
