/*
 * Holds a msg and result pair, both null by default; as a data class it compares by value.
 */
package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean

data class PhoneValidateResponse(
        var msg: String? = null,
        var result: String? = null) : BaseBean()
