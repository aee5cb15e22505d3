/*
 * Holds a url, an sdk_url and an integer version defaulting to 0.
 */
package com.daltavia.model.base

import app.core.common.model.bean.BaseBean

class ResUrlModel : BaseBean() {
    var url: String? = null
    var sdk_url: String? = null
    var version = 0
}
