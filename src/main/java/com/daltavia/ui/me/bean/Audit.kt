/*
 * Holds an avatar review result: a status code, a reason, an auto flag and an image URL.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class Audit : BaseBean() {
    var avatar: Int? = 0
    var reason: String? = null
    var auto: Boolean? = null
    var url: String? = null
}
