/*
 * Carries the two logout reason strings, which default to empty rather than null.
 */
package com.daltavia.ui.logout.bean

import app.core.common.model.bean.BaseBean

class LogoutReasonEntity : BaseBean() {
    companion object {
        private const val serialVersionUID = 1L
    }

    //必选原因
    var must_reason: String? = ""

    //其他原因
    var other_reason: String? = ""

}
