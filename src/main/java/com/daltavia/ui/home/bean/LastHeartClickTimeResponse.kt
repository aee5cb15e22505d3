/*
 * Response holding a code, error text that starts empty, and a nullable HeartClickTimeBean.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean

class LastHeartClickTimeResponse : BaseBean() {
    var code = 0
    var error: String? = ""
    var data: HeartClickTimeBean? = null
}
