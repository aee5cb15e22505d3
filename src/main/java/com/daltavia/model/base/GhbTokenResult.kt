/*
 * Holds a ghb_token, an integer code and optional error text.
 */
package com.daltavia.model.base

import app.core.common.model.bean.BaseBean

class GhbTokenResult : BaseBean() {
    var ghb_token: String? = null
    var code = 0
    var error: String? = null
}
