/*
 * Response body whose integer status starts at DEFAULT_STATUS and can be compared through
 * checkStatus.
 */
package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean

class AccountStatusResponseBody : BaseBean() {

    /**
     * Stays 0 unless set, so checkStatus(0) is true on a fresh instance.
     */
    var status = DEFAULT_STATUS

    var content: String? = null

    /**
     * 检查用户注销状态是否相等
     */
    fun checkStatus(checkStatus: Int) = (status == checkStatus)

    companion object {

        const val DEFAULT_STATUS = 0

        // checkStatus(ING_STATUS) is true only when status equals 1.
        const val ING_STATUS = 1
    }
}
